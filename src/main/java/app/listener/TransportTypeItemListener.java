/*
 * Handles taps in TransportTypeSelectActivity's left list. A selectable entry with no children
 * ends the screen: it is packed into a TransportType, as car fields when category mode is on or
 * ship fields when it is off, and returned with RESULT_OK. Any other dictionary entry becomes the
 * only chosen entry, and its children fill the right list.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.result.StumpListDictionaryResult;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.activity.TransportTypeSelectActivity;
import com.norvano.beidou.model.TransportType;

import java.util.List;

public class TransportTypeItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final TransportTypeSelectActivity activity;

    public TransportTypeItemListener(TransportTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items that are not StumpListDictionaryResult are ignored.
        if (TransportTypeSelectActivity.getLeftAdapter(activity).getItem(position)
                instanceof StumpListDictionaryResult) {
            StumpListDictionaryResult stump = (StumpListDictionaryResult)
                    TransportTypeSelectActivity.getLeftAdapter(activity).getItem(position);
            // Leaf test: the entry needs both an empty child list and selectable equal to 1. An
            // entry that fails either check falls through to the highlight branch below.
            if (ListUtil.isEmpty(stump.getItems())
                    && stump.getSelectable() == 1) {
                TransportType transportType = new TransportType();
                if (TransportTypeSelectActivity.isCategoryMode(activity)) {
                    // Code "1" goes with the car fields and code "2" below with the ship fields;
                    // each result fills only one of the two pairs.
                    transportType.setTransCode("1");
                    transportType.setTransText("车辆运输");
                    transportType.setCarCode(stump.getDictCode());
                    transportType.setCarText(stump.getDictName());
                } else {
                    transportType.setTransCode("2");
                    transportType.setTransText("船舶运输");
                    transportType.setShipCode(stump.getDictCode());
                    transportType.setShipText(stump.getDictName());
                }
                Intent intent = new Intent();
                // The caller reads the TransportType under the key extra_result.
                intent.putExtra("extra_result", transportType);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                // Returns so the left and right lists are not updated while the activity finishes.
                return;
            }
            // Clears every earlier highlight so that only the tapped entry stays chosen.
            for (StumpListDictionaryResult each :
                    (List<StumpListDictionaryResult>) (List) TransportTypeSelectActivity.getLeftItems(activity)) {
                if (each.isChosen()) {
                    each.setChosen(false);
                }
            }
            stump.setChosen(true);
            TransportTypeSelectActivity.getLeftAdapter(activity).notifyDataSetChanged();
            // Emptied before adding, so the right list holds only the tapped entry's children.
            TransportTypeSelectActivity.getRightItems(activity).clear();
            TransportTypeSelectActivity.getRightItems(activity)
                    .addAll(stump.getItems());
            TransportTypeSelectActivity.getRightAdapter(activity).notifyDataSetChanged();
            // Records the tapped position as the selected category.
            TransportTypeSelectActivity.setSelectedCategory(activity, position);
        }
    }
}
