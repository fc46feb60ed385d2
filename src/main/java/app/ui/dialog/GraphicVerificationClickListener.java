/*
 * Debounced listener for the captcha dialog's other clickable control. Each accepted click goes to
 * the dialog's onViewClicked with the tapped view. The dialog is the only state it keeps, and the
 * view binding argument is ignored.
 */
package app.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog_ViewBinding;

public class GraphicVerificationClickListener extends DebouncingOnClickListener {
    public final GraphicVerificationDialog dialog;

    public GraphicVerificationClickListener(GraphicVerificationDialog_ViewBinding binding,
                                            GraphicVerificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
