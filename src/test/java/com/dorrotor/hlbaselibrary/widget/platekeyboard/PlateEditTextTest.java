/*
 * Types a plate number on PlateEditText through its popup keyboard by dispatching real touches at
 * key centres. A touch on the field focuses it and shows the province keyboard; after a province
 * is tapped, the number-and-letter keyboard takes over. The delete key drops one character and
 * cancelView closes the popup.
 */
package com.dorrotor.hlbaselibrary.widget.platekeyboard;

import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrotor.hlbaselibrary.R;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plate field typed on through its own keyboard. */
@RunWith(RobolectricTestRunner.class)
public class PlateEditTextTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * A tap: down then up at one point 50 ms apart, then idles so the key's effect is applied.
     */
    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the key with that label on the keyboard the popup shows now. */
    static void tap(PlateEditText plate, String label) {
        // Looks only at the keyboard shown now, so a label missing from it fails the test instead
        // of typing elsewhere.
        for (Keyboard.Key key : plate.keyboardView.getKeyboard().getKeys()) {
            if (label.contentEquals(key.label)) {
                // Touches the key's centre, such as x + width / 2, so the touch lands inside that
                // key.
                touch(plate.keyboardView, key.x + key.width / 2f, key.y + key.height / 2f);
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    @Test
    public void provinceThenLettersAndDigitsFillThePlateDeleteAndDone() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the field is created so the view is built with it.
        activity.setTheme(R.style.AppTheme);
        PlateEditText plate = new PlateEditText(activity);
        activity.setContentView(plate);
        shadowOf(Looper.getMainLooper()).idle();

        touch(plate, 10, 10);
        assertTrue(plate.hasFocus());
        // The first touch both focuses the field and opens the keyboard popup.
        assertTrue(plate.popupWindow.isShowing());
        assertSame(plate.provinceKeyboard, plate.keyboardView.getKeyboard());

        tap(plate, "粤");
        // Picking a province switches the popup to the number keyboard, which also holds the
        // letters.
        assertSame(plate.numberKeyboard, plate.keyboardView.getKeyboard());
        for (String key : new String[]{"B", "1", "2", "3", "4", "5"}) {
            tap(plate, key);
        }
        assertEquals("粤B12345", plate.getText().toString());

        tap(plate, "删除");
        // Delete removes the last character, here "5".
        assertEquals("粤B1234", plate.getText().toString());

        plate.cancelView.performClick();
        assertFalse(plate.popupWindow.isShowing());
    }
}
