/*
 * Forwards a click on a choose-picture dialog view to the dialog fragment's onClick. It passes the
 * tapped view along. Through its ButterKnife superclass, a click is dropped if it arrives before
 * the previous click's re-enable has run.
 */
package dialog.choosepicture.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ChoosePictureActionClickListener extends DebouncingOnClickListener {

    public final ChoosePictureDialogFragment dialogFragment;

    public ChoosePictureActionClickListener(ChoosePictureDialogFragment_ViewBinding __binding, ChoosePictureDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void doClick(View view) {
        // The view goes through unchanged, so the fragment sees which bound view fired. The
        // fragment is held strongly for as long as the view keeps this listener.
        dialogFragment.onClick(view);
    }
}
