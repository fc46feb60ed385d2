/*
 * Drives TrackActivity under Robolectric against Backend's server. It follows the screen from a
 * calling activity through choosing a period, loading the track, playback, seeking, marker
 * switches and checks on a custom period. Each test starts Backend and stores a signed-in user in
 * setUp. launch records every controller in opened, so tearDown can pause, stop and destroy them
 * before Backend stops. tap, shown and pick make dialog steps repeatable: tap idles a second and
 * resets Debounce before clicking, shown polls until the dialog's views are attached, and pick
 * sets and returns a date on the dialog's start picker.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.Backend;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.BeidouMapView;
import com.norvano.beidou.view.dialog.TrackPeriodDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Track playback as the car's more-dialog starts it (TrackActivity.launch with the car).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackActivityTest {

    /**
     * Holds every controller that launch builds, both the caller and the track screen, so tearDown
     * can close each of them.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.start();
        // The userInfo JSON under userModule gives the screen the signed-in user id u1; it must be
        // stored before launch runs.
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"u1\"}");
    }

    @After
    public void tearDown() {
        // Each controller goes through pause, then stop, then destroy, the activity lifecycle
        // order, before Backend is stopped below.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        Backend.stop();
    }

    TrackActivity launch(long carId, String plate) {
        // A plain Activity is the caller because TrackActivity.launch starts the track screen from
        // a given activity.
        ActivityController<Activity> caller = Robolectric.buildActivity(Activity.class).setup();
        opened.add(caller);
        OrganizitionCar car = new OrganizitionCar(carId);
        car.setCarNumber(plate);
        // The location list is longitude then latitude; the first map marker is later expected at
        // point(120.15507, 30.27408).
        car.setLocation(Arrays.asList(120.15507, 30.27408));
        TrackActivity.launch(caller.get(), car);
        // Backend.nextStarted supplies the intent that launch started, so the track screen is
        // built with exactly the extras the car handed over.
        ActivityController<TrackActivity> c = Robolectric.buildActivity(TrackActivity.class, Backend.nextStarted()).setup();
        opened.add(c);
        return c.get();
    }

    /** A tap a moment after the last one (the controls ignore double taps). */
    static void tap(View v) {
        // Advancing the main looper one second runs pending timers first, and resetting Debounce
        // lets performClick through even right after another tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Debounce.reset();
        v.performClick();
    }

    /** Waits until the dialog shows (again: its views are bound anew each time). */
    static void shown(TrackPeriodDialog dialog) throws Exception {
        // Polls for up to 5000 ms; checking that tvSure is attached avoids acting on a view left
        // over from an earlier showing of the dialog.
        Backend.await(5000, () -> dialog.getDialog() != null && dialog.getDialog().isShowing()
                && dialog.tvSure != null && dialog.tvSure.isAttachedToWindow());
    }

    static void pick(TrackPeriodDialog dialog, View field, int daysAgo) {
        tap(field);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        // The same startTimePicker is driven for both the start and the end field; for example,
        // daysAgo 6 sets it to six days before now.
        dialog.startTimePicker.setDate(c);
        dialog.startTimePicker.returnData();
    }

    static LatLng point(double lon, double lat) {
        // LatLng takes latitude first, so point swaps its arguments to match the longitude-first
        // order of the car location.
        return new LatLng(lat, lon);
    }

    @Test
    public void aPeriodLoadsTheTrackThatPlaysOnTheMap() throws Exception {
        TrackActivity a = launch(1001, "浙A12345");
        BeidouMapView map = a.beidouMapView;
        // Before any track loads, the map's first marker sits at the car's own location.
        assertEquals(point(120.15507, 30.27408), map.aMap.getMapScreenMarkers().get(0).getPosition());

        // 前一小时, the dialog's first tab.
        shown(a.periodDialog);
        tap(a.periodDialog.tvSure);
        // Confirming queries the track; the await waits until the bottom panel shows and both the
        // alarm and parking lists have arrived.
        Backend.await(5000, () -> a.trackBottomView.getVisibility() == View.VISIBLE && a.alarms != null && a.parkings != null);
        // The loaded track has 10 points, drawn as the first polyline, and the car marker, speed
        // 40.0 and distance 3.1km are read straight after loading.
        assertEquals(10, map.aMap.getPolylines().get(0).getPoints().size());
        Marker car = map.carMarker;
        assertEquals(point(120.13010, 30.27020), car.getPosition());
        assertEquals("40.0", a.trackBottomView.tvSpeed.getText().toString());
        assertEquals("3.1km", a.trackBottomView.tvTotalDistance.getText().toString());
        // The address is awaited separately: latitude then longitude, each with five decimals,
        // matching the car marker's position.
        Backend.await(5000, () -> "北纬30.27020 东经120.13010".equals(a.trackBottomView.tvAddress.getText().toString()));

        // Play: one point a second; 2X: one every half second; pause stops it.
        tap(a.trackBottomView.ivPlay);
        // At the starting speed, one second of looper time moves the car one point, to (120.13560,
        // 30.27110).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(point(120.13560, 30.27110), car.getPosition());
        tap(a.trackBottomView.tvMultiple);
        assertEquals("2X", a.trackBottomView.tvMultiple.getText().toString());
        // After the switch to 2X, 500 ms advances the play position and the seek bar progress by
        // exactly one.
        int before = map.trackPlayPosition;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(before + 1, map.trackPlayPosition);
        assertEquals(before + 1, a.trackBottomView.seekBar.getProgress());
        tap(a.trackBottomView.ivPlay);
        // Tapping play again pauses, so three more seconds leave the position unchanged.
        int paused = map.trackPlayPosition;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(paused, map.trackPlayPosition);

        // Seeking by hand moves the car to that point.
        SeekBar seekBar = a.trackBottomView.seekBar;
        // Calling the listener with fromUser true mimics a drag; progress 6 puts the car at
        // (120.15210, 30.27350).
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 6, true);
        assertEquals(point(120.15210, 30.27350), car.getPosition());

        // Alarm and parking markers come and go with their switches.
        tap(a.ivAlarmSwitch);
        tap(a.ivParkingSwitch);
        // With both switches on there are 2 alarm markers and 1 parking marker besides the one
        // marker present before; turning alarms off leaves 1 + 1.
        assertEquals(2, map.alarmMarkers.size());
        assertEquals(point(120.14430, 30.27230), map.parkMarkers.get(0).getPosition());
        assertEquals(1 + 2 + 1, map.aMap.getMapScreenMarkers().size());
        tap(a.ivAlarmSwitch);
        assertEquals(1 + 1, map.aMap.getMapScreenMarkers().size());

        // 自定义: more than 5 days is refused; two days without points answer 无轨迹.
        tap(a.trackBottomView.ivPeriod);
        TrackPeriodDialog dialog = a.periodDialog;
        shown(dialog);
        // Tab index 3 is the 自定义 tab.
        dialog.tabLayout.getTabAt(3).select();
        pick(dialog, dialog.tvStartTime, 6);
        pick(dialog, dialog.tvEndTime, 0);
        // Six days ago to today breaks the five-day limit, whereas three to two days ago is
        // accepted and sent.
        assertEquals("时间范围不超过5天", Toasts.latest());
        pick(dialog, dialog.tvStartTime, 3);
        pick(dialog, dialog.tvEndTime, 2);
        tap(dialog.tvSure);
        Backend.await(5000, () -> "无轨迹".equals(Toasts.latest()));
        // The empty answer leaves the earlier 10 track points in place.
        assertEquals(10, map.trackPoints.size());
    }

    @Test
    public void aFailedTrackQueryClosesTheLoadingDialogAndTellsTheServerError() throws Exception {
        TrackActivity a = launch(1001, "浙A12345");
        shown(a.periodDialog);
        // With the server down, confirming fails; the await checks that the loading dialog was
        // cleared and that the toast carries status 503.
        Backend.server.setDown(true);
        tap(a.periodDialog.tvSure);
        Backend.await(5000, () -> ProgressDialogManager.dialog == null && "服务器错误(503)".equals(Toasts.latest()));
    }
}
