package com.dorrotor.hlbaselibrary.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Turns off a list's change animations (rows that change keep their place without flashing).
 */
public class RecyclerViewAnimUtil {

    public static final RecyclerViewAnimUtil instance = new RecyclerViewAnimUtil();

    public void closeDefaultAnimator(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
