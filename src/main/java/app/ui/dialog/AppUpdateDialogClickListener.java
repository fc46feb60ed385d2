/*
 * Debounced listener for the update dialog's action control. Each click that passes the debounce
 * goes to the dialog's onViewClicked along with the tapped view. The view binding parameter is
 * taken in but never stored.
 */
package app.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.dialog.AppUpDateDialog;
import com.dorrotor.hlbaselibrary.dialog.AppUpDateDialog_ViewBinding;

public class AppUpdateDialogClickListener extends DebouncingOnClickListener {
    public final AppUpDateDialog dialog;

    public AppUpdateDialogClickListener(AppUpDateDialog_ViewBinding binding,
                                        AppUpDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
