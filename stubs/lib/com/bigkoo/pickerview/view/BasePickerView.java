// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which is not served: shows a picker's
// view in a dialog (isDialog) or laid over the bottom of the activity's window, and hides it again.
// clickView is the view the picker was opened for; it is handed back with the choice.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** The picker's own view: buttons, wheels, and the caller's layout if it gave one. */
    protected ViewGroup contentContainer;
    private Dialog mDialog;
    private FrameLayout overlay;
    public View clickView;

    public BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /** Called by the subclass once contentContainer is made. */
    protected void initDialogOrOverlay() {
        if (isDialog()) {
            mDialog = new Dialog(context);
            mDialog.setContentView(contentContainer);
        } else {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(Color.parseColor("#66000000"));
            overlay.setOnClickListener(v -> dismiss());
            contentContainer.setClickable(true);
            overlay.addView(contentContainer, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show(View v) {
        this.clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (isDialog()) {
            mDialog.show();
        } else {
            Activity activity = activityOf(context);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return isDialog() ? mDialog.isShowing() : overlay.getParent() != null;
    }

    public void dismiss() {
        if (isDialog()) {
            mDialog.dismiss();
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a picker outside a dialog needs an activity's context");
    }
}
