/*
 * Back button of HLCommonToolbar. It finishes the toolbar's activity when both the context and
 * that activity are non-null, and otherwise does nothing.
 */
package app.widget;

import android.view.View;

import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

public class ToolbarBackListener implements View.OnClickListener {
    public final HLCommonToolbar toolbar;

    public ToolbarBackListener(HLCommonToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {
        if (toolbar.context != null) {
            if (HLCommonToolbar.getActivity(toolbar) != null) {
                HLCommonToolbar.getActivity(toolbar).finish();
            }
        }
    }
}
