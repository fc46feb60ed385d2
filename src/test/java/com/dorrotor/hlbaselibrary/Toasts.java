/*
 * Returns the latest toast's text under Robolectric, first running pending main-looper work so
 * that posted toasts have appeared. When the shadow holds no text, it searches the toast's own
 * view depth-first and returns the first TextView's text.
 */
package com.dorrotor.hlbaselibrary;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The text of the last toast, whether utilcode set it on the toast or on its view. */
public class Toasts {

    public static String latest() {
        // Toasts shown through a posted task exist only after the main looper runs its queue.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // No toast has been shown at all.
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // Text set on a custom view is not recorded by the shadow, so the view is searched
        // instead.
        return text != null ? text : textOf(toast.getView());
    }

    /**
     * Depth-first search, visiting children in order; the first TextView wins. A null view or one
     * without any TextView yields null, since instanceof is false for null.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
