/*
 * Fills the two-column vehicle type picker from a dictionary response. On success with a non-empty
 * list, it can put a "车型不限" category first. It then appends the server categories to the
 * activity's stumpCategories, copies them into the left column and shows the first category's
 * items in the right column. Any other response throws.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.StumpListDictionaryResult;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.TransportTypeSelectActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 运输类型加载数据回调
 */
public class TransportTypeLoadConsumer implements Consumer {

    public final TransportTypeSelectActivity activity;

    public TransportTypeLoadConsumer(TransportTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer receives Object, so this cast is unchecked.
        CommonResponse<ArrayList<StumpListDictionaryResult>> response = (CommonResponse<ArrayList<StumpListDictionaryResult>>) o;
        ProgressDialogManager.stopProgressBar();
        if (response.codeSuccess() && !ListUtil.isEmpty(response.getData())) {
            //是否显示车型不限的标签
            if (TransportTypeSelectActivity.isShowUnlimited(activity)) {
                // The unlimited entry has an empty code and one child item with the same label, so
                // choosing it produces empty codes. The boolean argument is true for the parent
                // and false for the child.
                StumpListDictionaryResult result = new StumpListDictionaryResult("", "车型不限", true);
                ArrayList<StumpListDictionaryResult> items = new ArrayList<>();
                items.add(new StumpListDictionaryResult("", "车型不限", false));
                result.setItems(items);
                // It is inserted at index 0, so it becomes the first category and its items are
                // the ones that fill the right column below.
                TransportTypeSelectActivity.getStumpCategories(activity).add(0, result);
            }
            TransportTypeSelectActivity.getStumpCategories(activity).addAll(response.getData());

            // The lists are added to without being cleared, so each successful call adds to what
            // is already there.
            TransportTypeSelectActivity.getLeftItems(activity).addAll(TransportTypeSelectActivity.getStumpCategories(activity));
            TransportTypeSelectActivity.getLeftAdapter(activity).notifyDataSetChanged();
            // Index 0 is reached only when the response list was non-empty, so the left list has
            // at least one category.
            TransportTypeSelectActivity.getRightItems(activity).addAll(((StumpListDictionaryResult) TransportTypeSelectActivity.getLeftItems(activity).get(0)).getItems());
            TransportTypeSelectActivity.getRightAdapter(activity).notifyDataSetChanged();
        } else {
            // Throwing from accept sends the server's error message to the stream's error path.
            // The progress bar has already stopped by this point.
            throw new Exception(response.getErrorMessage());
        }
    }
}
