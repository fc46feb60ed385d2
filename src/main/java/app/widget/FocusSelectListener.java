/*
 * Moves the cursor to the end of a CommonInputView's text whenever its edit field gains focus, so
 * typing continues after the existing content. Losing focus does nothing.
 */
package app.widget;

import android.view.View;

import com.dorrotor.hlbaselibrary.widget.CommonInputView;

public class FocusSelectListener implements View.OnFocusChangeListener {
    public final CommonInputView inputView;

    public FocusSelectListener(CommonInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            CommonInputView.getEditText(inputView).setSelection(CommonInputView.getEditText(inputView).getText().length());
        }
    }
}
