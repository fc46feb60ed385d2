/*
 * Drop-down popup that lets the user choose a time range from three tabs (today, yesterday and
 * custom) and reports the chosen start and end epoch milliseconds to a listener when confirm is
 * tapped. A constructor records the starting tab and any range passed in. init then computes the
 * range for that tab, fills the two time labels, builds the date picker and attaches the tab
 * listener. The tab listener, the picker callback onTimeSelect and the confirm click all read and
 * write the shared startTime, endTime and position fields. In the custom tab, the labels' tags
 * hold the picked Date objects, and onTimeSelect reads them to check the other end of the range.
 */
package com.norvano.beidou.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.dorrotor.baselibrary.utils.TimeUtil;
import com.dorrotor.hlbaselibrary.util.TimePickerViewHelper;
import com.norvano.beidou.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import app.util.ParamsHelper;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the selection listener of its own picker, so a picked date comes back to onTimeSelect.
 */
public class ParkTimeLimitPopWindow extends PartShadowPopupView implements OnTimeSelectListener {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;


    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Range sent on confirm, in epoch milliseconds; in the custom tab either end is 0 until it has
     * been picked.
     */
    public long startTime; // 开始时间戳
    public long endTime; // 结束时间戳

    /**
     * Range handed in by the caller; when both are positive, the custom tab restores it and init
     * shows it in the labels whatever the starting tab is.
     */
    public long passStartTime; // 传入的开始时间戳
    public long passEndTime; // 传入的结束时间戳


    public TimePickerView startTimePicker;
    /**
     * Order matches the tab indexes 0, 1 and 2 used in every switch below; confirm sends
     * titles[position] as the range's name.
     */
    public String[] titles = new String[]{"今日", "昨日", "自定义"};
    /**
     * Index of the current tab; it must stay within 0..2 because it indexes both the tabs and
     * titles.
     */
    public int position = 0;


