/*
 * Exercises VehicleManagementActivity as opened with a period and a status, checking paging, the
 * time and status pop-up filters, the edit action and the reload on event 518. open starts it from
 * a plain caller, builds it from the recorded intent through SimManagementActivityTest.start and
 * waits for the first page; requests counts server requests by path. click resets Debounce and
 * idles the looper after each tap. pick taps a date field and feeds a date offset in days through
 * the pop-up's start picker.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.model.CarInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vehicle list with its time and completion filters. */
@RunWith(RobolectricTestRunner.class)
public class VehicleManagementActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        SearchSimActivityTest.login("u1");
    }

    @After
    public void tearDown() {
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /** As CarsDateFragment starts it (VehicleManagementActivity.startActivity(context, period, status)). */
    static VehicleManagementActivity open(int period, String status) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // startActivity only records the intent on the caller's shadow; getNextStartedActivity
        // takes it so the activity can be built from it.
        VehicleManagementActivity.startActivity(caller, period, status);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        VehicleManagementActivity activity = SimManagementActivityTest.start(VehicleManagementActivity.class, intent);
        // Waits up to 10000 ms until refreshing has ended and at least one row is loaded.
        Backend.await(10000, () -> !activity.refreshLayout.isRefreshing() && activity.adapter.getData().size() > 0);
        return activity;
    }

    static int requests(String path) {
        // Matching is by substring, so every recorded request whose text contains path is counted.
        return (int) Backend.server.requests().stream().filter(r -> r.contains(path)).count();
    }

    @Test
    public void listsTwentyAPageAndTheFiltersReloadIt() throws Exception {
        // Period 3 shows as 自定义 and status 0 as 全部状态.
        VehicleManagementActivity activity = open(3, "0");
        assertEquals("自定义", activity.tvTimeChoose.getText().toString());
        assertEquals("全部状态", activity.tvStatusChoose.getText().toString());
        assertEquals(20, activity.adapter.getData().size());
        // loadData(false) adds the next page: 20 rows plus 4 gives 24.
        activity.loadData(false);
        Backend.await(5000, () -> activity.adapter.getData().size() == 24);

        // 今日: only the cars created today, whatever their status.
        click(activity.tvTimeChoose);
        activity.timeChoosePopWindow.tabLayout.getTabAt(0).select();
        click(activity.timeChoosePopWindow.tvSure);
        Backend.await(5000, () -> activity.adapter.getData().size() == 15);
        assertEquals("今日", activity.tvTimeChoose.getText().toString());

        // 已补全 among today's cars.
        click(activity.tvStatusChoose);
        assertTrue(activity.statusChoosePopWindow.isShowing());
        // Status row 0 is 已补全, and every car it leaves has source 1.
        click(activity.statusChoosePopWindow.rvStatus.findViewHolderForAdapterPosition(0).itemView);
        click(activity.statusChoosePopWindow.tvSure);
        Backend.await(5000, () -> activity.adapter.getData().size() == 3);
        for (CarInfo car : activity.adapter.getData()) assertEquals(1, car.getSource());

        // 自定义 longer than a year is refused; the dates stay unpicked.
        click(activity.tvTimeChoose);
        activity.timeChoosePopWindow.tabLayout.getTabAt(2).select();
        // End today and start 400 days back exceeds a year; the toast shows, and tvSure then
        // answers 请选择时间 because no range was kept.
        pick(activity, activity.timeChoosePopWindow.tvEndTime, 0);
        pick(activity, activity.timeChoosePopWindow.tvStartTime, -400);
        assertEquals("时间范围不超过一年", Toasts.latest());
        click(activity.timeChoosePopWindow.tvSure);
        assertEquals("请选择时间", Toasts.latest());
        // Thirty days back, with the end still today, is accepted and yields 4 cars.
        pick(activity, activity.timeChoosePopWindow.tvStartTime, -30);
        click(activity.timeChoosePopWindow.tvSure);
        Backend.await(5000, () -> activity.adapter.getData().size() == 4);

        // A row's 编辑 opens the form with its car; 518 (a car saved) reloads.
        shadowOf(Looper.getMainLooper()).idle();
        TextView edit = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit);
        assertEquals("编辑", edit.getText().toString());
        click(edit);
        Intent form = Backend.nextStarted();
        assertEquals(AddCarActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(activity.adapter.getData().get(0).getId(), ((CarInfo) form.getSerializableExtra("data")).getId());
        // Counting first lets the await require exactly one more car/page request after 518 is
        // posted.
        int pages = requests("car/page");
        EventBus.getDefault().post(new MessageEvent(518));
        Backend.await(5000, () -> requests("car/page") == pages + 1);

        // Back to 自定义 after another tab: the earlier range is gone, one picked date is not enough.
        click(activity.tvTimeChoose);
        activity.timeChoosePopWindow.tabLayout.getTabAt(0).select();
        // Switching to tab 0 and back to tab 2 drops the earlier range, so a lone start date is
        // refused.
        activity.timeChoosePopWindow.tabLayout.getTabAt(2).select();
        pick(activity, activity.timeChoosePopWindow.tvStartTime, -10);
        // Clears Robolectric's recorded toasts before the tap whose toast is checked.
        ShadowToast.reset();
        click(activity.timeChoosePopWindow.tvSure);
        assertEquals("请选择时间", Toasts.latest());
        assertTrue(activity.timeChoosePopWindow.isShowing());
    }

    static void click(View view) {
        Debounce.reset();
        view.performClick();
        // Idling runs the work the click posted, so the caller sees its result at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(VehicleManagementActivity activity, TextView field, int days) {
        click(field);
        Calendar date = Calendar.getInstance();
        // days is signed: -30 is thirty days ago, 0 is today, and -400 is 400 days ago.
        date.add(Calendar.DATE, days);
        activity.timeChoosePopWindow.startTimePicker.setDate(date);
        activity.timeChoosePopWindow.startTimePicker.returnData();
        activity.timeChoosePopWindow.startTimePicker.dismiss();
    }
}
