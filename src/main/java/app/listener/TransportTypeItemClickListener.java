/*
 * Turns a tapped row into a TransportType and returns it to whoever started
 * TransportTypeSelectActivity. In category mode the row is a StumpListDictionaryResult and fills
 * the vehicle fields with trans code "1". Otherwise the row is a DictionaryResult.Dictionary and
 * fills the ship fields with trans code "2". The result is put under "extra_result" with
 * RESULT_OK, and the screen closes.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.StumpListDictionaryResult;
import com.norvano.beidou.activity.TransportTypeSelectActivity;
import com.norvano.beidou.model.TransportType;

/**
 * @describe 运输类型选择监听
 */

public class TransportTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final TransportTypeSelectActivity activity;

    public TransportTypeItemClickListener(TransportTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //列表项点击
        TransportType transportType = new TransportType();
        //运输类型区分车辆运输和船只运输
        if (TransportTypeSelectActivity.isCategoryMode(activity)) {
            transportType.setTransCode("1");
            transportType.setTransText("车辆运输");
            // The casts rely on the mode matching the adapter's item type; if they do not match, a
            // ClassCastException is thrown.
            transportType.setCarCode(((StumpListDictionaryResult) adapter.getItem(position)).getDictCode());
            transportType.setCarText(((StumpListDictionaryResult) adapter.getItem(position)).getDictName());
        } else {
            transportType.setTransCode("2");
            transportType.setTransText("船舶运输");
            // In ship mode the dictionary's id becomes the ship code and its text becomes the ship
            // label.
            transportType.setShipCode(((DictionaryResult.Dictionary) adapter.getItem(position)).getId());
            transportType.setShipText(((DictionaryResult.Dictionary) adapter.getItem(position)).getText());
        }
        Intent intent = new Intent();
        intent.putExtra("extra_result", transportType);
        // setResult is called before finish so the result is attached when the screen closes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
