/*
 * Makes a click on its view act like the system back action of the single-image upload screen.
 */
package app.listener;

import android.view.View;

import com.norvano.beidou.activity.SingleImageUploadActivity;

public class SingleImageUploadBackClickListener implements View.OnClickListener {
    public final SingleImageUploadActivity activity;

    public SingleImageUploadBackClickListener(SingleImageUploadActivity activity) {
        this.activity = activity;
    }

    /**
     * Calling onBackPressed runs the activity's normal back handling, not just finish.
     */
    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
