/*
 * Focus listener that attaches the given watcher to a CommonInputView's edit field when it gains
 * focus and detaches it when focus is lost.
 */
package app.listeners.adapter;

import android.view.View;

import com.dorrotor.hlbaselibrary.util.SimpleTextWatcher;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.norvano.beidou.adapter.AisleAdapter;

public class CommonInputFocusListener implements View.OnFocusChangeListener {
    public final SimpleTextWatcher watcher;
    public final CommonInputView inputView;

    public CommonInputFocusListener(AisleAdapter adapters, CommonInputView view, SimpleTextWatcher simpleTextWatcher) {
        inputView = view;
        watcher = simpleTextWatcher;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //保证只有有焦点的输入框监听了TextWatcher
        if (hasFocus) {
            // Gains and losses alternate, so the matching removal keeps this watcher from being
            // registered twice across focus cycles.
            inputView.getInput().addTextChangedListener(watcher);
        } else {
            // Removing a watcher that was never added changes nothing, so a first loss of focus
            // has no effect.
            inputView.getInput().removeTextChangedListener(watcher);
        }
    }
}
