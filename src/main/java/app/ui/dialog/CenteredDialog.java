/*
 * Base dialog with no title bar and a transparent window background. Its window layout parameters
 * are kept in a field that subclasses can reach.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dorrotor.hlbaselibrary.R;

/**
 * The base of centered dialogs.
 */

public class CenteredDialog extends Dialog {

    public WindowManager.LayoutParams layoutParams;

    public CenteredDialog(Context context) {
        super(context);
        // Android requires requestWindowFeature before any content is set, so it runs here, before
        // subclass constructors inflate and set their views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.hlbase_transparent_bg);
        layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
        }
    }
}
