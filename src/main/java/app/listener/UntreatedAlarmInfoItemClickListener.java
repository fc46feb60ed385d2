/*
 * Opens an UntreatedAlarmInfoDialog with the details of the tapped untreated alarm, shown on the
 * activity's fragment manager.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.UntreatedAlarmActivity;
import com.norvano.beidou.model.UntreateAlarm;
import com.norvano.beidou.view.dialog.UntreatedAlarmInfoDialog;

/**
 * UntreatedAlarmActivity的ItemClickListener监听器
 */
public class UntreatedAlarmInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final UntreatedAlarmActivity activity;

    public UntreatedAlarmInfoItemClickListener(UntreatedAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the callback's adapter and is cast to UntreateAlarm, so that adapter
        // must hold UntreateAlarm entries.
        UntreatedAlarmInfoDialog.newInstance((UntreateAlarm) adapter.getData().get(position)).show(activity.getSupportFragmentManager());
    }
}
