/*
 * Shows DictionaryResult.Dictionary entries in a bottom list, using the recyclerView, adapter and
 * items inherited from ListBottomDialogX.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.util.DividerItemDecoration;

import app.ui.dialog.ListBottomAdapter;
import app.ui.dialog.ListBottomItemClickListener;

/**
 * 列表底部弹窗
 */

public class DictListBottomDialog extends ListBottomDialogX<DictionaryResult.Dictionary> {
    public DictListBottomDialog(Context context) {
        super(context);
    }

    @Override
    public void initAdapter() {
        // Clicks go to a ListBottomItemClickListener built from this dialog; each call also adds
        // another divider decoration, so a second call doubles the dividers.
        adapter = new ListBottomAdapter(this, R.layout.hlbase_item_dialog_bottom_list, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListBottomItemClickListener(this));
        recyclerView.addItemDecoration(new DividerItemDecoration());
    }
}
