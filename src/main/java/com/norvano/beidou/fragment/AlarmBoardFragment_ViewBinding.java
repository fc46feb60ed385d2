/*
 * Connects AlarmBoardFragment's views: the constructor finds each view by id in the inflated
 * source, checks its type and stores it in the fragment's public fields. It also gives each of the
 * three tab frames its own listener object. Those three views are kept in this binding so unbind
 * can detach their listeners later. unbind may run only once: it clears target first, then nulls
 * every bound field, then removes the listeners.
 */
package com.norvano.beidou.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norvano.beidou.R;
import com.norvano.beidou.view.PercentageCircle;

import app.mine.listener.AlarmBoardClickListener;
import app.mine.listener.AlarmBoardVideoAlarmClickListener;
import app.mine.listener.AlarmBoardAbnormalVehicleClickListener;

public class AlarmBoardFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value here is how a second unbind
     * call is detected.
     */
    public AlarmBoardFragment target;

    /**
     * These three references exist only so unbind can remove the click listeners it set.
     */
    public View viewNormalAlarm;
    public View viewVideoAlarm;
    public View viewAbnormalVehicle;

    @UiThread
    public AlarmBoardFragment_ViewBinding(final AlarmBoardFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found in source or the view is not of the
        // given type, so binding stops on the first view the layout does not provide.
        target.tvTotalAlarms = Utils.findRequiredViewAsType(source, R.id.tv_total_alarms, "field 'tvTotalAlarms'", TextView.class);
        target.circleWei = Utils.findRequiredViewAsType(source, R.id.circle_wei, "field 'circleWei'", PercentageCircle.class);
        target.tvNumWei = Utils.findRequiredViewAsType(source, R.id.tv_num_wei, "field 'tvNumWei'", TextView.class);
        target.circleNormal = Utils.findRequiredViewAsType(source, R.id.circle_normal, "field 'circleNormal'", PercentageCircle.class);
        target.tvNumNormal = Utils.findRequiredViewAsType(source, R.id.tv_num_normal, "field 'tvNumNormal'", TextView.class);
        target.circleSelf = Utils.findRequiredViewAsType(source, R.id.circle_self, "field 'circleSelf'", PercentageCircle.class);
        target.tvNumSelf = Utils.findRequiredViewAsType(source, R.id.tv_num_self, "field 'tvNumSelf'", TextView.class);
        target.tvNormalAlarm = Utils.findRequiredViewAsType(source, R.id.tv_normal_alarm, "field 'tvNormalAlarm'", TextView.class);
        // Clickable views are first found as a plain View, so that the same object can get a
        // listener, and are then cast into the fragment's typed field.
        view = Utils.findRequiredView(source, R.id.fl_normal_alarm, "field 'flNormalAlarm' and method 'onClick'");
        target.flNormalAlarm = Utils.castView(view, R.id.fl_normal_alarm, "field 'flNormalAlarm'", FrameLayout.class);
        viewNormalAlarm = view;
        // Each listener object is built with this binding and the fragment.
        view.setOnClickListener(new AlarmBoardClickListener(this, target));
        target.tvVideoAlarm = Utils.findRequiredViewAsType(source, R.id.tv_video_alarm, "field 'tvVideoAlarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_video_alarm, "field 'flVideoAlarm' and method 'onClick'");
        target.flVideoAlarm = Utils.castView(view, R.id.fl_video_alarm, "field 'flVideoAlarm'", FrameLayout.class);
        viewVideoAlarm = view;
        view.setOnClickListener(new AlarmBoardVideoAlarmClickListener(this, target));
        target.tvAbnormalVehicle = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_vehicle, "field 'tvAbnormalVehicle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_abnormal_vehicle, "field 'flAbnormalVehicle' and method 'onClick'");
        target.flAbnormalVehicle = Utils.castView(view, R.id.fl_abnormal_vehicle, "field 'flAbnormalVehicle'", FrameLayout.class);
        viewAbnormalVehicle = view;
        view.setOnClickListener(new AlarmBoardAbnormalVehicleClickListener(this, target));
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be nulled before the fragment's fields are cleared.
        AlarmBoardFragment target = this.target;
        if (target == null) {
            // Reached when unbind is called again after it has already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTotalAlarms = null;
        target.circleWei = null;
        target.tvNumWei = null;
        target.circleNormal = null;
        target.tvNumNormal = null;
        target.circleSelf = null;
        target.tvNumSelf = null;
        target.tvNormalAlarm = null;
        target.flNormalAlarm = null;
        target.tvVideoAlarm = null;
        target.flVideoAlarm = null;
        target.tvAbnormalVehicle = null;
        target.flAbnormalVehicle = null;
        target.rvRecyclerView = null;
        target.refresh = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the listener objects.
        viewNormalAlarm.setOnClickListener(null);
        viewNormalAlarm = null;
        viewVideoAlarm.setOnClickListener(null);
        viewVideoAlarm = null;
        viewAbnormalVehicle.setOnClickListener(null);
        viewAbnormalVehicle = null;
    }
}
