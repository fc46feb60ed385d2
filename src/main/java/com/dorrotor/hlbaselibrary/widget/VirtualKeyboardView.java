/*
 * Fills a twelve-item key list, binds each key's text into its item layout through a quick
 * adapter, and shows the adapter in a three-column grid built in code. The view itself reacts to
 * no taps; whoever calls getKeyBoardAdapter attaches the click listener. getKeyBoardItems returns
 * the same list object that was passed to the adapter.
 */
package com.dorrotor.hlbaselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.KeyBoardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment keyboard: 1–9, an empty key (position 9), 0 (10) and backspace (11) in a 3×4 grid.
 * Its owner listens to the keys through getKeyBoardAdapter().
 */
public class VirtualKeyboardView extends FrameLayout {

    public List<KeyBoardItem> keyBoardItems = new ArrayList<>();
    public BaseQuickAdapter<KeyBoardItem, BaseViewHolder> keyBoardAdapter;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 1; i <= 9; i++) {
            keyBoardItems.add(new KeyBoardItem(String.valueOf(i)));
        }
        // The empty key fills the bottom-left cell, so 0 sits under 8 and backspace sits bottom
        // right.
        keyBoardItems.add(new KeyBoardItem(""));
        keyBoardItems.add(new KeyBoardItem("0"));
        keyBoardItems.add(new KeyBoardItem("删除"));
        keyBoardAdapter = new BaseQuickAdapter<KeyBoardItem, BaseViewHolder>(R.layout.hlbase_item_keyboard, keyBoardItems) {
            @Override
            protected void convert(BaseViewHolder helper, KeyBoardItem item) {
                helper.setText(R.id.tvKey, item.getTextName());
            }
        };
        RecyclerView recyclerView = new RecyclerView(context);
        // Three columns over twelve keys gives four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(keyBoardAdapter);
        // Full width, and only as tall as its four rows.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public BaseQuickAdapter<KeyBoardItem, BaseViewHolder> getKeyBoardAdapter() {
        return keyBoardAdapter;
    }

    public List<KeyBoardItem> getKeyBoardItems() {
        return keyBoardItems;
    }
}
