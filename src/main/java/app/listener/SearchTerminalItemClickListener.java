/*
 * Sends the tapped terminal maker back through the default EventBus in a MessageEvent with code
 * 514, then closes the search screen.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.activity.SearchTerminalMakerActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 终端制造商列表点击监听
 */

public class SearchTerminalItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SearchTerminalMakerActivity activity;

    public SearchTerminalItemClickListener(SearchTerminalMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //将终端制造商信息返回
        EventBus.getDefault().post(new MessageEvent(514, activity.adapter.getData().get(position)));
        // The event is posted before finish, so the selection is sent while the screen is still
        // open.
        activity.finish();
    }
}
