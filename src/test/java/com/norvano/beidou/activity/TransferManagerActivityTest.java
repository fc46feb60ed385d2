/*
 * Opens TransferManagerActivity for a signed-in user with a given role and checks its three tabs,
 * each a TransferListFragment, against the transfers in Backend's server store. login writes the
 * user and role JSON, open starts the activity through SimManagementActivityTest.start, and list
 * waits until one tab's fragment has loaded an exact number of rows. The test walks through row
 * contents, the form intent after a parcel round trip, tab and pager syncing, pull-to-refresh, a
 * reload on event 519 and the toolbar action. It ends by logging in with another role that hides
 * that action.
 */
package com.norvano.beidou.activity;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonObject;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.TransferListFragment;
import com.norvano.beidou.model.CarInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The transfer manager as the Mine tab opens it: three counted tabs over the stand-in's transfers.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferManagerActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        login("u1", "4");
    }

    @After
    public void tearDown() {
        // closeAll shuts the activities started through SimManagementActivityTest.start, which
        // open uses.
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /** A signed-in user with the role (user type key) given. */
    static void login(String userId, String role) {
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"" + userId + "\"}");
        // The role is stored as userTypeKey; with 4 the toolbar shows 申请转网, with 13 it is hidden,
        // as the end of the test checks.
        MMKVHelper.getInstance("beidouRoleInfo").put("beiDouRole", "{\"userTypeKey\":\"" + role + "\"}");
    }

    /** As MineFragment starts it: ActivityUtils.startActivity(TransferManagerActivity.class). */
    static TransferManagerActivity open() {
        return SimManagementActivityTest.start(TransferManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), TransferManagerActivity.class));
    }

    static TransferListFragment list(TransferManagerActivity activity, int index, int rows) throws Exception {
        TransferListFragment fragment = (TransferListFragment) activity.fragments.get(index);
        // Waits up to 5000 ms for the fragment to be added, its adapter made, exactly rows items
        // loaded and refreshing finished, so a count reached mid-refresh does not pass.
        Backend.await(5000, () -> fragment.isAdded() && fragment.adapter != null
                && fragment.adapter.getData().size() == rows && !fragment.refreshLayout.isRefreshing());
        return fragment;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsCountTheirTransfersAndReload() throws Exception {
        TransferManagerActivity activity = open();
        assertEquals("转网管理", activity.toolbar.tvTitle.getText().toString());
        assertEquals("申请转网", activity.toolbar.tvRight.getText().toString());
        assertEquals(View.VISIBLE, activity.toolbar.tvRight.getVisibility());

        TransferListFragment pending = list(activity, 0, 5);
        // The three counters read 5, 2 and 3, one per tab in order.
        Backend.await(5000, () -> "5 2 3".equals(activity.tabCounters.get(0).getText() + " "
                + activity.tabCounters.get(1).getText() + " " + activity.tabCounters.get(2).getText()));
        View first = pending.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("沪A10001", text(first, R.id.tv_car_number));
        assertEquals("待审核", text(first, R.id.tv_state));
        View refused = pending.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("审核不通过", text(refused, R.id.tv_state));
        // On a refused row, the tv_cellphone view carries the refusal reasons.
        assertEquals("行驶证正页、车主身份证不清晰", text(refused, R.id.tv_cellphone));
        // Its 转网 opens the form with the transfer, video channels included, in a parcelable Intent.
        refused.findViewById(R.id.tv_apply_convert).performClick();
        // Writing the started intent to a Parcel and reading it back, after rewinding with
        // setDataPosition(0), checks that the CarInfo extra survives marshalling with its 2 video
        // channels.
        Parcel parcel = Parcel.obtain();
        Backend.nextStarted().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CarInfo sent = (CarInfo) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("data");
        assertEquals(2, sent.getVideoChannelDtos().size());

        // A tab tap moves the pager, a swipe moves the tab.
        activity.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(2);
        assertEquals(2, activity.tabLayout.getSelectedTabPosition());

        // Pull to refresh reloads the list and its count.
        TransferListFragment moving = list(activity, 1, 2);
        // Record 5 of carNetworkChanges is set to status 2, after which the second tab reloads
        // with 1 row instead of 2.
        Backend.server.store.getAsJsonArray("carNetworkChanges").get(5).getAsJsonObject().addProperty("status", 2);
        // The refresh listener is a private field, so reflection reads mListener and calls
        // onRefresh as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(moving.refreshLayout)).onRefresh();
        list(activity, 1, 1);
        assertEquals("1", activity.tabCounters.get(1).getText().toString());

        // 519 (a transfer applied or changed) reloads.
        JsonObject added = new JsonObject();
        added.addProperty("id", "tn99");
        added.addProperty("carNumber", "沪A99999");
        added.addProperty("status", 0);
        added.addProperty("applyTime", System.currentTimeMillis());
        // The added status-0 record makes the first tab 6 rows once event 519 has reloaded it.
        Backend.server.store.getAsJsonArray("carNetworkChanges").add(added);
        EventBus.getDefault().post(new MessageEvent(519));
        list(activity, 0, 6);
        assertEquals("6", activity.tabCounters.get(0).getText().toString());

        // 申请转网 opens an empty form.
        activity.toolbar.tvRight.performClick();
        Intent form = Backend.nextStarted();
        assertEquals(VehicleTransferActivity.class.getName(), form.getComponent().getClassName());
        // The form intent carries no data extra, so the form starts empty.
        assertFalse(form.hasExtra("data"));

        // Without the permission there is no 申请转网.
        login("u2", "13");
        // open starts a fresh activity after signing in as u2 with role 13.
        assertEquals(View.GONE, open().toolbar.tvRight.getVisibility());
    }
}
