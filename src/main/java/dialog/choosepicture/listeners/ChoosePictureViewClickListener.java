/*
 * Routes a click from a choose-picture dialog view to the fragment's onClick with that view. The
 * ButterKnife superclass handles the debouncing, so a double tap reaches the fragment once.
 */
package dialog.choosepicture.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ChoosePictureViewClickListener extends DebouncingOnClickListener {

    public final ChoosePictureDialogFragment dialogFragment;

    public ChoosePictureViewClickListener(ChoosePictureDialogFragment_ViewBinding __binding, ChoosePictureDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void doClick(View view) {
        // Called by the superclass's onClick only while its shared enabled flag is set. The flag
        // is reset after the main thread processes its posted re-enable.
        dialogFragment.onClick(view);
    }
}
