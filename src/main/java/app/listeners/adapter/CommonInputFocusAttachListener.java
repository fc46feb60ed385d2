/*
 * Focus listener that keeps one text watcher attached to a CommonInputView's inner field only
 * while that field has focus.
 */
package app.listeners.adapter;

import android.view.View;

import com.dorrotor.hlbaselibrary.util.SimpleTextWatcher;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.norvano.beidou.adapter.AisleAdapter;

public class CommonInputFocusAttachListener implements View.OnFocusChangeListener {
    public final SimpleTextWatcher watcher;
    public final CommonInputView inputView;

    public CommonInputFocusAttachListener(AisleAdapter adapters, CommonInputView view, SimpleTextWatcher simpleTextWatcher) {
        inputView = view;
        watcher = simpleTextWatcher;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Adding on focus gain and removing on loss means text set by code while the field is
        // unfocused does not trigger the watcher.
        if (hasFocus) {
            inputView.getInput().addTextChangedListener(watcher);
        } else {
            inputView.getInput().removeTextChangedListener(watcher);
        }
    }
}
