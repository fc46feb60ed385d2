/*
 * Drives the slide captcha dialog under Robolectric against the Backend test server. A slide far
 * from the gap fails, toasts 验证失败 and loads a second captcha, captcha-2. A slide to the x the
 * server stored for captcha-2 posts MessageEvent 1 with a VerifyEvent and closes the dialog. The
 * test subscribes itself on EventBus to collect every MessageEvent, and Backend is started and
 * stopped around each test. Image loads and verification finish asynchronously, so the test waits
 * on conditions through Backend.await.
 */
package com.dorrotor.hlbaselibrary;

import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.verify.model.VerifyEvent;
import com.norvano.beidou.Backend;

import app.ui.dialog.CaptchaSeekBarListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The slide captcha as the login, register and owner screens open it. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaDialogTest {

    /**
     * Every MessageEvent posted during the test, in order; it must stay empty after the failed
     * slide.
     */
    public final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // The server must be running before the dialog asks for its first captcha.
        Backend.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
        Backend.stop();
    }

    @Test
    public void wrongSlideReloadsAndRightSlidePostsTheVerifyEvent() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Type 2 is expected back unchanged in VerifyEvent.getType.
        GraphicVerificationDialog dialog = GraphicVerificationDialog.newInstance(2);
        dialog.show(activity.getSupportFragmentManager(), "");
        // A drawable on the shadow view means the first captcha image has loaded, so slideTo can
        // measure the view.
        Backend.await(10000, () -> dialog.shadow != null && dialog.shadow.getDrawable() != null);

        // -1000 yields a negative progress, which slideTo clamps to 0; the server rejects that
        // position.
        slideTo(dialog, -1000);
        // The server records captcha-2 once the dialog reloads after the failure.
        Backend.await(10000, () -> Backend.server.captchas.containsKey("captcha-2"));
        assertEquals("验证失败", Toasts.latest());
        assertTrue(events.isEmpty());

        // The bar is enabled again before the new image arrives: wait for the listener of the new captcha.
        Backend.await(10000, () -> dialog.mSeekBar.isEnabled() && "captcha-2".equals(
                ((CaptchaSeekBarListener) shadowOf(dialog.mSeekBar).getOnSeekBarChangeListener()).result.getRequestId()));
        // Uses the exact x the server keeps for captcha-2, so this slide must pass.
        slideTo(dialog, Backend.server.captchas.get("captcha-2"));
        Backend.await(10000, () -> !events.isEmpty());
        assertEquals(1, events.get(0).what);
        VerifyEvent verify = (VerifyEvent) events.get(0).obj;
        assertEquals("captcha-2", verify.getRequestId());
        assertEquals(2, verify.getType());
        // A successful verification removes the dialog from the fragment manager.
        assertFalse(dialog.isAdded());
    }

    /** Drags the bar so that the piece lands at the given x of the captcha image. */
    private static void slideTo(GraphicVerificationDialog dialog, int x) {
        SeekBar bar = dialog.mSeekBar;
        // Taken from the shadow so the test can invoke the dialog's own drag callbacks directly.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // Raised before setProgress; otherwise the SeekBar's default max of 100 would clamp the
        // progress and spoil the resolution.
        bar.setMax(100000);
        // Progress scales image x by the view width over swipePosition, in double so the product
        // neither truncates nor overflows. With x 150, width 600 and swipePosition 900, the
        // progress is round(150*600/900) = 100.
        int progress = (int) Math.round(x * 1.0 * dialog.swipeCaptchaView.getMeasuredWidth() / dialog.swipePosition);
        bar.setProgress(Math.max(0, progress));
        // Ends the drag that onStartTrackingTouch began, so the listener sees one complete slide.
        listener.onStopTrackingTouch(bar);
    }
}
