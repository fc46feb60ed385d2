/*
 * A drop-down popup for choosing a time range: today from midnight to now, the whole of yesterday,
 * or a custom range picked through one shared date-time picker. The constructor seeds the first
 * tab's range. onCreate binds the views, builds the picker and wires the tabs, and onTimeSelect
 * writes validated picks back into startTime and endTime. Tapping confirm passes both millisecond
 * values and the selected tab's title to the registered OnClickOKListener, then dismisses the
 * popup. A value of 0 in either field means that end of the range is not chosen yet.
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

import com.norvano.beidou.R;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.dorrotor.baselibrary.utils.TimeUtil;
import com.dorrotor.hlbaselibrary.util.TimePickerViewHelper;
import com.lxj.xpopup.impl.PartShadowPopupView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HistoryVideoTimeChoosePopWindow extends PartShadowPopupView implements OnTimeSelectListener {

    /**
     * Range bounds in epoch milliseconds. 0 means unset, which blocks confirmation and makes
     * canBeSelected skip its checks.
     */
    public long startTime;
    public long endTime;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_startTime)
    public TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    public TextView tvEndTime;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * A single picker serves both time fields; which field opened it is passed along through its
     * clickView.
     */
    public TimePickerView startTimePicker;

    /**
     * Titles in tab order. position indexes this array for the title sent to the listener, so the
     * order must match the cases in onTabSelected.
     */
    public String[] titles = {"今日", "昨日", "自定义"};
    public int position = 0;
    public Context mContext;

    public HistoryVideoTimeChoosePopWindow(@NonNull Context context) {
        super(context);
        mContext = context;

        // Seed the range as midnight today up to now, the same values tab 0 produces. Tab 0 is
        // selected in onCreate before the tab listener is attached, so the listener does not
        // recompute them.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.set(Calendar.MINUTE, 0);
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);
        startTime = selectedDate.getTimeInMillis();
        endTime = TimeUtils.getNowMills();
    }

    /**
     * Validates a candidate range from the day offset returned by TimeUtil.getOffectDay. A
     * positive offset, or one below -7, shows a toast and returns false. If either bound is 0 the
     * check is skipped, so the first of the two custom picks is always accepted.
     */
    private boolean canBeSelected(long startTime, long endTime) {
        if (startTime == 0 || endTime == 0)
            return true;
        long offectDay = TimeUtil.getOffectDay(startTime, endTime);
        if (offectDay > 0) {
            ToastUtils.showShort("结束日期不能早于开始日期");
            return false;
        } else if (TimeUtil.getOffectDay(startTime, endTime) < -7) {
            ToastUtils.showShort("时间范围不超过7天");
            return false;
        }
        return true;
    }


    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance(Locale.getDefault());//系统当前时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2200, Calendar.DECEMBER, 31);
        Calendar s = Calendar.getInstance();
        s.set(1986, Calendar.DECEMBER, 31);
        PickerOptions config = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        config.context = mContext;
        // Picks come back to this popup through onTimeSelect.
        config.timeSelectListener = this;
        config.date = startDate;
        config.startDate = s;
        config.endDate = endDate;
        // Shows year, month, day, hour, minute and second columns.
        config.type = new boolean[]{true, true, true, true, true, true};
        config.isCenterLabel = false;
        config.textColorConfirm = mContext.getResources().getColor(R.color.colorPrimary);
        config.isDialog = true;
        startTimePicker = new TimePickerView(config);
        TimePickerViewHelper.setDialogFromBottom(startTimePicker);
    }


    public long getEndTime() {
        return endTime;
    }

    @SuppressLint("SimpleDateFormat")
    public long getStartTime() {
        return startTime;
    }

    @OnClick({R.id.tv_startTime, R.id.tv_endTime, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startTime:
            case R.id.tv_endTime:
                // Setting clickView before show is what lets onTimeSelect tell which field to
                // update.
                TimePickerView tpv = this.startTimePicker;
                tpv.clickView = view;
                tpv.show();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Confirm only proceeds when both ends are set. On the custom tab that needs two
                // accepted picks; until then a toast asks for a time and the popup stays open.
                if(startTime!=0&&endTime!=0) {
                    if (mOnClickOKListener != null)
                        mOnClickOKListener.OnClickOK(startTime, endTime,titles[position]);
                    dismiss();
                }else {
                    ToastUtils.showShort("请选择时间");
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_video_history_time_choose;
    }

    @Override
    public void onCreate() {
        // Binding must come first because the following lines use the bound views.
        // ButterKnife.bind(this, this) creates HistoryVideoTimeChoosePopWindow_ViewBinding with
        // the popup as both target and view root.
        ButterKnife.bind(this,this);
        tvStartTime.setText(TimeUtils.millis2String(startTime));
        tvEndTime.setText(TimeUtils.millis2String(endTime));
        initTimePicker();
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The listener is added after this select, so onTabSelected does not run here and the
        // constructor's values stay in place.
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The preset tabs disable the fields so they cannot open the picker, since
                // disabled views receive no clicks. Only case 2 turns them back on.
                tvStartTime.setEnabled(false);
                tvEndTime.setEnabled(false);
                Calendar selectedDate= Calendar.getInstance();
                // Stored before the switch so that confirm reports the title of the tab selected
                // last.
                position = tab.getPosition();
                switch (tab.getPosition()) {
                    case 0:
                        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
                        selectedDate.set(Calendar.MINUTE, 0);
                        selectedDate.set(Calendar.SECOND, 0);
                        selectedDate.set(Calendar.MILLISECOND, 0);
                        startTime = selectedDate.getTimeInMillis();
                        endTime = TimeUtils.getNowMills();
                        tvStartTime.setText(TimeUtils.millis2String(startTime));
                        tvEndTime.setText(TimeUtils.millis2String(endTime));
                        break;
                    case 1:
                        // Example: the calendar moves back one day and is truncated to
                        // 00:00:00.000 for startTime. The same day is then pushed to 23:59:59.999
                        // for endTime, which covers that whole day.
                        selectedDate.add(Calendar.DAY_OF_YEAR,-1);
                        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
                        selectedDate.set(Calendar.MINUTE, 0);
                        selectedDate.set(Calendar.SECOND, 0);
                        selectedDate.set(Calendar.MILLISECOND, 0);
                        startTime = selectedDate.getTimeInMillis();
                        tvStartTime.setText(TimeUtils.millis2String(startTime));

                        // These sets reuse the calendar after startTime has been read, so moving
                        // them earlier would change startTime.
                        selectedDate.set(Calendar.HOUR_OF_DAY, 23);
                        selectedDate.set(Calendar.MINUTE, 59);
                        selectedDate.set(Calendar.SECOND, 59);
                        selectedDate.set(Calendar.MILLISECOND, 999);
                        endTime =selectedDate.getTimeInMillis();
                        tvEndTime.setText(TimeUtils.millis2String(endTime));
                        break;
                    case 2:
                        tvStartTime.setEnabled(true);
                        tvEndTime.setEnabled(true);
                        // Clearing to 0 forces a fresh pick of both ends. The Date tags on the
                        // fields are cleared too.
                        startTime = 0;
                        endTime = 0;
                        tvStartTime.setTag(null);
                        tvEndTime.setTag(null);
                        tvStartTime.setText("");
                        tvEndTime.setText("");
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


    @Override
    public void onTimeSelect(Date date, View v) {
        if (v instanceof TextView) {
            // Locals build the candidate range. The picked date fills the end that belongs to the
            // field that opened the picker. The other end comes from the Date tag on the other
            // field, or stays 0 if that field has no accepted pick yet.
            long startTime = 0;
            long endTime = 0;
            switch (v.getId()) {
                case R.id.tv_startTime:
                    startTime = date.getTime();
                    if (tvEndTime.getTag() != null)
                        endTime = ((Date) tvEndTime.getTag()).getTime();
                    break;
                // Any TextView other than the start field is treated as the end field.
                default:
                    endTime = date.getTime();
                    if (tvStartTime.getTag() != null)
                        startTime = ((Date) tvStartTime.getTag()).getTime();
                    break;
            }
            // Example: picking a start with no end tag gives (start, 0), which passes. A later end
            // pick reads the start tag and is checked against it. On acceptance, the Date is
            // stored in the field's tag for later picks, and both popup fields are overwritten,
            // including a 0 for an end still missing.
            if (canBeSelected(startTime, endTime)) {
                TextView dateTv = (TextView) v;
                dateTv.setTag(date);
                dateTv.setText(TimeUtils.millis2String(date.getTime()));
                this.startTime = startTime;
                this.endTime = endTime;
            }
        }
    }


    /**
     * Receives the confirmed range. If it stays null, confirm just dismisses the popup.
     */
    public OnClickOKListener mOnClickOKListener;

    public interface OnClickOKListener {
        void OnClickOK(long startTime, long endTime, String title);
    }

    /**
     * Returns this so the call can be chained when the popup is built.
     */
    public HistoryVideoTimeChoosePopWindow setOnClickOKListener(OnClickOKListener onClickOKListener) {
        mOnClickOKListener = onClickOKListener;
        return this;
    }


}
