/*
 * Exercises ChoosePictureDialogFragment and PreviewActivity from Caller, a minimal host that
 * receives PictureSelector's result the way the real screens do. show and click both idle the main
 * looper, so fragment transactions and click handlers have run before any assert. click also
 * resets Debounce, so taps made close together in a test are each handled. The tests cover sample
 * paging with the camera and gallery launches, a custom photo listener and the preview-only
 * sample, and the preview's delete, which returns the list with the deleted slot's url cleared.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The picture chooser as the certification and upload screens open it, and the preview. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePictureDialogTest {

    /** A screen that opens the chooser and takes PictureSelector's answer (request 188), as the callers do. */
    public static class Caller extends AppCompatActivity {
        /**
         * Stays null until a request-188 result with RESULT_OK arrives.
         */
        public List<LocalMedia> picked;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate, which requires it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results with any other request or result code leave picked unchanged.
            if (requestCode == 188 && resultCode == RESULT_OK) picked = PictureSelector.obtainMultipleResult(data);
        }
    }

    private Caller caller;

    @Before
    public void setUp() {
        Backend.start();
        // Each test gets a new host activity, so fragments and started intents from one test do
        // not carry over.
        caller = Robolectric.buildActivity(Caller.class).setup().get();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private ChoosePictureDialogFragment show(ChoosePictureDialogFragment dialog) {
        dialog.showIn(caller, caller.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void click(ChoosePictureDialogFragment dialog, int id) {
        Debounce.reset();
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void samplesShowCameraAndGalleryOpenPictureSelectorAndThePickedFileReachesTheCaller() throws Exception {
        // Two sample urls give two page dots and the numbered title 示例1.
        String[] samples = {ApiConfig.currentFileHost + ApiConfig.driverLicenseImage, ApiConfig.currentFileHost + ApiConfig.qualificationCertImage};
        ChoosePictureDialogFragment dialog = show(ChoosePictureDialogFragment.createWithUrls("驾驶证", samples).setEnableCrop(false));
        assertEquals("驾驶证", dialog.tvTitle.getText().toString());
        assertEquals("示例1", dialog.tvExampleTitle.getText().toString());
        assertEquals(2, dialog.llPointContainer.getChildCount());
        RecyclerView pages = (RecyclerView) dialog.viewPager.getChildAt(0);
        // The sample image is loaded from the backend, so the test polls until the first page's
        // ImageView has a drawable.
        Backend.await(10000, () -> pages.getChildCount() > 0
                && ((ImageView) pages.getChildAt(0).findViewById(R.id.ivPicture)).getDrawable() != null);
        assertTrue(Backend.server.requests().contains("GET /shilitu/che/jsz.png"));

        click(dialog, R.id.tvPhoto);
        ShadowActivity.IntentForResult camera = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorCameraEmptyActivity", camera.intent.getComponent().getClassName());
        assertEquals(188, camera.requestCode);
        // Crop follows setEnableCrop(false), while compression stays on.
        assertFalse(PictureSelectionConfig.getInstance().enableCrop);
        assertTrue(PictureSelectionConfig.getInstance().isCompress);
        // The dialog removes itself once it has launched the camera.
        assertNull(caller.getSupportFragmentManager().findFragmentByTag("ChoosePictureDialogFragment"));

        dialog = show(ChoosePictureDialogFragment.createWithUrls("驾驶证", samples));
        Thread.sleep(850); // PictureSelector ignores a second start within 800 ms (wall clock)
        click(dialog, R.id.tvChoose);
        ShadowActivity.IntentForResult gallery = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());
        assertEquals(188, gallery.requestCode);

        LocalMedia photo = LocalMedia.parseLocalMedia("/sdcard/DCIM/jsz.jpg", 0, 1);
        // receiveResult sends the answer through Caller.onActivityResult, the same path that real
        // results take.
        shadowOf(caller).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(photo))));
        assertEquals("/sdcard/DCIM/jsz.jpg", caller.picked.get(0).getPath());
    }

    @Test
    public void aCustomPhotoListenerReplacesTheCameraAndASampleOpensThePreviewOnly() {
        List<String> calls = new ArrayList<>();
        ChoosePictureDialogFragment dialog = show(ChoosePictureDialogFragment.createWithUrls("人像", ApiConfig.currentFileHost + ApiConfig.idCardFrontImage)
                .setPhotoClickListener(() -> calls.add("photo")));
        // With a single sample the title has no number and the page dots are hidden.
        assertEquals("示例", dialog.tvExampleTitle.getText().toString());
        assertEquals(View.GONE, dialog.llPointContainer.getVisibility());
        click(dialog, R.id.tvPhoto);
        assertEquals(Arrays.asList("photo"), calls);
        // The custom listener replaces the camera launch entirely: nothing is started for a
        // result.
        assertNull(shadowOf(caller).getNextStartedActivityForResult());

        dialog = show(ChoosePictureDialogFragment.createWithUrls("人像", ApiConfig.currentFileHost + ApiConfig.idCardFrontImage));
        RecyclerView pages = (RecyclerView) dialog.viewPager.getChildAt(0);
        // Tapping a sample page opens the preview in preview-only mode.
        pages.getChildAt(0).performClick();
        Intent preview = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("onlyPreview", false));
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        // In preview-only mode the toolbar's right action is hidden.
        assertEquals(View.GONE, screen.toolbar.tvRight.getVisibility());
    }

    @Test
    public void previewShowsThePicturesAndDeletingOneReturnsThatSlotEmptied() throws Exception {
        List<FileResult> photos = Arrays.asList(new FileResult("正面", "f1", ApiConfig.currentFileHost + ApiConfig.idCardFrontImage),
                new FileResult("反面", "f2", ApiConfig.currentFileHost + ApiConfig.idCardBackImage));
        // The preview opens at index 1 and will answer with request code 18.
        PreviewActivity.jump(caller, photos, 1, false, 18);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(18, started.requestCode);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started.intent).setup().get();
        assertEquals(1, preview.viewPager.getCurrentItem());
        assertEquals("预览", preview.toolbar.tvTitle.getText().toString());
        Backend.await(10000, () -> Backend.server.requests().contains("GET /shilitu/che/sfz_f.png"));

        // The right action deletes the current item at index 1 and finishes with the updated list.
        preview.toolbar.tvRight.performClick();
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        @SuppressWarnings("unchecked")
        List<FileResult> back = (List<FileResult>) shadowOf(preview).getResultIntent().getSerializableExtra("extra_photos");
        assertEquals("f1", back.get(0).getId());
        assertEquals("反面", back.get(1).getTitle());
        // The deleted slot keeps its title but loses its url, while the other slot keeps both.
        assertNull(back.get(1).getUrl());
        assertNotNull(back.get(0).getUrl());
    }
}
