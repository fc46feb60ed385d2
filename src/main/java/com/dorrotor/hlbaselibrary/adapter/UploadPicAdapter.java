/*
 * Shows image tiles for FileResult items. A tile displays the item's URL with centre cropping, or
 * a placeholder upload drawable when the URL is empty. The optional title appears in a description
 * view only when it is non-empty.
 */
package com.dorrotor.hlbaselibrary.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.FileResult;

import java.util.List;

public class UploadPicAdapter extends BaseQuickAdapter<FileResult, BaseViewHolder> {

    public UploadPicAdapter(@Nullable List<FileResult> data) {
        super(R.layout.hlbase_recycler_item_upload_pic, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FileResult item) {
        // The description view is visible only when the title is non-empty, and is hidden for both
        // null and "".
        helper.setGone(R.id.tvDescription, !TextUtils.isEmpty(item.getTitle()))
                .setText(R.id.tvDescription, item.getTitle());
        // A null or empty URL falls through to the placeholder. Centre cropping applies only to
        // real images.
        if (!TextUtils.isEmpty(item.getUrl()))
            Glide.with(mContext).load(item.getUrl()).centerCrop().into((ImageView) helper.getView(R.id.img));
        else {
            Glide.with(mContext).asDrawable().load(R.drawable.hlbase_upload).into((ImageView) helper.getView(R.id.img));
        }
    }
}
