/*
 * Runs the app's main activity under Robolectric against the backend that Backend.start brings up.
 * The tests cover the three bottom tabs, the home sub-pages, the monitor map and the mine page.
 * setUp stores a login and user, and main then writes a role, or leaves it out, and launches the
 * activity. tab and page select a tab and wait until its fragment is resumed before returning it.
 * Expected numbers are counted from Backend.server.store at run time, so the assertions follow
 * whatever the store holds. Started screens are read in order from Backend.nextStarted.
 */
package com.norvano.beidou.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.dialog.AppUpDateDialog;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.AlarmBoardFragment;
import com.norvano.beidou.fragment.BasicDataFragment;
import com.norvano.beidou.fragment.CarsDateFragment;
import com.norvano.beidou.fragment.HomeFragment;
import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MonitorFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.dialog.OrganizationCarMoreDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.user.UserManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen and its tabs, started as login leaves the app (a stored login, user and role),
 * on the stand-in's seed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Every test starts with a running backend and a stored token and user id; the role is left to
     * main so that each test can choose it or leave it out.
     */
    @Before
    public void setUp() {
        Backend.start();
        MMKVHelper.getInstance("userModule").put("loginInfo", "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"tk-base-1\"}}");
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"u1\"}");
    }

    /**
     * Activities the test opened are closed before the backend is stopped.
     */
    @After
    public void tearDown() {
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /**
     * A null typeKey writes nothing and leaves any role already stored, so a test that wants no
     * role must remove it first, as the uncertified case does. A test that wants a role without a
     * type must put that role itself. Otherwise the role gets the given userTypeKey with orgId 0.
     */
    static BeidouMainActivity main(String typeKey) {
        if (typeKey != null) {
            MMKVHelper.getInstance("beidouRoleInfo").put("beiDouRole", "{\"userTypeKey\":\"" + typeKey + "\",\"name\":\"张三\",\"orgId\":0}");
        }
        return SimManagementActivityTest.start(BeidouMainActivity.class, ReportListsTest.intent(BeidouMainActivity.class));
    }

    /**
     * Selecting the tab does not make its fragment ready at once; waiting up to 5000 ms for
     * isResumed keeps callers from reading the views of a fragment that is not yet resumed. The
     * fragment at the same index in tabFragments is returned, cast to type.
     */
    static <F> F tab(BeidouMainActivity main, int index, Class<F> type) throws Exception {
        main.mainTabLayout.getTabAt(index).select();
        Backend.await(5000, () -> main.tabFragments[index].isResumed());
        return type.cast(main.tabFragments[index]);
    }

    /**
     * Same wait as tab, but for the pages inside HomeFragment, found by index in its fragments
     * list.
     */
    static <F extends androidx.fragment.app.Fragment> F page(HomeFragment home, int index, Class<F> type) throws Exception {
        home.tabLayout.getTabAt(index).select();
        Backend.await(5000, () -> home.fragments.get(index).isResumed());
        return type.cast(home.fragments.get(index));
    }

    /**
     * The main looper is idled first so the list lays out its rows;
     * findViewHolderForAdapterPosition gives null for a row that is not bound, and the click would
     * then throw.
     */
    static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * With field null every entry under key counts; otherwise only entries that have field and
     * whose string value equals value count. For example, count("cars", "onlineFlag", "1") gives
     * the number of online cars. value must not be null when field is given.
     */
    static int count(String key, String field, String value) {
        int n = 0;
        for (JsonElement e : Backend.server.store.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (field == null || o.has(field) && value.equals(o.get(field).getAsString())) n++;
        }
        return n;
    }

    /**
     * Returns the class name of the next intent taken from Backend.nextStarted.
     */
    static String started() {
        Intent intent = Backend.nextStarted();
        return intent.getComponent().getClassName();
    }

    @Test
    public void tabsShowTheirPagesUpdateIsOfferedAndBackTwiceLeaves() throws Exception {
        // A release entry is put in the store before the screen starts, so that the
        // AppUpDateDialog awaited below can appear.
        Backend.server.store.getAsJsonObject("baseLibrary").add("appRelease", JsonParser.parseString(
                "{\"appVersion\":\"9.1.0\",\"updateComment\":\"修复问题\",\"size\":\"0.06\",\"updateType\":\"0\",\"urlPath\":\"http://file.staging.example/release/app/beidou.apk\"}"));
        BeidouMainActivity main = main("1");
        assertEquals(3, main.mainTabLayout.getTabCount());
        String[] titles = {"首页", "监控", "我的"};
        for (int i = 0; i < 3; i++) {
            View tab = main.mainTabLayout.getTabAt(i).getCustomView();
            assertEquals(titles[i], text(tab.findViewById(R.id.tab_text)));
            assertNotNull(((android.widget.ImageView) tab.findViewById(R.id.tab_icon)).getDrawable());
        }
        // Swiping between tabs is off, which is why tab() changes tabs through the tab layout.
        assertFalse(main.hlBaseTabVP.isUserInputEnabled());
        tab(main, 2, MineFragment.class);
        assertEquals(2, main.hlBaseTabVP.getCurrentItem());
        // The update dialog comes up later than the tab change, hence the wait of up to 10 seconds
        // for its fragment tag.
        Backend.await(10000, () -> main.getSupportFragmentManager().findFragmentByTag(AppUpDateDialog.class.getName()) != null);

        // The assertion right after the post, with no looper idling, shows that event 528 switches
        // the pager to index 1 before post returns.
        EventBus.getDefault().post(new MessageEvent(528));
        assertEquals(1, main.hlBaseTabVP.getCurrentItem());

        // The first back press is consumed, shows a toast and keeps the activity open; the second
        // press, with no time passing in between, finishes it.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", Toasts.latest());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // Without a stored role only certification or logout is offered; logout ends the session.
        MMKVHelper.getInstance("beidouRoleInfo").remove("beiDouRole");
        // With no role stored, a dialog is shown; its positive button starts the member type
        // screen and finishes this activity.
        BeidouMainActivity uncertified = main(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(BeidouMemberTypeActivity.class.getName(), started());
        assertTrue(uncertified.isFinishing());
        // A second uncertified launch checks the dialog itself: its message, that it cannot be
        // cancelled, and the text of its positive button.
        main(null);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有认证完全，请去认证", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("去认证", text(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)));
        // The negative button logs out; the looper is idled so the logout can finish.
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Other screens may be started first, so intents are read until one targets
        // BeidouLoginActivity.
        while (true) {
            Intent next = Backend.nextStarted();
            if (next.getComponent().getClassName().endsWith("BeidouLoginActivity")) break;
        }
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void homeCarsShowsTheCountsAndItsTilesOpenTheLists() throws Exception {
        BeidouMainActivity main = main("1");
        HomeFragment home = tab(main, 0, HomeFragment.class);
        CarsDateFragment cars = page(home, 0, CarsDateFragment.class);
        // total counts every car in the store and is also the divisor of the online rate.
        int total = count("cars", null, null);
        Backend.await(5000, () -> text(cars.tvTotalCars).equals(String.valueOf(total)));
        assertEquals(String.valueOf(count("cars", "carDifferentiateMark", "2")), text(cars.tvNumWei));
        assertEquals(String.valueOf(count("cars", "carDifferentiateMark", "1")), text(cars.tvNumNormal));
        // The rate is a percentage rounded to one decimal place. For example, 3 online out of 7
        // gives round(3000.0 / 7) = round(428.57) = 429, then 429 / 10.0 = 42.9, shown as 42.9%.
        assertEquals(Math.round(count("cars", "onlineFlag", "1") * 1000.0 / total) / 10.0 + "%", text(cars.tvOnlineNum));
        // The status lists fill after the totals do, so the test waits until the first row of both
        // adapters has a number.
        Backend.await(5000, () -> cars.carStatusAdapter.getData().get(0).getNum() != null && cars.serviceStatusAdapter.getData().get(0).getNum() != null);
        // Row 0 of the status adapter counts status 1 and row 2 counts status 2; row 1 is not
        // checked.
        assertEquals(String.valueOf(count("cars", "status", "1")), cars.carStatusAdapter.getData().get(0).getNum());
        assertEquals(String.valueOf(count("cars", "status", "2")), cars.carStatusAdapter.getData().get(2).getNum());

        // A car added now shows after a pull to refresh, as one more car and one more new today.
        Backend.await(5000, () -> !text(cars.tvTodayAdd).isEmpty());
        // today is read before the car is added so that the refresh can be checked for exactly one
        // more.
        int today = Integer.parseInt(text(cars.tvTodayAdd));
        // The added car is a copy of the first one and only raises the total. The managed car gets
        // createdTime set to now, which should count it as added today.
        JsonObject added = Backend.server.store.getAsJsonArray("cars").get(0).getAsJsonObject().deepCopy();
        Backend.server.store.getAsJsonArray("cars").add(added);
        JsonObject managed = Backend.server.store.getAsJsonArray("managedCars").get(0).getAsJsonObject().deepCopy();
        managed.addProperty("createdTime", System.currentTimeMillis());
        Backend.server.store.getAsJsonArray("managedCars").add(managed);
        // One pull must show both changes: the total up by one, today's count up by one, and the
        // refresh finished.
        ReportListsTest.pullToRefresh(cars.refresh);
        Backend.await(5000, () -> text(cars.tvTotalCars).equals(String.valueOf(total + 1)) && !cars.refresh.isRefreshing()
                && text(cars.tvTodayAdd).equals(String.valueOf(today + 1)));

        // Debounce state is cleared before each debounced click so that the click is acted on.
        Debounce.reset();
        cars.getView().findViewById(R.id.ll_today_add).performClick();
        Intent list = Backend.nextStarted();
        assertEquals(VehicleManagementActivity.class.getName(), list.getComponent().getClassName());
        // The today tile passes period 0 and the this-week tile passes period 1.
        assertEquals(0, list.getIntExtra("period", -1));
        Debounce.reset();
        ((View) cars.tvThisWeekAdd.getParent()).performClick();
        assertEquals(1, Backend.nextStarted().getIntExtra("period", -1));
        // Row 1 of the expired-service list opens ServiceExpiredActivity with pos set to the row
        // position.
        clickRow(cars.rvServiceExpired, 1);
        Intent expired = Backend.nextStarted();
        assertEquals(ServiceExpiredActivity.class.getName(), expired.getComponent().getClassName());
        assertEquals(1, expired.getIntExtra("pos", -1));
    }

    @Test
    public void alarmBoardShowsTodaysCountsAndItsRowsOpenTheCars() throws Exception {
        BeidouMainActivity main = main("1");
        AlarmBoardFragment board = page(tab(main, 0, HomeFragment.class), 1, AlarmBoardFragment.class);
        // The expected total is every untreated alarm in the store.
        int total = count("untreatedAlarms", null, null);
        Backend.await(5000, () -> text(board.tvTotalAlarms).equals(String.valueOf(total)) && !board.alarmAdapter.getData().isEmpty());
        // tvNumWei is compared with the number of alarms whose alarmGrade is 3.
        assertEquals(String.valueOf(count("untreatedAlarms", "alarmGrade", "3")), text(board.tvNumWei));
        assertEquals("超速报警", board.alarmAdapter.getData().get(0).getAlarmType_());

        Debounce.reset();
        // The abnormal-vehicle tile switches the list to five rows, the last one for cars that
        // never came online.
        board.flAbnormalVehicle.performClick();
        Backend.await(5000, () -> board.alarmAdapter.getData().size() == 5);
        assertEquals("从未上线车辆", board.alarmAdapter.getData().get(4).getAlarmType_());
        // Row 0 opens AlarmCarsActivity with alarmType overspeed, while row 4 opens
        // OfflineCarActivity with pos 1.
        clickRow(board.rvRecyclerView, 0);
        Intent alarmCars = Backend.nextStarted();
        assertEquals(AlarmCarsActivity.class.getName(), alarmCars.getComponent().getClassName());
        assertEquals("overspeed", alarmCars.getStringExtra("alarmType"));
        clickRow(board.rvRecyclerView, 4);
        Intent offline = Backend.nextStarted();
        assertEquals(OfflineCarActivity.class.getName(), offline.getComponent().getClassName());
        assertEquals(1, offline.getIntExtra("pos", -1));
    }

    @Test
    public void basicDataIsForThePlatformAndShowsTheTopRanks() throws Exception {
        BeidouMainActivity main = main("1");
        HomeFragment home = tab(main, 0, HomeFragment.class);
        // A type 1 role gets three home pages; the type 7 role at the end of this test gets two.
        assertEquals(3, home.tabLayout.getTabCount());
        BasicDataFragment basic = page(home, 2, BasicDataFragment.class);
        Backend.await(5000, () -> basic.agentRankAdapter.getData().size() == 3 && basic.companyRankAdapter.getData().size() == 3);
        long agents = 0;
        // The expected agent total is the sum of every value in the agentRanks object, not just of
        // the three rows shown.
        for (java.util.Map.Entry<String, JsonElement> e : Backend.server.store.getAsJsonObject("agentRanks").entrySet()) agents += e.getValue().getAsLong();
        assertEquals(String.valueOf(agents), text(basic.tvAgentCars));
        Debounce.reset();
        basic.getView().findViewById(R.id.tv_company_forward).performClick();
        assertEquals(CompanyRankActivity.class.getName(), started());

        // The first main screen is closed before one with role 7 is launched.
        SimManagementActivityTest.closeAll();
        HomeFragment company = tab(main("7"), 0, HomeFragment.class);
        assertEquals(2, company.tabLayout.getTabCount());
    }

    @Test
    public void monitorShowsTheChosenCarsRefreshesThemAndOpensACarsSheet() throws Exception {
        BeidouMainActivity main = main("1");
        MonitorFragment monitor = tab(main, 1, MonitorFragment.class);
        List<OrganizitionCar> chosen = new ArrayList<>();
        // Event 521 carries the chosen cars by id, and the monitor shows one marker for each of
        // them.
        for (long id : new long[]{1001, 1002}) chosen.add(new OrganizitionCar(id));
        EventBus.getDefault().post(new MessageEvent(521, chosen));
        Backend.await(5000, () -> monitor.beidouMapView.carMarkers.size() == 2);
        assertEquals(View.VISIBLE, monitor.tvCountDown.getVisibility());
        // Requests are counted before the clock moves 61 seconds; any new request after that shows
        // the timed refresh ran.
        int asked = Backend.server.requests().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Backend.await(5000, () -> Backend.server.requests().size() > asked);

        Marker marker = monitor.beidouMapView.carMarkers.get(0);
        // Clicking the first marker fills the bottom view with that car's plate, state and speed.
        monitor.beidouMapView.aMap.clickMarker(marker);
        assertEquals(View.VISIBLE, monitor.carInfoBottomView.getVisibility());
        assertEquals("浙A12345", text(monitor.carInfoBottomView.tvPlate));
        assertEquals("行驶", text(monitor.carInfoBottomView.tvDrivingStatus));
        assertEquals("62.0", text(monitor.carInfoBottomView.tvSpeed));
        // A receive time in 1970 would mean epoch zero was formatted, so neither time text may
        // show that year.
        assertFalse(text(monitor.carInfoBottomView.tvReceiveTime).startsWith("1970"));
        assertFalse(text(monitor.carInfoBottomView.tvDetailedStatus).contains("1970"));
        // More opens OrganizationCarMoreDialog; the looper is idled so the dialog fragment is
        // added before the check.
        monitor.carInfoBottomView.tvMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrganizationCarMoreDialog));

        Debounce.reset();
        // The traffic and satellite buttons change the AMap state directly and are checked on
        // aMap.
        monitor.ivTraffic.performClick();
        assertTrue(monitor.beidouMapView.aMap.isTrafficEnabled());
        Debounce.reset();
        monitor.ivSatellite.performClick();
        assertEquals(AMap.MAP_TYPE_SATELLITE, monitor.beidouMapView.aMap.getMapType());

        // A plate prefix search shows a popup; picking its first row leaves a single marker, for
        // that car.
        monitor.searchBar.etSearch.setText("沪C");
        monitor.searchBar.findViewById(R.id.iv_search).performClick();
        Backend.await(5000, () -> monitor.searchBar.popupWindow.isShowing());
        clickRow(monitor.searchBar.popupWindow.getContentView().findViewById(R.id.rv_cars), 0);
        Backend.await(5000, () -> monitor.beidouMapView.carMarkers.size() == 1);
        assertEquals("沪C24680", monitor.beidouMapView.carMarkers.get(0).getTitle());

        // The organization icon opens OrganizationActivity.
        monitor.searchBar.findViewById(R.id.iv_organization).performClick();
        assertEquals(OrganizationActivity.class.getName(), started());
    }

    @Test
    public void mineShowsAnUnknownRoleForARoleWithoutAType() throws Exception {
        MMKVHelper.getInstance("beidouRoleInfo").put("beiDouRole", "{\"name\":\"张三\",\"orgId\":0}");
        // A role without userTypeKey shows the unknown role label and no function entries.
        MineFragment mine = tab(main(null), 2, MineFragment.class);
        assertEquals("未知", text(mine.tvRole));
        assertEquals(0, mine.functionAdapter.getData().size());
    }

    @Test
    public void mineShowsTheUserAndItsEntriesOpenTheirScreens() throws Exception {
        BeidouMainActivity main = main("1");
        MineFragment mine = tab(main, 2, MineFragment.class);
        assertEquals("张三", text(mine.tvUserName));
        assertEquals(View.VISIBLE, mine.llManager.getVisibility());
        // A type 1 role gets eight function entries, and clicking each in turn opens the screen at
        // the same index in screens.
        assertEquals(8, mine.functionAdapter.getData().size());
        Class<?>[] screens = {PlatformCheckActivity.class, ParkActivity.class, OfflineCarActivity.class, AlarmCarsActivity.class,
                UntreatedAlarmActivity.class, ServiceExpiredActivity.class, AgentRankActivity.class, CompanyRankActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(mine.rvFunction, i);
            assertEquals(screens[i].getName(), started());
        }
        // entries and opened are paired by index; two of the targets are named by string instead
        // of by class.
        int[] entries = {R.id.ll_car_manager, R.id.ll_sim_manager, R.id.ll_edit_pwd, R.id.ll_about, R.id.tv_setting};
        String[] opened = {VehicleManagementActivity.class.getName(), SimManagementActivity.class.getName(),
                "com.dorrotor.hlbaselibrary.mine.activity.ChangePasswordActivity", "com.dorrotor.hlbaselibrary.mine.activity.AboutActivity",
                SettingActivity.class.getName()};
        for (int i = 0; i < entries.length; i++) {
            Debounce.reset();
            mine.getView().findViewById(entries[i]).performClick();
            assertEquals(opened[i], started());
        }
        Debounce.reset();
        // Customer service starts a dial intent, not a call, with a fixed number.
        mine.getView().findViewById(R.id.ll_custom_service).performClick();
        Intent dial = Backend.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008000000", dial.getData().toString());
        Debounce.reset();
        // Clearing the cache is confirmed only by the latest toast.
        mine.getView().findViewById(R.id.ll_clean).performClick();
        assertEquals("缓存清除成功", Toasts.latest());
    }
}
