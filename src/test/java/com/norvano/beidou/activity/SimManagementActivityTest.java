/*
 * Tests the SIM management screen and provides helpers the other screen tests share. start and
 * closeAll track Robolectric controllers, requested searches the server's request log, and tab and
 * awaitRows wait out asynchronous loads. The tests cover the four status tabs, which load from GET
 * /bdbase/sim/pageApp at 20 per page. They also cover the empty state, a list fragment with no
 * status argument, and deactivation reloading every list. Each tearDown must call closeAll before
 * stopping the backend, or screens from one test outlive it.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.widget.EmptyView;
import com.google.gson.JsonArray;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.SimManagementFragment;
import com.norvano.beidou.model.SimResult;

import com.dorrotor.hlbaselibrary.Toasts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SIM-card management as the Mine tab opens it: the four status tabs, paging, deactivation.
 */
@RunWith(RobolectricTestRunner.class)
public class SimManagementActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"u1\"}");
    }

    @After
    public void tearDown() {
        closeAll();
        Backend.stop();
    }

    /**
     * Static, so it is shared by every test class that opens screens through start. It is emptied
     * only by closeAll.
     */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts a screen with the given intent; closeAll() destroys it (and its event-bus registrations). */
    static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() takes the screen through create, start and resume until it is visible, so its
        // first load is already under way on return.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    static void closeAll() {
        // Pause, stop, destroy is the order the lifecycle expects from a resumed screen. Clearing
        // afterwards stops a later closeAll from destroying the same controllers twice.
        for (ActivityController<?> controller : OPENED) controller.pause().stop().destroy();
        OPENED.clear();
    }

    /** The screen as MineFragment starts it (ActivityUtils.startActivity(SimManagementActivity.class)). */
    static SimManagementActivity open() {
        return start(SimManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), SimManagementActivity.class));
    }

    static SimManagementFragment tab(SimManagementActivity activity, int index) throws Exception {
        activity.tabLayout.getTabAt(index).select();
        // Selecting a tab does not resume its fragment at once, so this waits up to 5000 ms.
        Backend.await(5000, () -> activity.fragments.get(index).isResumed());
        return (SimManagementFragment) activity.fragments.get(index);
    }

    public static void awaitRows(SimManagementFragment fragment, int count) throws Exception {
        Backend.await(5000, () -> fragment.adapter.getData().size() == count && !fragment.refreshLayout.isRefreshing());
    }

    /** True once the stand-in got a request whose line holds every part. */
    static boolean requested(String... parts) {
        // All parts must appear in the same request line. With no parts, the loop is skipped and
        // any recorded request counts as a match.
        return Backend.server.requests().stream().anyMatch(r -> {
            for (String part : parts) if (!r.contains(part)) return false;
            return true;
        });
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListCardsTwentyAPageAndRefresh() throws Exception {
        SimManagementActivity activity = open();
        assertEquals("SIM卡管理", activity.titleBar.tvTitle.getText().toString());
        assertEquals("已失效", activity.tabLayout.getTabAt(3).getText().toString());
        SimManagementFragment all = tab(activity, 0);
        awaitRows(all, 20);
        // The regex ".*simStatus=(&.*)?" needs simStatus= at the end or right before "&", which
        // means an empty value: the all tab sends no status.
        assertTrue(Backend.server.requests().stream().anyMatch(r -> r.matches("GET /bdbase/sim/pageApp\\?.*") && r.contains("page=1") && r.contains("pageSize=20") && r.matches(".*simStatus=(&.*)?")));
        View first = all.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("14400005201", text(first, R.id.tv_cellphone));
        assertEquals("可测试", text(first, R.id.tv_state));

        // Scrolling to row 20 loads page 2, giving 26 rows in total. Position 26, past the data,
        // is then the footer.
        all.recyclerView.scrollToPosition(20);
        awaitRows(all, 26);
        all.recyclerView.scrollToPosition(26);
        // Idling the main looper lets the footer be bound before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有更多了", ((TextView) all.recyclerView.findViewHolderForAdapterPosition(26).itemView).getText().toString());

        SimManagementFragment test = tab(activity, 1);
        awaitRows(test, 12);
        for (SimResult sim : test.adapter.getData()) assertEquals("TEST_READY", sim.getSimStatus());

        // Removing the first stored card drops the test tab from 12 to 11, so that card is
        // TEST_READY.
        Backend.server.store.getAsJsonArray("sims").remove(0);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(test.refreshLayout)).onRefresh();
        awaitRows(test, 11);
    }

    @Test
    public void emptyTabShowsTheEmptyViewAndNoStatusAsksForAll() throws Exception {
        JsonArray sims = Backend.server.store.getAsJsonArray("sims");
        // Walking backwards means a removal never shifts an index still to be visited.
        for (int i = sims.size() - 1; i >= 0; i--) {
            if ("RETIRED".equals(sims.get(i).getAsJsonObject().get("simStatus").getAsString())) sims.remove(i);
        }
        SimManagementActivity activity = open();
        SimManagementFragment retired = tab(activity, 3);
        // Waits for the RETIRED request itself, because an empty list has no row count to wait on.
        Backend.await(5000, () -> requested("pageApp", "simStatus=RETIRED") && !retired.refreshLayout.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();
        EmptyView empty = retired.emptyView;
        assertTrue(empty.isShown());
        assertEquals("没有数据", empty.stateText.getText().toString());

        // A list fragment given no "status" argument asks for every status instead of failing.
        SimManagementFragment noStatus = new SimManagementFragment();
        // commitNow adds the fragment right away, with no arguments at all.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, noStatus).commitNow();
        awaitRows(noStatus, 20);
    }

    @Test
    public void deactivateAsksThenMarksTheCardAndReloadsEveryList() throws Exception {
        SimManagementActivity activity = open();
        SimManagementFragment all = tab(activity, 0);
        awaitRows(all, 20);
        SimManagementFragment test = tab(activity, 1);
        awaitRows(test, 12);
        // The test tab was loaded first so its reload can be checked. Tab 0 is selected again so
        // the dialog comes from the list on screen.
        all = tab(activity, 0);

        all.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply_convert).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要停用SIM卡“14400005201”吗", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Backend.await(5000, () -> "RETIRED".equals(Backend.server.sim("sim001").get("simStatus").getAsString()));
        // The test tab drops from 12 to 11 without being shown, so deactivation reloads the other
        // tabs as well.
        awaitRows(test, 11);
        SimManagementFragment shownAll = all;
        // getSimStatus_ gives the display text, which must now equal the retired tab's label.
        Backend.await(5000, () -> "已失效".equals(shownAll.adapter.getData().get(0).getSimStatus_()));
        assertEquals("停用成功", Toasts.latest());
    }
}
