/*
 * Runs a vehicle group search when the keyboard's search action fires. An empty box shows a
 * prompt. Otherwise the keyword is stored, the history and search panels hide, the result list
 * shows, the keyword is added to history and the data reloads.
 */
package app.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvano.beidou.activity.SearchVehicleGroupActivity;

/**
 * 车辆组界面搜索框键盘事件.
 */
public class SearchVehicleGroupEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchVehicleGroupActivity activity;

    public SearchVehicleGroupEditorActionListener(SearchVehicleGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(v.getText())) {
                activity.showToast("请输入车辆组名称、公司名称");
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs; other action ids also return false below.
                return false;
            }
            KeyboardUtils.hideSoftInput(v);
            activity.keyword = v.getText().toString();
            activity.rvSearchHistory.setVisibility(View.GONE);
            activity.llSearch.setVisibility(View.GONE);
            activity.refreshLayout.setVisibility(View.VISIBLE);
            // The keyword is stored above, before it is added to history and before the reload.
            activity.addToHistory(activity.keyword);
            activity.loadData(true);
            return true;
        }
        return false;
    }
}
