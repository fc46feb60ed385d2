/*
 * Makes a single choice in the bank list: the tapped row is marked chosen and every other row
 * unchosen, then all rows are redrawn.
 */
package bankcard.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.bankcard.activity.ChooseBankCardActivity;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;

public class ChooseBankCardItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseBankCardActivity activity;

    public ChooseBankCardItemClick(ChooseBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // setChosen(position == i) sets each row, so a tap at position 1 in three rows gives
        // false, true, false and clears any earlier choice.
        for (int i = 0; i < ChooseBankCardActivity.getAdapter(activity).getData().size(); i++) {
            ((DictionaryResult.Dictionary) ChooseBankCardActivity.getAdapter(activity).getData().get(i)).setChosen(position == i);
        }
        ChooseBankCardActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