    /**
     * With no arguments, position stays 0 and no range is passed, so the popup opens on today.
     */
    public ParkTimeLimitPopWindow(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ParkTimeLimitPopWindow(@NonNull Context context, int position, long smartStartTime, long smartEndTime) {
        super(context);
        this.position = position;
        this.passStartTime = smartStartTime;
        this.passEndTime = smartEndTime;
        init(context);
    }

    /**
     * 判断传入的时间是否有效
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 是否有效
     */
    private boolean canBeSelected(long startTime, long endTime) {
        // A value of 0 means that end is not picked yet, so the checks run only when both ends are
        // set; for example, picking only a start leaves the end at 0 and passes.
        if (startTime != 0 && endTime != 0) {
            if (startTime > endTime) {
                ToastUtils.showShort("结束日期不能早于开始日期");
                return false;
            }
            // Also rejects the pair when TimeUtil.getOffectDay for it is below -7, which the toast
            // reports as a range over 7 days.
            if (TimeUtil.getOffectDay(startTime, endTime) < (-7)) {
                ToastUtils.showShort("时间范围不超过7天");
                return false;
            }
        }
        return true;
    }


    private void init(Context mContext) {
        // Must come first, since every step below uses the bound views.
        ButterKnife.bind(this, this);
        // Midnight of the initial tab's day, the start of its range.
        Calendar calendar = initCalendar(position);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // The custom tab enables the labels so they can open the picker, and stores the passed
        // range as Dates in the tags so onTimeSelect can check each end against the other.
        if (position == 2) {
            tvStartTime.setEnabled(true);
            tvEndTime.setEnabled(true);
            startTime = passStartTime;
            endTime = passEndTime;
            tvStartTime.setTag(new Date(passStartTime));
            tvEndTime.setTag(new Date(passEndTime));
        } else {
            // For tab 1, start is yesterday 00:00:00.000 and end is today's midnight minus 1 ms,
            // i.e. yesterday 23:59:59.999; for tab 0, end is the current time.
            startTime = calendar.getTimeInMillis();
            endTime = position == 1 ? initCalendar(0).getTimeInMillis() - 1 : TimeUtils.getNowMills();
        }

        // When both passed values are positive, the labels show them even on the today or
        // yesterday tab, while startTime and endTime keep the computed range.
        if (passStartTime > 0 && passEndTime > 0) {
            tvStartTime.setText(TimeUtils.millis2String(passStartTime));
            tvEndTime.setText(TimeUtils.millis2String(passEndTime));
        } else {
            tvStartTime.setText(TimeUtils.millis2String(startTime));
            tvEndTime.setText(TimeUtils.millis2String(endTime));
        }

        // The picker is built here so it exists before either label can be clicked.
        initTimePicker(mContext);


        // 添加tab
        for (String title : titles) {
            // Tabs are added and the starting tab selected before the selection listener is
            // attached, so these calls do not run onTabSelected and the range set above is kept.
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // 默认选中哪个tab
        tabLayout.getTabAt(position).select();

        // tab选择监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Preset tabs lock the labels so the picker cannot open; case 2 unlocks them
                // again.
                tvStartTime.setEnabled(false);
                tvEndTime.setEnabled(false);
                Calendar calendar = Calendar.getInstance();
                // Recorded so that confirm sends the title of the tab now shown.
                position = tab.getPosition();
                switch (tab.getPosition()) {
                    case 0:
                        // “今日”开始结束时间
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        startTime = (calendar.getTimeInMillis());
                        endTime = TimeUtils.getNowMills();

                        tvStartTime.setText(TimeUtils.millis2String(startTime));
                        tvEndTime.setText(TimeUtils.millis2String(endTime));
                        break;
                    case 1:

                        // “昨日”开始结束时间
                        calendar.add(Calendar.DAY_OF_YEAR, -1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        startTime = (calendar.getTimeInMillis());
                        tvStartTime.setText(TimeUtils.millis2String(startTime));

                        // Same day moved to its last millisecond, so yesterday's range ends at
                        // 23:59:59.999.
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MILLISECOND, 999);

                        endTime = calendar.getTimeInMillis();
                        tvEndTime.setText(TimeUtils.millis2String(endTime));
                        break;

                    case 2:
                        // “自定义”开始结束时间
                        tvStartTime.setEnabled(true);
                        tvEndTime.setEnabled(true);

                        // Restores the passed range if there is one; otherwise it clears the
                        // fields, labels and tags, so the user must pick both ends, and confirm
                        // refuses while a label is empty.
                        if (passStartTime > 0 && passEndTime > 0) {
                            startTime = passStartTime;
                            endTime = passEndTime;
                            tvStartTime.setText(TimeUtils.millis2String(passStartTime));
                            tvEndTime.setText(TimeUtils.millis2String(passEndTime));
                            tvStartTime.setTag(new Date(passStartTime));
                            tvEndTime.setTag(new Date(passEndTime));
                        } else {
                            startTime = 0;
                            endTime = 0;
                            tvStartTime.setText("");
                            tvEndTime.setText("");
                            tvStartTime.setTag(null);
                            tvEndTime.setTag(null);
                        }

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

    /**
     * 根据tab位置获取对应日期零点的日历
     */
    private Calendar initCalendar(int position) {
        Calendar calendar = Calendar.getInstance();
        switch (position) {
            case 0:
                // “今日”零点
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                break;
            case 1:
                // “昨日”零点
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                break;
            // Leaves the current time as it is; init zeroes its time fields but takes the custom
            // range from the passed values instead.
            case 2:


                break;
        }
        return calendar;
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker(Context mContext) {
        //设置起始显示时间
        Calendar selectedDate = Calendar.getInstance(Locale.getDefault());
        //获取最大时间的日历实例
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so 11 is December: the picker allows 31 Dec 1986 to 31 Dec
        // 2200, with the time of day left at the current time.
        endDate.set(2200, 11, 31);
        //获取最小时间的日历实例
        Calendar startDate = Calendar.getInstance();
        startDate.set(1986, 11, 31);
        //时间选择器构造器
        PickerOptions timePickerConfig = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        timePickerConfig.context = mContext;
        // Picked dates arrive in this popup's onTimeSelect.
        timePickerConfig.timeSelectListener = this;
        timePickerConfig.date = selectedDate;
        timePickerConfig.startDate = startDate;
        timePickerConfig.endDate = endDate;
        timePickerConfig.type = new boolean[]{true, true, true, true, true, true};// 默认全部显示  年，月，日，时，分，秒
        timePickerConfig.isCenterLabel = false;
        timePickerConfig.textColorConfirm = mContext.getResources().getColor(R.color.colorPrimary);
        timePickerConfig.isDialog = true;
        startTimePicker = new TimePickerView(timePickerConfig);
        TimePickerViewHelper.setDialogFromBottom(startTimePicker);
    }


    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427633;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // v is the label stored in the picker's clickView by onViewClicked.
        if (v instanceof TextView) {
            long mStartTime = 0;
            long mEndTime = 0;

            // The picked date becomes one end; the other end comes from the other label's tag, or
            // stays 0 if that label has none.
            if (v.getId() == R.id.tv_start_time) {
                mStartTime = date.getTime();
                if (tvEndTime.getTag() != null) {
                    mEndTime = ((Date) tvEndTime.getTag()).getTime();
                }
            } else {
                mEndTime = date.getTime();
                if (tvStartTime.getTag() != null) {
                    mStartTime = ((Date) tvStartTime.getTag()).getTime();
                }
            }

            // On success, the clicked label gets the date as tag and text and both fields are
            // overwritten, so picking a start with no end tag sets endTime to 0; on failure
            // nothing changes and the toast gives the reason.
            if (canBeSelected(mStartTime, mEndTime)) {
                TextView view = (TextView) v;
                view.setTag(date);
                view.setText(TimeUtils.millis2String(date.getTime()));
                startTime = mStartTime;
                endTime = mEndTime;
            }
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time://开始时间
            case R.id.tv_end_time://结束时间
                // The picker hands this view back to onTimeSelect as v, which is how onTimeSelect
                // tells the start label from the end label.
                startTimePicker.clickView = view;
                startTimePicker.show();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // 判断是否有时间段为空
                if (ParamsHelper.isEmpty(tvStartTime)
                        || ParamsHelper.isEmpty(tvEndTime)) {
                    ToastUtils.showShort("请选择时间");
                } else {
                    // The listener is optional; once both labels have text, the popup dismisses
                    // whether or not a listener is set.
                    if (mOnClickOKListener != null) {
                        mOnClickOKListener.OnClickOK(startTime, endTime, titles[position]);
                    }
                    dismiss();
                }
                break;
        }
    }

    public OnClickOKListener mOnClickOKListener;

    public void setOnClickOKListener(OnClickOKListener onClickOKListener) {
        this.mOnClickOKListener = onClickOKListener;
    }

    /**
     * 点击了确认按钮
     */
    public interface OnClickOKListener {
        /**
         * Receives the range in epoch milliseconds and the title of the tab that produced it.
         */
        void OnClickOK(long startTime, long endTime, String title);
    }
}
