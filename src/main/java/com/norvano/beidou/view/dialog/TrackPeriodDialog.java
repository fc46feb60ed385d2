/*
 * Lets the user pick a time range in a bottom dialog and hands its start and end milliseconds to
 * an OnClickOKListener on Confirm. onCreateView binds the views, builds one shared TimePickerView
 * and fills in a default one-hour range. The tab listener then rewrites startTime and endTime for
 * each preset. The custom tab enables the two time fields instead: clicking either opens the
 * picker, and each pick comes back through onTimeSelect. startTime and endTime are the shared
 * state that Confirm reads, and a zero in either means the range is not ready.
 */
package com.norvano.beidou.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.dorrotor.baselibrary.utils.TimeUtil;
import com.dorrotor.hlbaselibrary.util.TimePickerViewHelper;
import com.norvano.beidou.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements OnTimeSelectListener itself, so the picker's result lands in onTimeSelect on this
 * same instance.
 */
public class TrackPeriodDialog extends DialogFragment implements OnTimeSelectListener {

    @BindView(R.id.tabLayout)
    public TabLayout     tabLayout;
    @BindView(R.id.tv_start_time)
    public TextView      tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView      tvEndTime;
    @BindView(R.id.tv_cancel)
    public TextView      tvCancel;
    @BindView(R.id.tv_sure)
    public TextView      tvSure;
    /**
     * Set in onAttach and cleared in onDetach; initTimePicker reads it, so the picker must be
     * built while the fragment is attached.
     */
    public Context mContext;
    public Unbinder unbinder;

    /**
     * Receives the range on Confirm; while it is null, Confirm only shows the choose-time toast.
     */
    public OnClickOKListener mOnClickOKListener;

    /**
     * Tab order matters: onTabSelected switches on the position, so index 0 is the last hour, 1
     * today, 2 yesterday and 3 custom.
     */
    public String[] titles           = {"前一小时","今天","昨天","自定义"};
    /**
     * Range in epoch milliseconds, written by the preset tabs and by onTimeSelect; zero in either
     * field makes Confirm refuse.
     */
    public long startTime;
    public long endTime;

    // 选择起始时间PickerView
    public TimePickerView startTimePicker;

