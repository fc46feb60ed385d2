/*
 * Exercises the history video screen as the alarm dialog starts it: with a one-element list
 * holding the car id, plus the car itself. start builds a caller, calls HistoryVideoActivity.start
 * and builds the screen from the intent Backend recorded. tap, tapRow and started drive the list,
 * the filter popup and the time popup, and they read the next started intent. The test checks the
 * play URLs and the requested spans against Backend's store, then the filter, the time range limit
 * and the empty state, and finally a second car with no channels. Every controller goes into
 * opened, and tearDown destroys them all and then stops Backend.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonObject;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.HistoryVideoFilterPopWindow;
import com.norvano.beidou.view.HistoryVideoTimeChoosePopWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.network.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * History video as the alarm dialog starts it (HistoryVideoActivity.start with the car's id and
 * the car).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryVideoActivityTest {

    /**
     * Per-instance list; JUnit builds a new test object for each test, so it does not need
     * clearing.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.start();
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"u1\"}");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        Backend.stop();
    }

    /**
     * Each call adds both the caller and the screen to opened, so a second call in the same test
     * leaves the first screen open until tearDown.
     */
    HistoryVideoActivity start(long carId, String plate) {
        ActivityController<Activity> caller = Robolectric.buildActivity(Activity.class).setup();
        opened.add(caller);
        OrganizitionCar car = new OrganizitionCar(carId);
        car.setCarNumber(plate);
        HistoryVideoActivity.start(caller.get(), Collections.singletonList(carId), car);
        ActivityController<HistoryVideoActivity> c = Robolectric.buildActivity(HistoryVideoActivity.class, Backend.nextStarted()).setup();
        opened.add(c);
        return c.get();
    }

    static void tap(View v) {
        // Advances the main looper clock by 600 ms, running whatever was posted in that span, and
        // resets Debounce so the click is not dropped as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Debounce.reset();
        v.performClick();
    }

    /** Taps row i of a list once it is laid out. */
    static void tapRow(RecyclerView list, int i) throws Exception {
        // A row has a view holder only once it is laid out, so the test waits for it before
        // tapping.
        Backend.await(5000, () -> list.findViewHolderForAdapterPosition(i) != null);
        tap(list.findViewHolderForAdapterPosition(i).itemView);
    }

    /** The next screen started, once the request before it is answered. */
    static Intent started() throws Exception {
        // The one-element array lets the lambda store the intent it polled; polls that return null
        // just try again.
        Intent[] next = new Intent[1];
        Backend.await(5000, () -> (next[0] = Backend.nextStarted()) != null);
        return next[0];
    }

    static void pick(HistoryVideoTimeChoosePopWindow popup, View field, int daysAgo) {
        tap(field);
        // Sets the start picker to the current date minus daysAgo days; both the start and end
        // fields are filled through startTimePicker.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        popup.startTimePicker.setDate(c);
        popup.startTimePicker.returnData();
    }

    @Test
    public void recordingsLoadFilterAndPlayFullScreen() throws Exception {
        HistoryVideoActivity a = start(1001, "浙A12345");
        // 今日, on the terminal: its two recordings.
        Backend.await(5000, () -> a.adapter.getData().size() == 2);
        tapRow(a.recyclerView, 0);
        Intent play = started();
        assertEquals(HorizontalScreenPlayActivity.class.getName(), play.getComponent().getClassName());
        // Terminal playback URL: the playback host, then the SIM number with a leading 0, then _1
        // for channel 1.
        assertEquals(ApiConfig.currentPlaybackHost + "013800001111_1", play.getStringExtra("url"));
        assertEquals("主码流", play.getStringExtra("title"));
        // The playback asked for is the tapped recording's own span, not the whole day.
        JsonObject asked = Backend.server.store.getAsJsonArray("playBacks").get(0).getAsJsonObject();
        JsonObject tapped = Backend.server.store.getAsJsonArray("carRecordings").get(0).getAsJsonObject();
        assertEquals(tapped.get("beginTime").getAsLong(), asked.get("beginTime").getAsLong());
        assertEquals(tapped.get("endTime").getAsLong(), asked.get("endTime").getAsLong());

        // 筛选: channel 前方 on the server.
        tap(a.findViewById(R.id.tv_status));
        HistoryVideoFilterPopWindow filter = a.filterPopWindow;
        Backend.await(5000, () -> filter.rvStorageLocation != null);
        // Row 1 of each list picks the second storage location and the second channel; only one
        // recording matches afterwards.
        tapRow(filter.rvStorageLocation, 1);
        tapRow(filter.rvChannel, 1);
        tap(filter.tvSure);
        Backend.await(5000, () -> a.adapter.getData().size() == 1);
        tapRow(a.recyclerView, 0);
        JsonObject rec = Backend.server.store.getAsJsonArray("carRecordings").get(2).getAsJsonObject();
        // Server recordings play from the video host as car id _ channel _ begin _ end, then /mp4/
        // and car id _ channel .mp4, built here from the third stored recording.
        assertEquals(ApiConfig.currentVideoHost + "1001_1_" + rec.get("beginTime") + "_" + rec.get("endTime") + "/mp4/1001_1.mp4",
                started().getStringExtra("url"));

        // 时间: more than 7 days is refused; 昨日 holds no recording.
        tap(a.tvTimeChoose);
        HistoryVideoTimeChoosePopWindow time = a.timeChoosePopWindow;
        Backend.await(5000, () -> time.tabLayout != null);
        time.tabLayout.getTabAt(2).select();
        // A range from 8 days ago to today spans more than 7 days, so it is refused with a toast.
        pick(time, time.tvStartTime, 8);
        pick(time, time.tvEndTime, 0);
        assertEquals("时间范围不超过7天", Toasts.latest());
        // Tab 1 with 确定 gives 昨日, a day with no recordings, so the list empties and shows the
        // empty state.
        time.tabLayout.getTabAt(1).select();
        tap(time.tvSure);
        assertEquals("昨日", a.tvTimeChoose.getText().toString());
        Backend.await(5000, () -> a.adapter.getData().isEmpty() && "没有数据".equals(a.emptyView.stateText.getText().toString()));

        // A car without video channels: an empty list and a filter with 全部 only.
        HistoryVideoActivity none = start(1002, "浙B67890");
        Backend.await(5000, () -> "没有数据".equals(none.emptyView.stateText.getText().toString()));
        tap(none.findViewById(R.id.tv_status));
        Backend.await(5000, () -> none.filterPopWindow.rvChannel != null);
        // With no video channels, only the 全部 entry is left in the channel list.
        assertEquals(1, none.filterPopWindow.channels.size());
    }
}
