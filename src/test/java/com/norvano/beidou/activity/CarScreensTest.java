/*
 * Drives the car detail, live video and full-screen play screens under Robolectric against the
 * local Backend that setUp starts and tearDown stops. Each test builds a plain caller activity and
 * calls the screen's static start method with it, as the app's callers do. open then takes the
 * intent Backend recorded as started and builds the screen from it. Every controller built goes
 * into the shared OPENED list, which tearDown pauses, stops, destroys and clears before it
 * releases all Jzvd players and stops Backend. Assertions read the screens' fields and the JSON
 * store on Backend.server, which also records the pushed stream requests.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonObject;
import com.norvano.beidou.Backend;
import com.norvano.beidou.fragment.InfoFragment;
import com.norvano.beidou.model.CarInfoText;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.MyJzvdStd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiConfig;
import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A car's detail, live video and full-screen play, each started as its callers start it
 * (CarInfoBottomView, the organization cars list, the history video list).
 */
@RunWith(RobolectricTestRunner.class)
public class CarScreensTest {

    /**
     * Static and shared by all tests, so tearDown must clear it; entries are kept in creation
     * order, with the caller at index 0 and the screen under test at index 1.
     */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.start();
        // The user JSON is stored under userModule/userInfo before any screen opens, so screens
        // that read the current user find id u1.
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"u1\"}");
    }

    @After
    public void tearDown() {
        // Screens are torn down before the players are released and Backend stops, so that no
        // screen from this test lives on into the next one.
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
        Jzvd.releaseAllVideos();
        Backend.stop();
    }

    /** The screen that the last start(...) asked for, created and resumed. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Class<A> type) {
        // Takes the intent of the latest start(...); checking its class name first makes a wrong
        // target fail here as an assertion rather than later as a cast error.
        Intent intent = Backend.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() moves the screen through create, start and resume, so its views and fields are
        // ready when it is returned.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /** The screen that starts the one under test (an activity, as all its callers are). */
    static Activity caller() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        OPENED.add(c);
        return c.get();
    }

    static OrganizitionCar car(long id, String plate) {
        OrganizitionCar car = new OrganizitionCar(id);
        car.setCarNumber(plate);
        return car;
    }

    static String row(InfoFragment f, String title) {
        // Linear scan over the fragment's rows that returns the content of the first row whose
        // title matches exactly (titles keep their trailing full-width colon); it returns null
        // when no row has that title.
        for (CarInfoText t : f.infoItems) if (title.equals(t.getTitle())) return t.getContent();
        return null;
    }

    static InfoFragment tab(CarInfoActivity a, int i) throws Exception {
        // The tab is selected first and then the test waits until that fragment is resumed and has
        // its rows; reading infoItems before the wait can see null.
        a.tabLayout.getTabAt(i).select();
        Backend.await(5000, () -> a.fragments.get(i).isResumed() && ((InfoFragment) a.fragments.get(i)).infoItems != null);
        return (InfoFragment) a.fragments.get(i);
    }

    @Test
    public void carDetailShowsTheThreeTabsOfTheCar() throws Exception {
        CarInfoActivity.start(caller(), car(1001, "浙A12345"));
        CarInfoActivity a = open(CarInfoActivity.class);
        // fragments is filled after the screen starts, so tab() can only index it once it is
        // non-null.
        Backend.await(5000, () -> a.fragments != null);
        assertEquals("浙A12345", a.titleBar.tvTitle.getText().toString());

        InfoFragment vehicle = tab(a, 0);
        assertEquals("冷链一号", row(vehicle, "车辆名称："));
        assertEquals("行驶 62km 正东", row(vehicle, "速度/方向："));
        // No address on record: the position row is geocoded from [lon, lat].
        Backend.await(5000, () -> "北纬30.27408 东经120.15507".equals(row(tab(a, 0), "位置：")));

        InfoFragment terminal = tab(a, 1);
        assertEquals("13800001111", row(terminal, "SIM卡号："));
        assertEquals("BSD-B4(视界)", row(terminal, "盲区监测设备："));

        InfoFragment owner = tab(a, 2);
        assertEquals("杭州顺达物流有限公司", row(owner, "公司名称："));
        assertEquals("冷链车队", row(owner, "车辆组："));
    }

    @Test
    public void carWithoutVideoDevicesShowsDashesInTheDeviceRows() throws Exception {
        // The video device list is removed from the first stored car before the screen opens, so
        // the terminal tab has no device entries to show and falls back to "--".
        Backend.server.store.getAsJsonArray("cars").get(0).getAsJsonObject().remove("bdTerminalVideoDeviceRespDtoList");
        CarInfoActivity.start(caller(), car(1001, "浙A12345"));
        CarInfoActivity a = open(CarInfoActivity.class);
        Backend.await(5000, () -> a.fragments != null);
        InfoFragment terminal = tab(a, 1);
        assertEquals("--", row(terminal, "前向预警设备："));
        assertEquals("--", row(terminal, "盲区监测设备："));
    }

    @Test
    public void liveVideoPushesTheChannelAndPlaysItsStream() throws Exception {
        LiveVideoActivity.start(caller(), car(1001, "浙A12345"));
        LiveVideoActivity a = open(LiveVideoActivity.class);
        // Waits for all three channels in the adapter and for at least two rows to be laid out,
        // because getViewByPosition needs the row's view to exist for positions 0 and 1.
        Backend.await(5000, () -> a.videosAdapter.getData().size() == 3 && a.rvVideos.getChildCount() >= 2);

        MyJzvdStd first = (MyJzvdStd) a.videosAdapter.getViewByPosition(0, com.norvano.beidou.R.id.video_player);
        first.startButton.performClick();
        Backend.await(5000, () -> first.jzDataSource != null);
        // The expected URL is the live host followed by the SIM number 13800001111 with a leading
        // 0, an underscore and channel 1.
        assertEquals(ApiConfig.currentLiveHost + "013800001111_1", first.jzDataSource.getCurrentUrl());
        assertEquals("子码流", first.jzDataSource.title);
        assertEquals(Jzvd.STATE_PREPARING, first.state);
        JsonObject pushed = Backend.server.store.getAsJsonArray("videoStreams").get(0).getAsJsonObject();
        // The first push goes out with the default 子码流 title and bitStream 1; after the toolbar
        // toggle below, the second push carries bitStream 0.
        assertEquals(1, pushed.getAsJsonObject("value").get("bitStream").getAsInt());

        // 主码流 for the next request, on the second channel.
        a.toolbar.tvRight.performClick();
        assertEquals("主码流", a.toolbar.tvTitle.getText().toString());
        // Row 1 is the second channel, so its push must carry logicalChannelNum 2 and a URL ending
        // in _2.
        MyJzvdStd second = (MyJzvdStd) a.videosAdapter.getViewByPosition(1, com.norvano.beidou.R.id.video_player);
        second.startButton.performClick();
        Backend.await(5000, () -> second.jzDataSource != null);
        assertEquals(ApiConfig.currentLiveHost + "013800001111_2", second.jzDataSource.getCurrentUrl());
        pushed = Backend.server.store.getAsJsonArray("videoStreams").get(1).getAsJsonObject();
        assertEquals(0, pushed.getAsJsonObject("value").get("bitStream").getAsInt());
        assertEquals(2, pushed.getAsJsonObject("value").get("logicalChannelNum").getAsInt());
    }

    @Test
    public void fullScreenPlayStartsAndBackCloses() throws Exception {
        String url = "http://video.example/1001_1.mp4";
        // Registers a 60000 ms media entry for the URL with ShadowMediaPlayer, so the shadow
        // player can prepare this data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        HorizontalScreenPlayActivity.start(caller(), url, "主码流");
        HorizontalScreenPlayActivity a = open(HorizontalScreenPlayActivity.class);
        MyJzvdStd player = a.videoPlayer;
        // The play screen opens its player directly in full-screen mode, with the URL and title
        // taken from the intent extras.
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        assertEquals(url, player.jzDataSource.getCurrentUrl());
        assertEquals("主码流", player.titleTextView.getText().toString());
        // The display surface comes up: the ijkplayer core prepares the stream and starts it.
        player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        // (No first frame is ever drawn here, so the player stays PREPARED while the stream plays.)
        Backend.await(5000, () -> player.state == Jzvd.STATE_PREPARED && player.mediaInterface.isPlaying());

        // The back button finishes the screen; it is then removed from OPENED at index 1 (the
        // caller is index 0) and destroyed here, so that tearDown does not destroy it a second
        // time.
        player.backButton.performClick();
        assertTrue(a.isFinishing());
        OPENED.remove(1).pause().stop().destroy();
        // Once the play screen is destroyed, no player is left as the current one.
        assertNull(Jzvd.CURRENT_JZVD);
    }
}
