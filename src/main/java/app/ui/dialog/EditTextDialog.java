/*
 * Centered dialog with a title, an editable text field, and confirm and cancel buttons, inflated
 * from its layout. Its minimum width is 80 percent of the screen. The views are public fields, so
 * callers set text and listeners on them directly.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrotor.hlbaselibrary.R;

public class EditTextDialog extends CenteredDialog {

    public TextView titleView;
    public EditText editText;
    public TextView sureView;
    public TextView cancelView;
    public TextWatcher textWatcher;

    public EditTextDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hlbase_dialog_edittext_sure_false, null);
        titleView = view.findViewById(R.id.tv_title);
        editText = view.findViewById(R.id.editText);
        sureView = view.findViewById(R.id.tv_sure);
        cancelView = view.findViewById(R.id.tv_cancel);
        view.setMinimumWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        this.setContentView(view);
    }
}
