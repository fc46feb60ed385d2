/*
 * Runs a vehicle search when the keyboard's search action fires. Empty input shows a toast asking
 * for a plate or frame number. Otherwise the listener hides the keyboard, stores the text as
 * keyword, hides the history and search panels, shows the result list, saves the keyword to
 * history and reloads the list from the start.
 */
package app.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvano.beidou.activity.SearchTransferActivity;

/**
 * 车辆搜索按键监听
 */

public class SearchTransferEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchTransferActivity activity;

    public SearchTransferEditorActionListener(SearchTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The parameter i is the editor action id; only the search action is handled here.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(textView.getText())) {
                activity.showToast("请输入车牌号、车架号");
                // On empty input the keyboard stays up and nothing is saved or loaded.
                return false;
            }
            KeyboardUtils.hideSoftInput(textView);
            // 搜索
            activity.keyword = textView.getText().toString();
            //切换显示数据
            activity.rvSearchHistory.setVisibility(View.GONE);
            activity.llSearch.setVisibility(View.GONE);
            activity.refreshLayout.setVisibility(View.VISIBLE);

            // 保存记录
            activity.saveHistory(activity.keyword);

            // 触发刷新列表
            activity.loadData(true);
            return true;
        }
        // Other editor actions return false.
        return false;
    }
}
