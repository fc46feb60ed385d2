package com.dorrotor.hlbaselibrary.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.DefaultChoose;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A row's default box changed: posts event 6 with the row and the new state; the list screen
 * sets the default or restores the box.
 */
public class BankCardCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BankCardAdapter adapter;
    public final BaseViewHolder helper;

    public BankCardCheckedListener(BankCardAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EventBus.getDefault().post(new MessageEvent(6, new DefaultChoose(isChecked, helper.getAdapterPosition())));
    }
}
