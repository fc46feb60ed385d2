/*
 * Checks WebActivity's URL and title, the file input handled by its WebChromeClient, and its back
 * arrow. A file request opens ChoosePictureDialogFragment: closing the chooser answers the page's
 * callback with null, while choosing starts the picture selector for a result and answers with the
 * picked file's URI. Each callback answer is appended to a list, so the list's size counts the
 * answers and their order is preserved.
 */
package com.dorrotor.hlbaselibrary.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.web.ui.WebActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page, its file input and its back arrow. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void fileInputHandsNothingBackWhenClosedThenThePickedFileAndBackCloses() {
        String url = "http://www.portal.example/portal/companyHistory.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url).putExtra("title", "公司历程");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(activity.wb).getLastLoadedUrl());
        assertEquals("公司历程", activity.toolbar.tvTitle.getText().toString());

        List<Uri[]> answers = new ArrayList<>();
        // Every call of the callback adds one entry, so answers.get(0) is the reply to the first
        // file request and answers.get(1) to the second.
        ValueCallback<Uri[]> page = answers::add;
        WebChromeClient chrome = shadowOf(activity.wb).getWebChromeClient();
        // Returning true means the activity took over the request and will answer the callback
        // itself.
        assertTrue(chrome.onShowFileChooser(activity.wb, page, null));
        click(chooser(activity), R.id.ivClose);
        assertEquals(1, answers.size());
        // Closing the chooser still answers once, with null, so the page's file input is released.
        assertNull(answers.get(0));

        // A second request is needed because the first callback has already been answered.
        chrome.onShowFileChooser(activity.wb, page, null);
        click(chooser(activity), R.id.tvChoose);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());
        LocalMedia photo = LocalMedia.parseLocalMedia("/sdcard/DCIM/form.jpg", 0, 1);
        // Feeds back one picked photo as the selector's result, in the form PictureSelector itself
        // packs.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(photo))));
        // The picked path comes back as a file URI, wrapped in an array of one element.
        assertArrayEquals(new Uri[]{Uri.fromFile(new File("/sdcard/DCIM/form.jpg"))}, answers.get(1));

        activity.toolbar.tvBack.performClick();
        assertTrue(activity.isFinishing());
    }

    private static ChoosePictureDialogFragment chooser(WebActivity activity) {
        // The dialog fragment is committed asynchronously, so the looper runs first; it is then
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (ChoosePictureDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChoosePictureDialogFragment");
    }

    /**
     * Clicks inside the dialog's own view and idles so the dialog's reaction completes before the
     * caller checks.
     */
    private static void click(ChoosePictureDialogFragment dialog, int id) {
        Debounce.reset();
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
