package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

/**
 * Click handler that opens the in-app web activity on the online customer service page with a
 * fixed title. It uses the context given at construction.
 */
public final class OnlineServiceClickListener implements View.OnClickListener{
    public final Context context;

    public OnlineServiceClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        WebActivity.start(context, "https://support.example:8088/im/text/0RVE44.html", "在线客服");
    }
}
