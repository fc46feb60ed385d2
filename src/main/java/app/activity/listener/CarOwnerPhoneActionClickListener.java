/*
 * Passes clicks from views bound on CarOwnerPhoneActivity to its onViewClicked handler.
 * ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the current one
 * has been handled.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity_ViewBinding;

/**
 * CarOwnerPhoneActivity_ViewBinding生成器额外添加源码
 */
public class CarOwnerPhoneActionClickListener extends DebouncingOnClickListener {

    public final CarOwnerPhoneActivity activity;

    public CarOwnerPhoneActionClickListener(CarOwnerPhoneActivity_ViewBinding viewBinding, CarOwnerPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the clicked view on unchanged so the activity can tell which view was clicked.
     */
    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
