/*
 * Runs a terminal maker search when the keyboard's search action fires. Empty input is rejected
 * with a toast. Otherwise the listener hides the keyboard, stores the text as searchKeyword, hides
 * the history and search panels, shows the result list, saves the keyword to history and reloads
 * from the start.
 */
package app.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvano.beidou.activity.SearchTerminalMakerActivity;

/**
 * @describe 终端制造商搜索按键监听
 */

public class SearchTerminalEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchTerminalMakerActivity activity;

    public SearchTerminalEditorActionListener(SearchTerminalMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(v.getText())) {
                activity.showToast("请输入终端制造商名称");
                // On this empty-input path the keyboard is not hidden and nothing is saved or
                // loaded.
                return false;
            }
            KeyboardUtils.hideSoftInput(v);
            // 搜索
            activity.searchKeyword = v.getText().toString();

            activity.rvSearchHistory.setVisibility(View.GONE);
            activity.llSearch.setVisibility(View.GONE);
            activity.refreshLayout.setVisibility(View.VISIBLE);

            // searchKeyword has already been set above, so the history entry and the reload both
            // follow the newly typed text.
            activity.saveSearchHistory(activity.searchKeyword);
            activity.loadData(true);
            return true;
        }
        // Any action other than search returns false.
        return false;
    }
}
