/*
 * Handles a dialog button on the main screen. It opens BeidouMemberTypeActivity, dismisses the
 * dialog and then finishes BeidouMainActivity, so the user moves from the main screen to the
 * member type screen.
 */
package app.listener;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.norvano.beidou.activity.BeidouMainActivity;
import com.norvano.beidou.activity.BeidouMemberTypeActivity;

/**
 * BeidouMainActivity的MemberType监听器
 */
public class BeidouMainMemberTypeListener implements DialogInterface.OnClickListener {

    public final BeidouMainActivity activity;

    public BeidouMainMemberTypeListener(BeidouMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityUtils.startActivity(BeidouMemberTypeActivity.class);
        dialog.dismiss();
        // The main activity finishes after the new screen has been started and the dialog has been
        // closed.
        activity.finish();
    }
}
