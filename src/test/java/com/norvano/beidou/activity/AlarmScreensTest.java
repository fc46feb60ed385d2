/*
 * Drives the alarm-car list and the untreated-alarm list with their filter and time popups against
 * the test backend. Each test first logs in through MMKV and waits for the alarm-type dictionaries
 * to load. Every click resets Debounce and idles the main looper. awaitPlates polls until the
 * adapter's plates equal an exact ordered list. The test object itself is registered on EventBus,
 * so the events a screen posts can be checked in order. The alarm dialog is also tested, including
 * the screens it opens and the range a car's alarm screen keeps.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.UntreateAlarm;
import com.norvano.beidou.service.LoadDictionaryService;
import com.norvano.beidou.view.dialog.UntreatedAlarmInfoDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The alarm cars and the untreated alarms with the alarm dialog. */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {

    /**
     * Holds every MessageEvent posted while the test is registered in setUp; it is unregistered
     * again in tearDown.
     */
    public final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        EventBus.getDefault().register(this);
        // Logs in with role type key "1" and organization 1.
        login("1", 1);
        // The alarm-type dictionaries, as the app's LoadDictionaryService stores them after login.
        ServiceController<LoadDictionaryService> dictionaries = Robolectric.buildService(LoadDictionaryService.class).create().startCommand(0, 1);
        Backend.await(10000, () -> shadowOf(dictionaries.get()).isStoppedBySelf());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /** A signed-in account whose role has this type key and organization. */
    static void login(String typeKey, long orgId) {
        MMKVHelper.getInstance("userModule").put("loginInfo", "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"tk-u1\"}}");
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"u1\"}");
        // The role JSON is built by concatenation, with typeKey quoted and orgId as a bare number;
        // for example, login("1", 1) stores {"userTypeKey":"1","orgId":1}.
        MMKVHelper.getInstance("beidouRoleInfo").put("beiDouRole", "{\"userTypeKey\":\"" + typeKey + "\",\"orgId\":" + orgId + "}");
    }

    static View row(RecyclerView list, int position) {
        // The looper is idled so pending adapter updates are bound before the holder is read.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static List<String> plates(List<UntreateAlarm> alarms) {
        List<String> out = new ArrayList<>();
        for (UntreateAlarm alarm : alarms) out.add(alarm.getCarNumber());
        return out;
    }

    static void click(View view) {
        // Debounce is reset before every click, since the tests click in quick succession.
        Debounce.reset();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void awaitPlates(List<UntreateAlarm> data, String... plates) throws Exception {
        // The order must match exactly, and with no plates given this waits for an empty list.
        Backend.await(5000, () -> plates(data).equals(Arrays.asList(plates)));
    }

    @Test
    public void alarmCarsOfATypeReloadOnFilterTimeAndSearchAndOpenTheCarsAlarms() throws Exception {
        // A plain Activity serves as the caller, and the intent it starts is then launched.
        Activity board = Robolectric.buildActivity(Activity.class).setup().get();
        AlarmCarsActivity.start(board, "overspeed");
        AlarmCarsActivity activity = SimManagementActivityTest.start(AlarmCarsActivity.class, shadowOf(board).getNextStartedActivity());
        List<UntreateAlarm> data = activity.adapter.getData();
        // The same plate can appear twice, once for each alarm row.
        awaitPlates(data, "浙A12345", "浙A55667", "浙A12345");
        View first = row(activity.recyclerView, 0);
        assertEquals("重度报警", text(first, R.id.txt_alarm_level));
        assertEquals("2", text(first, R.id.txt_alarm_count));
        assertEquals("超速报警", text(first, R.id.txt_alarm_type));

        click(activity.findViewById(R.id.tv_filter));
        // Type row 1 leaves only 沪C24680.
        click(row(activity.filterPopup.rvAlarmType, 1));
        click(activity.filterPopup.tvSure);
        awaitPlates(data, "沪C24680");

        // The search text is applied with the next filter confirm; combined with type 2, it leaves
        // 浙A12345.
        activity.etSearch.setText("浙A");
        click(activity.findViewById(R.id.tv_filter));
        click(row(activity.filterPopup.rvAlarmType, 2));
        click(activity.filterPopup.tvSure);
        awaitPlates(data, "浙A12345");

        activity.etSearch.setText("");
        click(activity.findViewById(R.id.tv_filter));
        // Clearing the search and picking type row 0 brings back all three rows; time tab 1 then
        // narrows them to 浙A55667.
        click(row(activity.filterPopup.rvAlarmType, 0));
        click(activity.filterPopup.tvSure);
        awaitPlates(data, "浙A12345", "浙A55667", "浙A12345");
        click(activity.findViewById(R.id.tv_time));
        activity.parkTimeLimitPopup.tabLayout.getTabAt(1).select();
        click(activity.parkTimeLimitPopup.tvSure);
        awaitPlates(data, "浙A55667");

        // Opening a row passes the alarm and the list's own range, which must span at most 24 ×
        // 3600 × 1000 ms.
        click(row(activity.recyclerView, 0));
        Intent alarms = Backend.nextStarted();
        assertEquals(UntreatedAlarmActivity.class.getName(), alarms.getComponent().getClassName());
        assertEquals("浙A55667", ((UntreateAlarm) alarms.getSerializableExtra("untreateAlarm")).getCarNumber());
        assertEquals(activity.startTime, alarms.getLongExtra("startTime", 0));
        assertEquals(activity.endTime, alarms.getLongExtra("endTime", 0));
        assertTrue(activity.endTime - activity.startTime <= 24 * 3600 * 1000L);
    }

    @Test
    public void untreatedAlarmsFilterAndTheDialogOpensTheCarsScreensAndLocates() throws Exception {
        UntreatedAlarmActivity activity = SimManagementActivityTest.start(UntreatedAlarmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UntreatedAlarmActivity.class));
        List<UntreateAlarm> data = activity.adapter.getData();
        // Grade 重度, 常规报警 with its usual types, today.
        awaitPlates(data, "浙A12345", "浙A12345", "沪C24680");
        View first = row(activity.recyclerView, 0);
        assertEquals("重度报警", text(first, R.id.tv_alarm_level));
        assertEquals("超速报警", text(first, R.id.tv_alarm_type));
        // alarmTimeBegin holds epoch milliseconds as text, shown formatted.
        assertEquals(TimeUtils.millis2String(Long.parseLong(data.get(0).getAlarmTimeBegin()), "yyyy-MM-dd HH:mm:ss"), text(first, R.id.tv_happen_time));

        // The 智能视频 tab's types are sent with its sign.
        click(activity.findViewById(R.id.tv_filter));
        activity.filterPopWindow.tabLayout.getTabAt(1).select();
        click(activity.filterPopWindow.tvSure);
        awaitPlates(data, "浙A12345");
        click(activity.findViewById(R.id.tv_time));
        activity.parkTimeLimitPopWindow.tabLayout.getTabAt(1).select();
        click(activity.parkTimeLimitPopWindow.tvSure);
        // Time tab 1 leaves no rows under the 智能视频 types.
        awaitPlates(data);
        click(activity.findViewById(R.id.tv_filter));
        click(row(activity.filterPopWindow.rvAlarmLevel, 1));
        click(activity.filterPopWindow.tvSure);
        awaitPlates(data, "沪C24680");

        click(row(activity.recyclerView, 0));
        // The dialog is found by its fragment tag, TrackPeriodDialog.
        UntreatedAlarmInfoDialog dialog = (UntreatedAlarmInfoDialog) activity.getSupportFragmentManager().findFragmentByTag("TrackPeriodDialog");
        assertEquals("沪C24680", dialog.tvPlate.getText().toString());
        assertEquals("智能视频-终端上报", dialog.tvAlarmSource.getText().toString());
        assertEquals("二级", dialog.tvAlarmLevel.getText().toString());
        assertEquals("中度报警", dialog.tvAlarmGrade.getText().toString());
        assertEquals("抽烟报警", dialog.tvAlarmType.getText().toString());
        assertEquals("50km/h", dialog.tvSpeed.getText().toString());
        assertEquals("00:20", dialog.tvDurationTime.getText().toString());
        assertEquals("上海北斗代理", dialog.tvAgent.getText().toString());
        assertEquals("上海危运有限公司", dialog.tvCompany.getText().toString());
        // The address is filled later than the other fields, so the test waits for it.
        Backend.await(5000, () -> "北纬31.23000 东经121.47000".equals(dialog.tvAlarmAddress.getText().toString()));

        String[] screens = {CarInfoActivity.class.getName(), TrackActivity.class.getName(), HistoryVideoActivity.class.getName()};
        int[] buttons = {R.id.tv_detail, R.id.tv_history_track, R.id.tv_history_video};
        for (int i = 0; i < 3; i++) {
            // Each button leaves the dialog, so from the second pass on the row is clicked again
            // to reopen it.
            if (i > 0) click(row(activity.recyclerView, 0));
            UntreatedAlarmInfoDialog shown = (UntreatedAlarmInfoDialog) activity.getSupportFragmentManager().findFragmentByTag("TrackPeriodDialog");
            click(shown.getView().findViewById(buttons[i]));
            Intent next = Backend.nextStarted();
            assertEquals(screens[i], next.getComponent().getClassName());
            // The car extra's key differs by screen: data, param or OrganizitionCar; the video
            // screen also gets a carIds list.
            OrganizitionCar car = (OrganizitionCar) next.getSerializableExtra(i == 0 ? "data" : i == 1 ? "param" : "OrganizitionCar");
            assertEquals(1003, car.getCarId());
            if (i == 2) assertEquals(Arrays.asList(1003L), next.getSerializableExtra("carIds"));
        }

        // Tapping the row body finishes the screen and posts 528 and then 521, which carries the
        // car list.
        click(row(activity.recyclerView, 0).findViewById(R.id.layout_item));
        assertTrue(activity.isFinishing());
        assertEquals(528, events.get(0).what);
        assertEquals(521, events.get(1).what);
        assertEquals(1003, ((List<OrganizitionCar>) events.get(1).obj).get(0).getCarId());
    }

    @Test
    public void aCarsAlarmsKeepThePassedEndWhenOnlyTheStartIsPicked() throws Exception {
        UntreatedAlarmActivity all = SimManagementActivityTest.start(UntreatedAlarmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UntreatedAlarmActivity.class));
        awaitPlates(all.adapter.getData(), "浙A12345", "浙A12345", "沪C24680");
        Calendar today = Calendar.getInstance();
        // today is moved to the start of the day. The passed range runs from yesterday's start to
        // today's last millisecond, start + 86400000 − 1.
        today.setTimeInMillis(StubServer.startOfDay(today.getTimeInMillis()));
        long end = today.getTimeInMillis() + 24 * 3600 * 1000L - 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UntreatedAlarmActivity.class);
        intent.putExtra("untreateAlarm", all.adapter.getData().get(0));
        intent.putExtra("startTime", today.getTimeInMillis() - 24 * 3600 * 1000L);
        intent.putExtra("endTime", end);
        UntreatedAlarmActivity activity = SimManagementActivityTest.start(UntreatedAlarmActivity.class, intent);
        List<UntreateAlarm> data = activity.adapter.getData();
        // With a car passed in, only its two alarms are listed.
        awaitPlates(data, "浙A12345", "浙A12345");

        // 自定义 shows the passed range; only a new start is picked.
        click(activity.findViewById(R.id.tv_time));
        // Only a new start is picked, so the end must stay the one passed in.
        click(activity.parkTimeLimitPopWindow.tvStartTime);
        activity.parkTimeLimitPopWindow.startTimePicker.setDate(today);
        activity.parkTimeLimitPopWindow.startTimePicker.returnData();
        click(activity.parkTimeLimitPopWindow.tvSure);
        assertEquals(end, activity.endTime);
        // The test waits for the reload to finish before checking that the rows are unchanged.
        Backend.await(5000, () -> !activity.refreshLayout.isRefreshing());
        assertEquals(Arrays.asList("浙A12345", "浙A12345"), plates(data));
    }
}
