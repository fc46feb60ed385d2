/*
 * Centered message dialog with title, content, cancel and confirm text views. It inflates them
 * from a shared layout and exposes them as public fields, so callers set the text and attach click
 * handlers directly.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrotor.hlbaselibrary.R;

public class CommonMessageDialog extends CenteredDialog {

    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView sureView;

    public CommonMessageDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hlbase_dialog_common, null);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        sureView = view.findViewById(R.id.tv_sure);
        cancelView = view.findViewById(R.id.tv_cancel);
        // The minimum width is 80 percent of screen width; for example, a 1080 px screen gives at
        // least 864 px.
        view.setMinimumWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        this.setContentView(view);
    }
}
