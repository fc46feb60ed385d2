/*
 * Hands choose-picture dialog clicks to the fragment's onClick with the source view. The inherited
 * debouncing flag is shared by all DebouncingOnClickListener instances, so quick taps on different
 * views also cancel each other.
 */
package dialog.choosepicture.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ChoosePictureButtonClickListener extends DebouncingOnClickListener {

    public final ChoosePictureDialogFragment dialogFragment;

    public ChoosePictureButtonClickListener(ChoosePictureDialogFragment_ViewBinding __binding, ChoosePictureDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only once the superclass has accepted the click. A rejected rapid repeat never
        // reaches the fragment.
        dialogFragment.onClick(view);
    }
}
