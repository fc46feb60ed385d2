/*
 * A page adapter that loads each PickerPathHolder's path into the ivPicture view with Glide,
 * scaled with centerInside.
 */
package com.dorrotor.hlbaselibrary.dialog.choosepicturedialog;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import dialog.choosepicture.listeners.PickerPathHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChoosePictureDialogAdapter extends BaseQuickAdapter<PickerPathHolder, BaseViewHolder> {


  public ChoosePictureDialogAdapter(@Nullable List<PickerPathHolder> data) {
    super(0, data);
    // The layout id 0 passed to super is replaced here through the protected mLayoutResId field,
    // which the base adapter uses to inflate each item.
    mLayoutResId = R.layout.hlbase_item_choose_picture_dialog_picture;
  }

  @Override
  public void convert(BaseViewHolder helper, PickerPathHolder item) {
    Glide.with(mContext).load(item.path)
        .centerInside()
        .into((ImageView) helper.getView(R.id.ivPicture));
  }
}
