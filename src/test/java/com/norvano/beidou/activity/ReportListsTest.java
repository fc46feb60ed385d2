/*
 * Drives the report screens under Robolectric against the data that Backend.start() serves, and
 * checks their filters, paging, searches and what a row opens. The screens covered are parking,
 * offline cars, service expiry, platform checks, and the agent and company ranks. setUp must run
 * before any screen starts, because it writes the login record and user id the screens start with.
 * tearDown unregisters from EventBus, then destroys every screen opened through
 * SimManagementActivityTest.start, and only then stops the backend. Loads finish asynchronously,
 * so the helpers poll with Backend.await for both a row count and the end of refreshing, instead
 * of sleeping.
 */
package com.norvano.beidou.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.ui.fragment.HlBaseListFragment;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.dialog.PlatformCheckDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The report lists as the Mine menu and the home tiles open them, on the stand-in's seed
 * (stubs/data/stubserver/reports.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportListsTest {

    /**
     * Collects every MessageEvent delivered while this object is registered. Only the parking test
     * registers, and it does so just before its row click, so the list holds only what that click
     * posts.
     */
    public final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        Backend.start();
        // Writes a bearer login record and the user id u1 into the "userModule" store, so each
        // screen starts as a logged-in user.
        MMKVHelper.getInstance("userModule").put("loginInfo", "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"tk-base-1\"}}");
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"u1\"}");
    }

    @After
    public void tearDown() {
        // Only the parking test registers this object, so the check lets the other tests skip
        // unregistering.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Screens are destroyed before the backend stops, so no screen is left running while the
        // server goes away.
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /** A screen to start others from, as the home tiles do from their tab's activity. */
    static android.app.Activity host() {
        // A plain Activity serves as the launcher for the static start(...) helpers of the
        // screens. Robolectric records the intent such a helper fires but does not open it, so
        // callers take it from Backend.nextStarted() and start it themselves.
        return SimManagementActivityTest.start(android.app.Activity.class, intent(android.app.Activity.class));
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Requiring refreshing to be over as well keeps a count that only matches mid-reload from
     * passing. Backend.await polls for up to 5000 ms.
     */
    static void awaitRows(BaseQuickAdapter<?, ?> adapter, SwipeRefreshLayout refresh, int count) throws Exception {
        Backend.await(5000, () -> adapter.getData().size() == count && !refresh.isRefreshing());
    }

    static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives no holder for a row that is not laid out, so
        // callers read only early rows or scroll first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static void pullToRefresh(SwipeRefreshLayout refresh) throws Exception {
        // Reads the private mListener by reflection and calls onRefresh() directly, which runs the
        // same reload a swipe gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    static HlBaseListFragment<?> page(HlBaseListFragment<?> fragment) throws Exception {
        // Waits until the fragment has resumed, because a tab's fragment can still be starting
        // right after its tab is selected.
        Backend.await(5000, fragment::isResumed);
        return fragment;
    }

    @Test
    public void parkListFiltersByTimeDurationAndPlateAndARowShowsTheCar() throws Exception {
        // The first page holds 20 rows. Scrolling to row 20 loads the next page, and a total of 22
        // shows that the seed has 22 parking records.
        ParkActivity park = SimManagementActivityTest.start(ParkActivity.class, intent(ParkActivity.class));
        awaitRows(park.adapter, park.refreshLayout, 20);
        assertTrue(SimManagementActivityTest.requested("POST /bdReport/car/park/page"));
        park.recyclerView.scrollToPosition(20);
        awaitRows(park.adapter, park.refreshLayout, 22);

        park.findViewById(R.id.tv_duration).performClick();
        assertTrue(park.durationPopWindow.isShow());
        // The third child of ll_durations is the "over three hours" choice. Clicking it closes the
        // popup and reloads the list, here to 5 rows.
        TextView threeHours = (TextView) ((android.view.ViewGroup) park.durationPopWindow.findViewById(R.id.ll_durations)).getChildAt(2);
        assertEquals("3小时以上", threeHours.getText().toString());
        threeHours.performClick();
        assertFalse(park.durationPopWindow.isShow());
        awaitRows(park.adapter, park.refreshLayout, 5);

        // The search key on the keyboard applies the plate prefix on top of the duration filter,
        // which leaves 1 row.
        park.etSearch.setText("粤A");
        park.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRows(park.adapter, park.refreshLayout, 1);
        assertEquals("粤A20003(蓝色)", text(park.recyclerView, 0, R.id.tv_name));

        // Debounce.reset() before each click stops the debounce from swallowing clicks that come
        // in quick succession.
        Debounce.reset();
        park.findViewById(R.id.tv_time_limit).performClick();
        assertTrue(park.timeLimitPopWindow.isShow());
        // Confirming the second time-range tab reloads the list. The first row then becomes a
        // different car, showing a parking time of 6 hours 40 minutes.
        park.timeLimitPopWindow.tabLayout.getTabAt(1).select();
        Debounce.reset();
        park.timeLimitPopWindow.tvSure.performClick();
        Backend.await(5000, () -> "粤A20004(黄色)".equals(text(park.recyclerView, 0, R.id.tv_name)));
        assertEquals("6小时40分钟", text(park.recyclerView, 0, R.id.tv_park_time));

        // 自定义: a range longer than seven days is refused.
        Debounce.reset();
        park.findViewById(R.id.tv_time_limit).performClick();
        park.timeLimitPopWindow.tabLayout.getTabAt(2).select();
        // A start date ten days back and an end of now make a 10-day range, which is over the
        // 7-day limit. The toast refuses it and the end field stays empty.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -10);
        Debounce.reset();
        park.timeLimitPopWindow.tvStartTime.performClick();
        assertTrue(park.timeLimitPopWindow.startTimePicker.isShowing());
        park.timeLimitPopWindow.startTimePicker.setDate(day);
        park.timeLimitPopWindow.startTimePicker.returnData();
        Debounce.reset();
        park.timeLimitPopWindow.tvEndTime.performClick();
        park.timeLimitPopWindow.startTimePicker.setDate(Calendar.getInstance());
        park.timeLimitPopWindow.startTimePicker.returnData();
        assertEquals("时间范围不超过7天", Toasts.latest());
        assertEquals("", park.timeLimitPopWindow.tvEndTime.getText().toString());

        // Registers just before the click, so only the two events from selecting the row are
        // counted. They must arrive in the order 528 then 521, and the second carries a car list
        // whose first car id is 804.
        EventBus.getDefault().register(this);
        park.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        // Selecting a row also finishes the parking screen.
        assertTrue(park.isFinishing());
        assertEquals(2, events.size());
        assertEquals(528, events.get(0).what);
        assertEquals(521, events.get(1).what);
        assertEquals(804L, ((List<OrganizitionCar>) events.get(1).obj).get(0).getCarId());
    }

    @Test
    public void offlineCarsOpenOnTheTabOfPosAndTheSearchNarrowsThem() throws Exception {
        // Asks for tab index 1, which the first assertion shows is the never-online tab.
        OfflineCarActivity.start(host(), 1);
        OfflineCarActivity offline = SimManagementActivityTest.start(OfflineCarActivity.class, Backend.nextStarted());
        assertEquals("从未上线", offline.tabLayout.getTabAt(offline.viewPager.getCurrentItem()).getText().toString());
        HlBaseListFragment<?> never = page((HlBaseListFragment<?>) offline.fragments.get(1));
        awaitRows(never.adapter, never.refreshLayout, 2);
        assertEquals("赣D40008(蓝色)", text(never.recyclerView, 0, R.id.txt_text_title));
        assertEquals("从未上线", text(never.recyclerView, 0, R.id.txt_time_str));

        offline.tabLayout.getTabAt(0).select();
        HlBaseListFragment<?> month = page((HlBaseListFragment<?>) offline.fragments.get(0));
        awaitRows(month.adapter, month.refreshLayout, 2);
        assertEquals("60天0小时0分钟", text(month.recyclerView, 0, R.id.txt_car_info));
        // Typing alone does not reload the list. The typed plate takes effect on the
        // pull-to-refresh reload, which narrows 2 rows to 1.
        offline.etSearch.setText("湘C30005");
        pullToRefresh(month.refreshLayout);
        awaitRows(month.adapter, month.refreshLayout, 1);
        assertEquals("湘C30005(蓝色)", text(month.recyclerView, 0, R.id.txt_text_title));
    }

    @Test
    public void serviceExpiryListsEndingAndEndedCarsWithTheirDates() throws Exception {
        // Index 1 selects the tab of cars whose service has already ended.
        ServiceExpiredActivity.start(host(), 1);
        ServiceExpiredActivity expiry = SimManagementActivityTest.start(ServiceExpiredActivity.class, Backend.nextStarted());
        assertEquals("服务到期", expiry.titleBar.tvTitle.getText().toString());
        assertEquals(1, expiry.viewPager.getCurrentItem());
        HlBaseListFragment<?> ended = page((HlBaseListFragment<?>) expiry.fragments.get(1));
        awaitRows(ended.adapter, ended.refreshLayout, 2);
        assertEquals("湘C30005(蓝色)", text(ended.recyclerView, 0, R.id.tv_name));
        // The expected date is now minus 40 days (40 × 86 400 000 ms), formatted as yyyy-MM-dd. It
        // is compared with the first 10 characters of the row's end-time text.
        long end = System.currentTimeMillis() - 40 * 86400000L;
        assertEquals(TimeUtils.millis2String(end, "yyyy-MM-dd"), text(ended.recyclerView, 0, R.id.tv_end_time).substring(0, 10));

        expiry.tabLayout.getTabAt(0).select();
        HlBaseListFragment<?> soon = page((HlBaseListFragment<?>) expiry.fragments.get(0));
        awaitRows(soon.adapter, soon.refreshLayout, 3);
        assertEquals("粤B10001(蓝色)", text(soon.recyclerView, 0, R.id.tv_name));
        // Both expiry tabs load from the same car index page endpoint.
        assertTrue(SimManagementActivityTest.requested("POST /bdbase/app/car/index/page"));
    }

    @Test
    public void platformCheckAnswerMovesTheCheckToHandled() throws Exception {
        PlatformCheckActivity checks = SimManagementActivityTest.start(PlatformCheckActivity.class, intent(PlatformCheckActivity.class));
        HlBaseListFragment<?> open = page((HlBaseListFragment<?>) checks.fragments.get(0));
        awaitRows(open.adapter, open.refreshLayout, 3);
        assertEquals("回复>>", text(open.recyclerView, 0, R.id.tv_status));
        checks.tabLayout.getTabAt(1).select();
        HlBaseListFragment<?> handled = page((HlBaseListFragment<?>) checks.fragments.get(1));
        awaitRows(handled.adapter, handled.refreshLayout, 1);
        // Goes back to the open tab and waits for it to resume before clicking, since the answer
        // dialog is added to that fragment's child manager.
        checks.tabLayout.getTabAt(0).select();
        Backend.await(5000, open::isResumed);

        open.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status).performClick();
        // The dialog is added under the empty tag. The wait also requires etAnswer to be non-null,
        // because the field is bound only once the dialog's view exists.
        Backend.await(5000, () -> open.getChildFragmentManager().findFragmentByTag("") instanceof PlatformCheckDialog
                && ((PlatformCheckDialog) open.getChildFragmentManager().findFragmentByTag("")).etAnswer != null);
        PlatformCheckDialog dialog = (PlatformCheckDialog) open.getChildFragmentManager().findFragmentByTag("");
        View content = dialog.getView();
        assertEquals("请报告当前在线车辆数", ((TextView) content.findViewById(R.id.tv_check_content)).getText().toString());
        dialog.etAnswer.setText("在线128辆");
        content.findViewById(R.id.tv_sure).performClick();

        // One answer moves a check across: open goes from 3 to 2 and handled from 1 to 2, so both
        // lists reload.
        awaitRows(open.adapter, open.refreshLayout, 2);
        awaitRows(handled.adapter, handled.refreshLayout, 2);
        assertEquals("回复成功", Toasts.latest());
        // The server's first stored check records ack status "1", the typed answer, and the
        // answering user's name.
        com.google.gson.JsonObject gc1 = Backend.server.store.getAsJsonArray("govChecks").get(0).getAsJsonObject();
        assertEquals("1", gc1.get("ackStatus").getAsString());
        assertEquals("在线128辆", gc1.get("ackContent").getAsString());
        assertEquals("周明", gc1.get("ackUserName").getAsString());
    }

    @Test
    public void ranksListProvincesWithMedalsTotalAndPaging() throws Exception {
        AgentRankActivity agents = SimManagementActivityTest.start(AgentRankActivity.class, intent(AgentRankActivity.class));
        // The first page has 20 provinces, and scrolling to row 20 brings the total to 23.
        awaitRows(agents.adapter, agents.refreshLayout, 20);
        assertEquals("省区排名（各省代理商数）", agents.tvTip.getText().toString());
        assertEquals("469", agents.tvTotalCount.getText().toString());
        assertNotNull(agents.ivTop.getDrawable());
        assertEquals("广东省", text(agents.recyclerView, 0, R.id.tv_name));
        assertEquals("58", text(agents.recyclerView, 0, R.id.tv_alarm_count));
        View first = agents.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The top rows show a medal image and hide the number text. From row 4 on, the number
        // shows instead, e.g. "4".
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_rank).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.tv_rank).getVisibility());
        assertEquals("4", text(agents.recyclerView, 3, R.id.tv_rank));
        agents.recyclerView.scrollToPosition(20);
        awaitRows(agents.adapter, agents.refreshLayout, 23);

        CompanyRankActivity companies = SimManagementActivityTest.start(CompanyRankActivity.class, intent(CompanyRankActivity.class));
        awaitRows(companies.adapter, companies.refreshLayout, 20);
        assertEquals("省区排名（各省公司数）", companies.tvTip.getText().toString());
        assertEquals("2799", companies.tvTotalCount.getText().toString());
        // Adding 500 for Hainan raises the total from 2799 to 3299 and moves Hainan to the top, so
        // rows are ordered by count.
        Backend.server.store.getAsJsonObject("companyRanks").addProperty("海南省", 500);
        pullToRefresh(companies.refreshLayout);
        Backend.await(5000, () -> "3299".equals(companies.tvTotalCount.getText().toString()));
        assertEquals("海南省", text(companies.recyclerView, 0, R.id.tv_name));
    }
}
