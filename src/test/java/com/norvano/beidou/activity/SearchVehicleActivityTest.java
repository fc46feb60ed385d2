/*
 * Tests vehicle search from the search bar of the vehicle list. An empty keyword is refused. A
 * full VIN and a plate fragment each list their cars, and the history is stored newest first as
 * JSON under u1vehicle. A row's edit button opens AddCarActivity with that car. tearDown destroys
 * the opened screens through closeAll before stopping the backend.
 */
package com.norvano.beidou.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.model.CarInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Searching cars by plate or VIN, with the per-user history. */
@RunWith(RobolectricTestRunner.class)
public class SearchVehicleActivityTest {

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

    static void search(SearchVehicleActivity activity, String keyword) throws Exception {
        activity.etSearch.setText(keyword);
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits only for a non-empty keyword: an empty one is refused, so the screen's keyword
        // never equals it and the wait would time out. Matching activity.keyword shows the screen
        // accepted this search.
        if (!keyword.isEmpty()) Backend.await(5000, () -> !activity.refreshLayout.isRefreshing() && keyword.equals(activity.keyword));
    }

    @Test
    public void aKeywordListsItsCarsAndIsKeptInTheHistory() throws Exception {
        // The list as MineFragment starts it (no extras), then its search bar.
        VehicleManagementActivity list = SimManagementActivityTest.start(VehicleManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehicleManagementActivity.class));
        VehicleManagementActivityTest.click(list.findViewById(R.id.ll_search));
        SearchVehicleActivity activity = SimManagementActivityTest.start(SearchVehicleActivity.class, Backend.nextStarted());

        search(activity, "");
        assertEquals("请输入车牌号、终端ID、SIM卡号、车架号", Toasts.latest());

        search(activity, "LVIN0000000000007");
        // The row count is awaited separately, since the end of refreshing does not by itself show
        // the adapter holding the new rows.
        Backend.await(5000, () -> activity.adapter.getData().size() == 1);
        assertEquals("吉A10007", activity.adapter.getData().get(0).getCarNumber());
        search(activity, "A1001");
        Backend.await(5000, () -> activity.adapter.getData().size() == 10);
        // Repeating the VIN moves it to the front, so the history reads VIN then A1001, with no
        // duplicate.
        search(activity, "LVIN0000000000007");
        assertEquals(Arrays.asList("LVIN0000000000007", "A1001"), activity.historyList);
        assertEquals("[\"LVIN0000000000007\",\"A1001\"]", MMKVHelper.getInstance("userModule").getString("u1vehicle"));

        // A row's edit opens the form with that car.
        VehicleManagementActivityTest.click(activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit));
        Intent form = Backend.nextStarted();
        assertEquals(AddCarActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("car-7", ((CarInfo) form.getSerializableExtra("data")).getId());
    }
}
