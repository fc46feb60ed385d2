/*
 * Shows a list of Identity items in the hlbase_item_member row layout, one row per item, and binds
 * each row's title and icon in convert.
 */
package com.dorrotor.hlbaselibrary.certification.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.certification.model.Identity;

import java.util.List;

/**
 * 会员身份列表：可点的身份显示彩色图标，不可点的显示灰色图标
 */
public class MemberAdapter extends BaseQuickAdapter<Identity, BaseViewHolder> {

    public MemberAdapter(@Nullable List<Identity> data) {
        super(R.layout.hlbase_item_member, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Identity item) {
        helper.setText(R.id.tvMemberTitle, item.getTitle())
                .setImageResource(R.id.ivMemberIcon, item.isCanClick() ? item.getResPic() : item.getNotClickPic());
        // The enabled flag and the icon choice above both come from canClick, so a row drawn with
        // its grey notClickPic is also the one marked disabled.
        helper.itemView.setEnabled(item.isCanClick());
    }
}
