/*
 * Checks the signature pad started with a "name" extra: after the server-backed declaration and
 * time load, saving is refused until something is drawn, and clearing the pad through tvRename
 * resets that state. A drawn stroke is then saved and returned as a JPEG file path with result
 * code 211. Native graphics mode is used so the pad is actually rendered and encoded to real image
 * bytes.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileInputStream;

import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signature pad, started with the plate or ship name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HLBaseSignatureActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        MMKVHelper.getInstance("userModule").put("loginInfo", "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"tk-base-1\"}}");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * One stroke: down at (20,20), a move to (80,60) 10 ms later, and up there 10 ms after that,
     * enough for the pad to count as touched.
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 60, 0));
    }

    /**
     * Unlike the other test helpers, this one does not idle the looper; the save path is awaited
     * separately.
     */
    private static void click(HLBaseSignatureActivity activity, int id) {
        Debounce.reset();
        activity.findViewById(id).performClick();
    }

    @Test
    public void drawnSignatureIsSavedAsJpegAndReturnedEmptyPadIsRefusedRenameClears() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HLBaseSignatureActivity.class).putExtra("name", "京A12345");
        HLBaseSignatureActivity activity = Robolectric.buildActivity(HLBaseSignatureActivity.class, intent).setup().get();
        // The time text is filled once the screen's data has loaded; the declaration and
        // certificate checks below rely on it.
        Backend.await(10000, () -> activity.tvTime.getText().length() > 0);
        assertEquals("声明人：周明", activity.tvDeclaration.getText().toString());
        // The login user in UserManager now holds the certificate number, so the screen's load
        // also refreshes the stored user.
        assertEquals("110101199001011234", UserManager.getLoginUser().getUserInfo().getCertNo());

        click(activity, R.id.tvSave);
        assertEquals("请先签名", Toasts.latest());
        draw(activity.signatureView);
        assertTrue(activity.signatureView.getTouched());
        click(activity, R.id.tvRename);
        assertFalse(activity.signatureView.getTouched());
        // A save right after clearing is refused like the first one, so the activity stays open.
        click(activity, R.id.tvSave);
        assertFalse(activity.isFinishing());

        draw(activity.signatureView);
        click(activity, R.id.tvSave);
        Backend.await(10000, activity::isFinishing);
        assertEquals(211, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("signPath");
        try (FileInputStream in = new FileInputStream(path)) {
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker, proving the saved file is
            // JPEG-encoded.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
