/*
 * Text watcher that copies a field's text into its CommonInput model after each edit and asks the
 * adapter to redraw the following row.
 */
package app.listeners.adapter;

import android.text.Editable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.util.SimpleTextWatcher;
import com.norvano.beidou.adapter.CommonViewAdapter;
import com.norvano.beidou.model.CommonInput;

public class CommonInputTextWatcher extends SimpleTextWatcher {
    public final CommonViewAdapter adapter;
    public final CommonInput input;
    public final BaseViewHolder holder;

    public CommonInputTextWatcher(CommonViewAdapter adapters, CommonInput inputs, BaseViewHolder holders) {
        adapter = adapters;
        input = inputs;
        holder = holders;
    }

    @Override
    public void afterTextChanged(Editable s) {
        input.setEdText(s.toString());
        // The row after this holder is refreshed, for example an edit in the row at position 2
        // redraws position 3; this row itself is not notified.
        adapter.notifyItemChanged(holder.getAdapterPosition() + 1);
    }
}