    /**
     * Formats custom picks for display; the preset tabs format with TimeUtils.millis2String
     * instead.
     */
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 获取实例
     * @return TrackPeriodDialog
     */
    public static TrackPeriodDialog newInstance() {
        Bundle bundle = new Bundle();
        TrackPeriodDialog fragment = new TrackPeriodDialog();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_profile);
    }

    /**
     * 显示对话框方法
     *
     * @param manager FragmentManager
     */
    public void show(FragmentManager manager) {
        // Uses the class's simple name as the fragment tag.
        show(manager, TrackPeriodDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_track_period, container, false);
        // Binding must come before initView, which writes into the bound TextViews and TabLayout;
        // the Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        initTimePicker();
        initView();
        return view;
    }


    /**
     * 初始化起始时间PickerView
     */
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate         = Calendar.getInstance(Locale.getDefault());//系统当前时间
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based: 11 is December, so this is 31 December 2200. Only the
        // date is set; the time of day stays the current one.
        endDate.set(2200, 11, 31);
        Calendar startDate   = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        // One picker serves both time fields; it opens on the current time, is limited to the
        // startDate to endDate window set above, and reports selections back to this dialog.
        PickerOptions config = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        config.context = mContext;
        config.timeSelectListener = this;
        config.date = selectedDate;
        config.startDate = startDate;
        config.endDate = endDate;
        // All six fields are switched on, year through second, so each pick carries a full
        // timestamp.
        config.type = new boolean[]{true, true, true, true, true, true};
        config.isCenterLabel = false;
        config.textColorConfirm = getResources().getColor(R.color.colorPrimary);
        config.isDialog = true;
        startTimePicker = new TimePickerView(config);
        // 自定义样式
        TimePickerViewHelper.setDialogFromBottom(startTimePicker);
    }

    private void initView() {
        //默认一个小时
        startTime = TimeUtils.getMillisByNow(-1 * 60 * 60, 1000);
        endTime = TimeUtils.getNowMills();

        tvStartTime.setText(TimeUtils.millis2String(startTime));
        tvEndTime.setText(TimeUtils.millis2String(endTime));

        for (String s : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab first locks both time fields and only the custom case unlocks them, so
                // the picker cannot overwrite a preset range.
                tvStartTime.setEnabled(false);
                tvEndTime.setEnabled(false);
                switch (tab.getPosition()) {
                    case 0:
                        startTime = TimeUtils.getMillisByNow(-1 * 60 * 60, 1000);
                        endTime = TimeUtils.getNowMills();

                        tvStartTime.setText(TimeUtils.millis2String(startTime));
                        tvEndTime.setText(TimeUtils.millis2String(endTime));
                        break;
                    case 1:
                    {
                        // Today runs from midnight of the current day up to now; at 15:20 the
                        // range is 00:00:00.000 to 15:20 of the same day.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        startTime = calendar.getTimeInMillis();
                        endTime = TimeUtils.getNowMills();

                        tvStartTime.setText(TimeUtils.millis2String(startTime));
                        tvEndTime.setText(TimeUtils.millis2String(endTime));
                    }
                    break;
                    case 2:
                    {
                        Calendar calendar = Calendar.getInstance();
                        // Yesterday reuses one Calendar: it is moved back a day and zeroed for the
                        // start, then pushed to 23:59:59.999 for the end. The start text is set
                        // before the calendar changes again.
                        calendar.add(Calendar.DAY_OF_YEAR, -1);

                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        startTime = calendar.getTimeInMillis();
                        tvStartTime.setText(TimeUtils.millis2String(startTime));

                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MILLISECOND, 999);

                        endTime = calendar.getTimeInMillis();
                        tvEndTime.setText(TimeUtils.millis2String(endTime));
                    }
                    break;
                    case 3:
                        // Reselecting this tab clears nothing, since onTabReselected is empty.
                        tvStartTime.setEnabled(true);
                        tvEndTime.setEnabled(true);
                        // Zero marks the range as unset so Confirm refuses it; the Date tags from
                        // earlier custom picks are cleared too.
                        tvStartTime.setText("");
                        tvEndTime.setText("");
                        tvStartTime.setTag(null);
                        tvEndTime.setTag(null);
                        startTime = 0;
                        endTime = 0;
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // 记录触发的视图，回调时据此区分开始/结束时间
                startTimePicker.clickView = view;
                startTimePicker.show();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:

                // Both ends must be non-zero and a listener must be set; otherwise the toast
                // shows, even when the range itself is complete.
                if (startTime != 0 && endTime != 0 && mOnClickOKListener != null) {
                    mOnClickOKListener.OnClickOK(startTime,endTime);
                    dismiss();
                }else {
                    ToastUtils.showShort("请选择时间");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the Unbinder keeps a second call away from unbind, which throws once its
        // bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A tap outside the dialog does not dismiss it; Cancel and a successful Confirm call
        // dismiss.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Builds the candidate range from the new pick plus the other field's Date tag. If the
        // other side was never picked it stays 0, canBeSelected skips its checks, and the stored
        // range gets a zero side, so Confirm refuses until both sides are picked.
        if (v instanceof TextView) {
            //校验选择时间是否正确  如结束时间小于开始时间，提示请重新选择等
            long startTime = 0;
            long endTime = 0;
            if (v.getId() == R.id.tv_start_time) {
                startTime = date.getTime();
                if (tvEndTime.getTag() != null)
                    endTime = ((Date) tvEndTime.getTag()).getTime();
            } else {
                endTime = date.getTime();
                if (tvStartTime.getTag() != null)
                    startTime = ((Date) tvStartTime.getTag()).getTime();
            }


            // On rejection nothing changes: the field keeps its old tag and text, and the stored
            // range is untouched.
            if (canBeSelected(startTime, endTime)) {
                TextView tv = (TextView) v;
                tv.setTag(date);
                tv.setText(mSimpleDateFormat.format(date));
                this.startTime = startTime;
                this.endTime = endTime;
            }
        }
    }


    /**
     * Checks run only when both ends are non-zero. A positive day offset from
     * TimeUtil.getOffectDay is rejected, and so is one below -5, each with its own toast; anything
     * else passes.
     */
    private boolean canBeSelected(long startTime, long endTime) {
        if (startTime != 0 && endTime != 0) {
            int offectDay = TimeUtil.getOffectDay(startTime, endTime);
            if (offectDay > 0) {
                ToastUtils.showShort("结束日期不能早于开始日期");
                return false;
            }

            if (offectDay < -5) {
                ToastUtils.showShort("时间范围不超过5天");
                return false;
            }
        }

        return true;
    }

    /**
     * Returns this so the call can be chained onto newInstance before show.
     */
    public TrackPeriodDialog setOnClickOKListener(OnClickOKListener onClickOKListener) {
        mOnClickOKListener = onClickOKListener;
        return this;
    }

    /**
     * 确定按钮点击回调
     */
    public interface OnClickOKListener {
        /**
         * Called with epoch milliseconds, start first, just before the dialog dismisses itself.
         */
        void OnClickOK(long startTime,long endTime);

    }


}
