/*
 * Opens the preview screen when an item in a picture list adapter is clicked. It uses the list
 * captured at construction rather than reading from the adapter.
 */
package dialog.choosepicture.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;

import java.util.List;

public class PicturePreviewClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ChoosePictureDialogFragment dialogFragment;
    /**
     * Raw list handed to the preview as is. Later changes to the caller's list are seen here
     * because the list is not copied.
     */
    public final List pictures;

    public PicturePreviewClickListener(ChoosePictureDialogFragment dialogFragment, List picture) {
        this.dialogFragment = dialogFragment;
        this.pictures = picture;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked position is not passed on. jump receives the fragment's activity, the stored
        // list and the fixed arguments 0, true and 0.
        PreviewActivity.jump(dialogFragment.activity,pictures,0,true, 0);
    }
}
