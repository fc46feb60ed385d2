/*
 * Starts a vehicle search when the keyboard's search action fires. Empty input shows a prompt.
 * Otherwise the keyboard hides, the text becomes the keyword, the panels switch to the results
 * list, the keyword is saved to history and loading begins.
 */
package app.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvano.beidou.activity.SearchVehicleActivity;

/**
 * 搜索车辆输入框键盘监听器
 */
public class SearchVehicleEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchVehicleActivity activity;

    public SearchVehicleEditorActionListener(SearchVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(v.getText())) {
                activity.showToast("请输入车牌号、终端ID、SIM卡号、车架号");
                // Returning false for empty input leaves the action unconsumed.
                return false;
            }
            KeyboardUtils.hideSoftInput(v);
            activity.keyword = v.getText().toString();
            activity.rvSearchHistory.setVisibility(View.GONE);
            activity.llSearch.setVisibility(View.GONE);
            activity.refreshLayout.setVisibility(View.VISIBLE);
            // History is saved before loading starts, using the keyword set above.
            activity.saveHistory(activity.keyword);
            activity.loadData(true);
            return true;
        }
        // Other editor actions are not consumed, so default handling still applies.
        return false;
    }
}
