/*
 * Tests the SIM card search screen. A keyword requests pageApp with searchValue, a result can be
 * deactivated or opened for activation, and the search history is kept per user. The history is
 * stored in the "userModule" store under the user id followed by "sim", newest first, with at most
 * nine entries and no duplicates. Screens are opened through SimManagementActivityTest.start, so
 * closeAll in tearDown destroys them. setUp logs in u1 before any screen starts, because the
 * history key depends on that id.
 */
package com.norvano.beidou.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import android.app.AlertDialog;

import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.Gson;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.model.SimResult;

import com.dorrotor.hlbaselibrary.Toasts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching SIM cards from the SIM-card management screen, with the per-user search history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSimActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        login("u1");
    }

    @After
    public void tearDown() {
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    static void login(String userId) {
        // Rewrites only the user id. Since the history key is built from it, switching ids
        // switches to another user's history.
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"" + userId + "\"}");
    }

    /** The search screen as the management screen's search bar starts it (ActivityUtils.startActivity(SearchSimActivity.class)). */
    static SearchSimActivity open() {
        return SimManagementActivityTest.start(SearchSimActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchSimActivity.class));
    }

    static void search(SearchSimActivity activity, String keyword) {
        activity.etSearch.setText(keyword);
        // Sends the keyboard search action, which is how a search is started on this screen.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static void awaitResults(SearchSimActivity activity, String keyword, int count) throws Exception {
        // Also requiring a request that carries this keyword stops an earlier search with the same
        // row count from passing the wait.
        Backend.await(5000, () -> SimManagementActivityTest.requested("pageApp", "searchValue=" + keyword)
                && !activity.refreshLayout.isRefreshing() && activity.adapter.getData().size() == count);
    }

    @Test
    public void searchKeepsHistoryAndActsOnResults() throws Exception {
        SearchSimActivity activity = open();
        search(activity, "14400005203");
        awaitResults(activity, "14400005203", 1);
        // Once results show, the history panel llSearch is hidden.
        assertEquals(View.GONE, activity.llSearch.getVisibility());
        assertEquals(Arrays.asList("14400005203"), activity.historyAdapter.getData());
        search(activity, "沪B");
        awaitResults(activity, "沪B", 4);

        // A history entry searches again; the history survives reopening.
        activity = open();
        // A new screen reads the stored history, newest first.
        assertEquals(Arrays.asList("沪B", "14400005203"), activity.historyAdapter.getData());
        activity.rvSearchHistory.findViewHolderForAdapterPosition(1).itemView.performClick();
        // An effectively final copy for the lambdas, since activity is reassigned.
        SearchSimActivity shown = activity;
        Backend.await(5000, () -> shown.adapter.getData().size() == 1 && !shown.refreshLayout.isRefreshing());
        assertEquals("14400005203", activity.etSearch.getText().toString());

        // 停用 from the results, then the status button opens activation with the card.
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply_convert).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until both the server's record and the shown row read RETIRED. Only then is the
        // list known to have reloaded after the confirm.
        Backend.await(5000, () -> "RETIRED".equals(Backend.server.sim("sim003").get("simStatus").getAsString())
                && "RETIRED".equals(shown.adapter.getData().get(0).getSimStatus()));
        assertEquals("停用成功", Toasts.latest());
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_detail).performClick();
        // The status button starts ActivatingSimActivity, passing the card as the serializable
        // extra "data".
        Intent activate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivatingSimActivity.class.getName(), activate.getComponent().getClassName());
        assertEquals("sim003", ((SimResult) activate.getSerializableExtra("data")).getId());

        // The bin clears the history.
        activity.findViewById(R.id.iv_delete_history).performClick();
        // Runs the work posted to the main looper so the delete takes effect before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.historyAdapter.getData().isEmpty());
        // Clearing leaves an empty string under the key.
        assertEquals("", MMKVHelper.getInstance("userModule").getString("u1sim"));
    }

    @Test
    public void emptyKeywordIsRefusedAndHistoryKeepsNineNewestPerUser() throws Exception {
        SearchSimActivity activity = open();
        search(activity, "");
        assertEquals("请输入ICCID、SIM卡号、车牌号", Toasts.latest());
        // An empty keyword only shows the toast and sends no search request.
        assertFalse(SimManagementActivityTest.requested("searchValue"));

        // After k1 to k10 the list reads k10 to k2, since k1 is dropped to keep nine. Searching k5
        // again moves it to the front without a duplicate: k5, k10, k9, k8, k7, k6, k4, k3, k2.
        for (int i = 1; i <= 10; i++) search(activity, "k" + i);
        search(activity, "k5");
        assertEquals(Arrays.asList("k5", "k10", "k9", "k8", "k7", "k6", "k4", "k3", "k2"), activity.historyAdapter.getData());
        // The stored value is the Gson JSON array of the same list.
        assertEquals(new Gson().toJson(activity.historyAdapter.getData()), MMKVHelper.getInstance("userModule").getString("u1sim"));

        login("u2");
        // User u2 has no stored history, so the screen opens with none.
        assertTrue(open().historyAdapter.getData().isEmpty());
    }
}
