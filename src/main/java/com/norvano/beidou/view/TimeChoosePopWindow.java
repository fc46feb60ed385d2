/*
 * Shows a bottom popup for choosing a date range. Tabs pick today, this week or a custom range,
 * and two text views open a year-month-day picker for the custom bounds. The constructor inflates
 * and binds the layout, then initPopView seeds startTime and endTime from initTime, builds the
 * picker and tabs, and attaches the tab listener. Picks arrive in onTimeSelect, are checked by
 * canBeSelected, and are stored both in the fields and as Long tags on the text views, so each end
 * can read the other. The confirm button passes the range and the selected tab title to
 * OnClickOKListener; a value of 0 marks a bound as unset.
 */
package com.norvano.beidou.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norvano.beidou.R;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.dorrotor.baselibrary.utils.TimeUtil;
import com.dorrotor.hlbaselibrary.util.TimePickerViewHelper;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeChoosePopWindow extends PopupWindow implements OnTimeSelectListener{
  /**
   * Codes for initTime and for tab positions. Only TODAY and THIS_WEEK match tab indices, because
   * titles has three entries and index 2 is the custom tab.
   */
  public static final int TODAY = 0;
  public static final int THIS_WEEK = 1;
  public static final int THIS_MONTH = 2;
  public static final int THIS_YEAR = 3;

  public Context mContext;
  public LayoutInflater mInflater;
  public View popupView;
  public TimePickerView startTimePicker;
  public Unbinder unbinder;

  @BindView(R.id.tab_layout)
  public TabLayout tabLayout;
  @BindView(R.id.tv_start_time)
  public TextView tvStartTime;
  @BindView(R.id.tv_end_time)
  public TextView tvEndTime;
  @BindView(R.id.tv_cancel)
  public TextView tvCancel;
  @BindView(R.id.tv_sure)
  public TextView tvSure;

  /**
   * Selected range in epoch milliseconds; 0 means the bound is unset, which blocks the confirm
   * button.
   */
  public long startTime;
  public long endTime;
  /**
   * Tab titles indexed by position; the selected title is the periodName handed to the listener.
   */
  public String[] titles = new String[]{
      "今日","本周", "自定义"
  };
  public int position = 0;
  /**
   * Chooses the initial range and tab and defaults to THIS_WEEK. -1 and codes not handled by
   * initCalendar both start at the week's Monday, but only -1 also selects the week tab.
   */
  public int initTime = 1;

  @SuppressLint("SimpleDateFormat")
  public SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

  public OnClickOKListener mOnClickOKListener;

  public interface OnClickOKListener{
    void OnClickOK(long startTime, long endTime, String periodName);
  }

  public TimeChoosePopWindow(Context context){
    mInflater = LayoutInflater.from(context);
    mContext = context;
    popupView = mInflater.inflate(R.layout.dialog_time_choose, null);
    // Binding must come before initPopView, which reads tabLayout and the text views through these
    // fields.
    unbinder = ButterKnife.bind(this,popupView);
    setContentView(popupView);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    initPopView();
    setFocusable(true);
    setTouchable(true);
    setOutsideTouchable(true);
    // An empty drawable gives the window a non-null background, which PopupWindow needs on older
    // platform versions for the outside-touch dismissal set above to take effect.
    BitmapDrawable dw = new BitmapDrawable();
    setBackgroundDrawable(dw);
    update();
  }

  public TimeChoosePopWindow(Context context,int initTime){
    mInflater = LayoutInflater.from(context);
    mContext = context;
    // Stored before initPopView runs, since initPopView reads initTime to pick the starting range
    // and tab.
    this.initTime = initTime;
    popupView = mInflater.inflate(R.layout.dialog_time_choose, null);
    unbinder = ButterKnife.bind(this,popupView);
    setContentView(popupView);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    initPopView();
    setFocusable(true);
    setTouchable(true);
    setOutsideTouchable(true);
    BitmapDrawable dw = new BitmapDrawable();
    setBackgroundDrawable(dw);
    update();
  }

  private void initPopView() {
    // The initial range runs from the start of the initTime period to now. The tags mirror it so
    // onTimeSelect can compare a new pick against the opposite bound.
    startTime = initCalendar(initTime).getTimeInMillis();
    endTime = TimeUtils.getNowMills();
    tvStartTime.setText(TimeUtils.millis2String(startTime,mSimpleDateFormat));
    tvEndTime.setText(TimeUtils.millis2String(endTime,mSimpleDateFormat));
    tvStartTime.setTag(startTime);
    tvEndTime.setTag(endTime);
    initTimePicker();

    for (String title : titles) {
      tabLayout.addTab(tabLayout.newTab().setText(title));
    }
    // Tabs are selected before the listener is added, so this does not trigger onTabSelected and
    // the range computed above stays. THIS_MONTH and THIS_YEAR select the custom tab while keeping
    // their own start time.
    if (initTime == -1) {
      tabLayout.getTabAt(1).select();
      position = 1;
    } else if (initTime == TODAY || initTime == THIS_WEEK) {
      tabLayout.getTabAt(initTime).select();
      position = initTime;
    } else {
      tabLayout.getTabAt(2).select();
      position = 2;
    }
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Date fields are locked for the fixed tabs and re-enabled only in the custom case.
        tvStartTime.setEnabled(false);
        tvEndTime.setEnabled(false);
        Calendar calendar = Calendar.getInstance();
        position = tab.getPosition();
        switch (tab.getPosition()) {
          case TODAY:
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            startTime = calendar.getTimeInMillis();
            endTime = TimeUtils.getNowMills();
            tvStartTime.setText(TimeUtils.millis2String(startTime,mSimpleDateFormat));
            tvEndTime.setText(TimeUtils.millis2String(endTime,mSimpleDateFormat));break;
          case THIS_WEEK:
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Shifting by one and mapping Sunday to
            // 7 gives Monday=1, so adding 1-week lands on Monday. Example: Wednesday gives 4-1=3
            // and adds -2 days; Sunday gives 7 and adds -6 days to the previous Monday.
            int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (week == 0) {
              week = 7;
            }
            calendar.add(Calendar.DATE, -week + 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            startTime = calendar.getTimeInMillis();
            endTime = TimeUtils.getNowMills();
            tvStartTime.setText(TimeUtils.millis2String(startTime,mSimpleDateFormat));
            tvEndTime.setText(TimeUtils.millis2String(endTime,mSimpleDateFormat));break;
          case 2:
            tvStartTime.setEnabled(true);
            tvEndTime.setEnabled(true);
            // The custom range starts empty. Zeros and null tags make canBeSelected skip its
            // checks on the first pick, and make confirm show a prompt until both ends are chosen.
            startTime = 0;
            endTime = 0;
            tvStartTime.setText("");
            tvEndTime.setText("");
            tvStartTime.setTag(null);
            tvEndTime.setTag(null);
            break;
          default:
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
    // v is the view that was passed to startTimePicker.show, so its id tells which bound was
    // picked.
    if (v instanceof TextView) {
      long tempStart, tempEnd;
      Calendar calendar = Calendar.getInstance();
      switch (v.getId()) {
        case R.id.tv_start_time:

          // A start pick is clamped to 00:00:00.000 of that day, and the end tag, if any, becomes
          // the bound to compare against.
          calendar.setTimeInMillis(date.getTime());
          calendar.set(Calendar.HOUR_OF_DAY, 0);
          calendar.set(Calendar.MINUTE, 0);
          calendar.set(Calendar.SECOND, 0);
          calendar.set(Calendar.MILLISECOND, 0);

          tempStart = calendar.getTimeInMillis();

          if (tvEndTime.getTag() != null) {
            tempEnd = (Long)tvEndTime.getTag();
          }else{
            tempEnd = 0;
          }
          break;
        default:
          // any other view is handled as the end date
          calendar.setTimeInMillis(date.getTime());
          // End picks are stretched to 23:59:59.999 so the range includes the whole last day.
          calendar.set(Calendar.HOUR_OF_DAY, 23);
          calendar.set(Calendar.MINUTE, 59);
          calendar.set(Calendar.SECOND, 59);
          calendar.set(Calendar.MILLISECOND, 999);

          tempEnd = calendar.getTimeInMillis();

          if (tvStartTime.getTag() != null) {
            tempStart = (Long)tvStartTime.getTag();
          }else{
            tempStart = 0;
          }
          break;
      }

      // On rejection nothing changes, and the previous text, tag and fields remain. On acceptance,
      // calendar still holds the picked bound, which becomes the tag and text of v, and both
      // fields take the pair that was checked.
      boolean canBe = canBeSelected(tempStart,tempEnd);
      if (canBe) {
        TextView textView = (TextView) v;
        textView.setTag(calendar.getTimeInMillis());
        textView.setText(TimeUtils.millis2String(calendar.getTimeInMillis(),mSimpleDateFormat));
        startTime = tempStart;
        endTime = tempEnd;
      }
    }
  }

  private void initTimePicker() {
    // Months are zero-based, so 11 is December. The picker spans 31 Dec 1986 to 31 Dec 2200, opens
    // on today and enables only the year, month and day columns, with this class as the select
    // listener.
    PickerOptions config = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
    Calendar selectedDate = Calendar.getInstance(Locale.getDefault());
    Calendar endDate = Calendar.getInstance();
    endDate.set(2200, 11, 31);
    Calendar startDate = Calendar.getInstance();
    startDate.set(1986, 11, 31);
    config.context = mContext;
    config.timeSelectListener = this;
    config.date = selectedDate;
    config.startDate = startDate;
    config.endDate = endDate;
    config.type = new boolean[]{true, true, true, false, false, false};
    config.isCenterLabel = false;
    config.textColorConfirm = mContext.getResources().getColor(R.color.colorPrimary);
    config.isDialog = true;
    this.startTimePicker = new TimePickerView(config);
    TimePickerViewHelper.setDialogFromBottom(this.startTimePicker);
  }

  @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_cancel, R.id.tv_sure})
  public void onClick(View view) {
    switch (view.getId()) {

      // Both date fields share the single picker instance.
      case R.id.tv_start_time:
      case R.id.tv_end_time:
        // remember which text view opened the picker, then show it
        startTimePicker.show(view);
        break;
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_sure:
        // Both bounds must be non-zero. The listener is optional, but the window closes only once
        // a range exists; otherwise a toast asks for a time.
        if (startTime != 0 && endTime != 0) {
          if (mOnClickOKListener != null) {
            mOnClickOKListener.OnClickOK(startTime, endTime, titles[position]);
          }
          dismiss();
        }else{
          ToastUtils.showShort("请选择时间");
        }
        break;
    }
  }

  private boolean canBeSelected(long oldStart, long oldEnd){
    // Checks run only when both bounds are set, so a lone first pick always passes. A positive day
    // offset from TimeUtil.getOffectDay is rejected as an end before the start, and one below -365
    // as a range over one year; each rejection shows a toast.
    if (oldStart != 0 && oldEnd != 0) {
      if (TimeUtil.getOffectDay(oldStart,oldEnd) > 0) {
        ToastUtils.showShort("结束日期不能早于开始日期");
        return false;
      }

      if(TimeUtil.getOffectDay(oldStart,oldEnd) < -365){
        ToastUtils.showShort("时间范围不超过一年");
        return false;
      }
    }
    return true;
  }

  private Calendar initCalendar(int initTime) {
    // Returns a Calendar at the start of the initTime period in the default time zone. Unknown
    // codes, including -1, fall to the week start.
    Calendar calendar = Calendar.getInstance();
    switch (initTime) {
      case TODAY:
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);break;
      case THIS_WEEK:
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
          week = 7;
        }
        calendar.add(Calendar.DATE, -week + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);break;
      case THIS_MONTH:
        // Hour, minute and second are zeroed before the date moves to the month's first day.
        int nYear = calendar.get(Calendar.YEAR);
        int nMonth = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(nYear, nMonth, day, 0, 0, 0);
        calendar.set(Calendar.DAY_OF_MONTH,calendar.getActualMinimum(Calendar.DAY_OF_MONTH));break;
      case THIS_YEAR:
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_YEAR, 1);//设置为该年的第一天
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);break;
      default:
        int week1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (week1 == 0) {
          week1 = 7;
        }
        calendar.add(Calendar.DATE, -week1 + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);break;
    }
    return calendar;
  }

  /**
   * Title of the current tab. position is set only by initPopView and the tab listener, so it
   * stays within titles.
   */
  public String getPeriodName(){
    return titles[position];
  }

  /**
   * Returns 0 while the custom tab has no start chosen.
   */
  public long getStartTime() {
    return startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  /**
   * Returns this so the call can be chained after construction.
   */
  public TimeChoosePopWindow setOnClickOKListener(OnClickOKListener onClickOKListener) {
    mOnClickOKListener = onClickOKListener;
    return this;
  }
}
