/*
 * Focus listener that attaches a text watcher to a plain EditText only while it has focus, like
 * the CommonInputView variants but on the field directly.
 */
package app.listeners.adapter;

import android.view.View;
import android.widget.EditText;

import com.dorrotor.hlbaselibrary.util.SimpleTextWatcher;
import com.norvano.beidou.adapter.CommonViewAdapter;

public class EditTextFocusListener implements View.OnFocusChangeListener {
    public final SimpleTextWatcher watcher;
    public final EditText editText;

    public EditTextFocusListener(CommonViewAdapter adapters, EditText edit, SimpleTextWatcher simpleTextWatcher) {
        editText = edit;
        watcher = simpleTextWatcher;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Attaching on gain and detaching on loss keep at most one registration of this
            // watcher at a time.
            editText.addTextChangedListener(watcher);
        } else {
            editText.removeTextChangedListener(watcher);
        }
    }
}
