/*
 * Relays a debounced click on a choose-picture dialog view to the fragment's onClick. All the
 * behaviour lives in the fragment; this class only bridges the view's click callback to it.
 */
package dialog.choosepicture.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ChoosePictureTapClickListener extends DebouncingOnClickListener {

    public final ChoosePictureDialogFragment dialogFragment;

    public ChoosePictureTapClickListener(ChoosePictureDialogFragment_ViewBinding __binding, ChoosePictureDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment is captured at construction, so it must be the live instance whose views
        // are bound to this listener.
        dialogFragment.onClick(view);
    }
}
