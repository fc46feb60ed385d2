/*
 * Runs a SIM search when the keyboard's search action is pressed. Blank input shows a hint toast.
 * Otherwise the keyword is recorded and the history panels give way to the result list, which is
 * then loaded.
 */
package app.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvano.beidou.activity.SearchSimActivity;

public class SearchSimEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchSimActivity activity;

    public SearchSimEditorActionListener(SearchSimActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Empty text shows the toast and then falls through to return false, so the action is
            // not marked as handled.
            if (TextUtils.isEmpty(v.getText()))
                activity.showToast("请输入ICCID、SIM卡号、车牌号");
            else {
                KeyboardUtils.hideSoftInput(v);
                // The keyword must be stored before the history save, which reads it back.
                activity.searchKeyword = v.getText().toString();
                // The history list and search panel are hidden and the refresh layout shown, so
                // results replace the history view before loading begins.
                activity.rvSearchHistory.setVisibility(View.GONE);
                activity.llSearch.setVisibility(View.GONE);
                activity.refreshLayout.setVisibility(View.VISIBLE);
                activity.saveSearchHistory(activity.searchKeyword);
                // The method returns true only on this path, where a non-empty keyword was
                // searched.
                activity.loadData(true);
                return true;
            }
        }
        // Reached for any action other than search, and also after the empty-input toast.
        return false;
    }
}
