/*
 * Handles clicks on a child view of an item in the SIM activation list. For an item of type "2"
 * that has options, it fills the activity's shared type dialog with that item's options. The
 * chosen option's value is then written back into the item and the list is redrawn.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.activity.ActivatingSimActivity;

/**
 * 激活SIM卡界面RecyclerView的item某个子view点击事件.
 */
public class ActivatingSimItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final ActivatingSimActivity activity;

    public ActivatingSimItemChildClickListener(ActivatingSimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int
            position) {
        // The constant-first equals lets a null type fall through harmlessly; other types, and
        // items with no options, do nothing on click.
        if ("2".equals(ActivatingSimActivity.getAdapter(activity).getData().get(position).getType())) {
            if (!ListUtil.isEmpty(ActivatingSimActivity.getAdapter(activity).getData().get(position).getOptionList())) {
                // 弹出选项列表, 选中后写回该项
                ActivatingSimActivity.getTypeDialog(activity).setItems(ActivatingSimActivity.getAdapter(activity).getData().get(position).getOptionList());
                // The listener is replaced on every click and captures the clicked item's
                // position. Picking dialog index position1 sets that item's optionVal to the value
                // at entry position1 of its own option list.
                ActivatingSimActivity.getTypeDialog(activity).setOnItemSelectedListener((iDialog, position1, item) -> {
                    ActivatingSimActivity.getAdapter(activity).getData().get(position).setOptionVal(ActivatingSimActivity.getAdapter(activity).getData().get(position).getOptionList().get(position1).getValue());
                    ActivatingSimActivity.getAdapter(activity).notifyDataSetChanged();
                    iDialog.dismiss();
                });
                ActivatingSimActivity.getTypeDialog(activity).show();
            }
        }
    }
}
