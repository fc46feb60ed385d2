/*
 * Draws a flattened organization tree. Each node is indented by its level and shows its name with
 * a car count, an expand icon and a three-state selection box. The org type key decides whether
 * the select box and expand icon appear and which left icon the name gets. Only the select box is
 * registered for child clicks.
 */
package com.norvano.beidou.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.Tree;

import java.util.List;

public class TreeAdapter extends BaseQuickAdapter<Tree, BaseViewHolder> {

    public TreeAdapter(@Nullable List<Tree> data) {
        super(R.layout.item_organization_tree, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Tree item) {

        // 动态设置item paddingLeft
        helper.itemView.setPadding(SizeUtils.dp2px(10f * item.getLevel()), SizeUtils.dp2px(10), 0, 0);

        helper.setText(R.id.tv_name, item.getOrgName() + "(" + item.getCarNum() + ")"); // 设置树节点名称
        if (item.isExpand()) { // 设置展开图标
            helper.setImageDrawable(R.id.iv_expand, mContext.getDrawable(R.drawable.ic_tree_expand));
        } else {
            helper.setImageDrawable(R.id.iv_expand, mContext.getDrawable(R.drawable.ic_tree_collapse));
        }

        // The select box is shown and the left icon cleared first, so a recycled row does not keep
        // the previous node's state before the type checks run.
        helper.setVisible(R.id.iv_select, true);
        // 设置左侧小图标
        TextView tvTreeTitle = helper.getView(R.id.tv_name);
        tvTreeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // The key must not be null, because equals is called on it; types "1" and "4" hide the
        // select box with INVISIBLE.
        if (item.getOrgTypeKey().equals("1") || item.getOrgTypeKey().equals("4")) {
            helper.setVisible(R.id.iv_select, false);
        } else if (item.getOrgTypeKey().equals("7")) {
            ((TextView) helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_tree_car), null, null, null);
        } else if (item.getOrgTypeKey().equals("10")) {
            ((TextView) helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_tree_auth), null, null, null);
        }

        // Only type "10" hides the expand icon; every other type shows it.
        if (item.getOrgTypeKey().equals("10")) {
            helper.setVisible(R.id.iv_expand, false);
        } else {
            helper.setVisible(R.id.iv_expand, true);
        }


        // Any value other than 0 or 1 is drawn as fully selected.
        if (item.getChoose() == 0) { //  0未选中 1半选 2全选
            helper.setImageDrawable(R.id.iv_select, mContext.getDrawable(R.drawable.ic_click_select));
        } else if (item.getChoose() == 1) {
            helper.setImageDrawable(R.id.iv_select, mContext.getDrawable(R.drawable.ic_click_indeterminate));
        } else {
            helper.setImageDrawable(R.id.iv_select, mContext.getDrawable(R.drawable.ic_click_selected));
        }

        helper.addOnClickListener(R.id.iv_select);
    }
}
