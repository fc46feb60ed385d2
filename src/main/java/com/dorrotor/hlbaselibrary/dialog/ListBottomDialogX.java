/*
 * A bottom sheet dialog that shows a vertical list of titled items in a RecyclerView. The
 * constructor calls initView, which sets the layout and finds the RecyclerView, and then
 * initAdapter, which builds the adapter and its click listener, both given this dialog. The items
 * field, the adapter, selectedItem and listener are public state that the adapter and click
 * listener classes can reach through the dialog they were given. setItems replaces the list, while
 * addItems appends to the current one.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ListBottomAdapter;
import app.ui.dialog.ListBottomItemClickListener;
import model.titled.TitledItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorrotor.hlbaselibrary.R;

import java.util.ArrayList;
import java.util.List;

public class ListBottomDialogX<T extends TitledItem> extends BottomSheetDialog {
    public List<T> items = new ArrayList<>();
    public T selectedItem;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public OnItemSelectedListener listener;

    public ListBottomDialogX(Context context) {
        super(context,0);
        // Must run in the constructor, because initAdapter needs recyclerView, and recyclerView
        // only exists after setContentView.
        initView();
    }

    public void initView() {
        setContentView(R.layout.hlbase_dialog_list_bottom);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.recyclerView);
        initAdapter();
    }

    public void initAdapter() {
        // The adapter starts on the same list object as items. addItems changes that list and only
        // calls notifyDataSetChanged, so new rows appear only while the adapter still holds this
        // list.
        adapter = new ListBottomAdapter(this,R.layout.hlbase_item_dialog_bottom_list,items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListBottomItemClickListener(this));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Passing null leaves items null, so a later addItems would throw a NullPointerException.
        adapter.setNewData(items);
        adapter.notifyDataSetChanged();
    }

    public void setSelectedItem(T selectedItem) {
        // Only stores the item. The adapter is not notified, so rows that are already bound are
        // not redrawn.
        this.selectedItem = selectedItem;
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        // Appends to whatever list items points at now, which after setItems is the caller's list.
        adapter.notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener{

        void onItemSelected(DialogInterface dialog, int which, TitledItem item);
    }
}
