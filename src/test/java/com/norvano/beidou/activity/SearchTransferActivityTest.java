/*
 * Tests the transfer search screen, opened by clicking ll_search on the transfer manager. An empty
 * keyword is refused without a request, and a plate search lists its matches. A row opens the
 * transfer form read-only, and the per-user history keeps the nine newest entries. setUp logs in
 * through TransferManagerActivityTest.login before any screen opens, and tearDown destroys every
 * screen with closeAll before stopping the backend.
 */
package com.norvano.beidou.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.dorrotor.hlbaselibrary.Toasts;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.model.CarInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Searching transfers from the transfer manager's search bar, with the per-user history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTransferActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        TransferManagerActivityTest.login("u1", "4");
    }

    @After
    public void tearDown() {
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /** Opened as the manager's ll_search opens it. */
    static SearchTransferActivity open() {
        TransferManagerActivity manager = TransferManagerActivityTest.open();
        manager.findViewById(R.id.ll_search).performClick();
        // The click only records the intent. Backend.nextStarted() takes it and start() actually
        // opens the search screen.
        return SimManagementActivityTest.start(SearchTransferActivity.class, Backend.nextStarted());
    }

    static void search(SearchTransferActivity activity, String keyword) {
        activity.etSearch.setText(keyword);
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchListsMatchesKeepsHistoryAndOpensATransfer() throws Exception {
        SearchTransferActivity activity = open();
        search(activity, "");
        assertEquals("请输入车牌号、车架号", Toasts.latest());
        // No request to the change page endpoint carried a filterCondition, so the empty keyword
        // never reached the server.
        assertFalse(SimManagementActivityTest.requested("carNetwork/change/page", "filterCondition"));

        search(activity, "沪A");
        // The "沪A" search gives 3 rows, and the first is 沪A10001.
        Backend.await(5000, () -> activity.adapter.getData().size() == 3 && !activity.refreshLayout.isRefreshing());
        assertEquals("沪A10001", activity.adapter.getData().get(0).getCarNumber());

        // A row opens its transfer to look at.
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent form = Backend.nextStarted();
        assertEquals(VehicleTransferActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("tn1", ((CarInfo) form.getSerializableExtra("data")).getId());
        // The default here is true, so a missing extra would fail the check. The row has to pass
        // canEdit=false explicitly.
        assertFalse(form.getBooleanExtra("canEdit", true));

        // History: nine, newest first, per user.
        for (int i = 1; i <= 10; i++) search(activity, "k" + i);
        search(activity, "k5");
        // The history is read from a freshly opened screen, which shows it was stored rather than
        // only held in memory.
        assertEquals(Arrays.asList("k5", "k10", "k9", "k8", "k7", "k6", "k4", "k3", "k2"), open().historyAdapter.getData());
        TransferManagerActivityTest.login("u2", "4");
        // After switching to u2 the history is empty, because it is kept per user.
        assertTrue(open().historyAdapter.getData().isEmpty());
    }
}
