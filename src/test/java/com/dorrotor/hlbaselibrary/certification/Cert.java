/*
 * Collects the steps the certification tests share: storing login and user records for a given
 * user type, reaching the stub's certification store, running the dictionary service to its end,
 * and driving taps and the picture flows. The picture steps are meant to run in order: tapRow on a
 * photo row opens the chooser, choose taps camera or album in it, and takePicture or pickFromAlbum
 * answers the activity the screen then started for result. Every tap resets Debounce and idles the
 * main looper, so its effects have run before the caller checks anything.
 */
package com.dorrotor.hlbaselibrary.certification;

import com.dorrotor.hlbaselibrary.R;
import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvano.beidou.Backend;
import com.norvano.beidou.service.LoadDictionaryService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the certification tests. */
class Cert {

    /**
     * Only userType varies: it is spliced into the stored user record, while the token, user id,
     * name, phone and certificate number stay fixed for every test.
     */
    static void login(int userType) {
        MMKVHelper.getInstance("userModule").put("loginInfo", "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"tk-base-1\"}}");
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"1001\",\"longUserId\":1001,\"userType\":" + userType
                + ",\"realname\":\"周明\",\"phone\":\"13800000000\",\"userInfo\":{\"certNo\":\"110101199001011234\",\"userClassify\":0}}");
    }

    /**
     * Returns the certification object inside the stub's store itself, so what a test adds through
     * it is what the backend serves, and what screens submit can be read back here.
     */
    static JsonObject store() {
        return Backend.server.store.getAsJsonObject("certification");
    }

    static void loadDictionaries() throws Exception {
        // Starts the service with a single command and waits until it stops itself, which is taken
        // as the dictionaries having been loaded.
        ServiceController<LoadDictionaryService> service = Robolectric.buildService(LoadDictionaryService.class).create().startCommand(0, 1);
        Backend.await(10000, () -> shadowOf(service.get()).isStoppedBySelf());
    }

    static void click(Activity activity, int id) {
        Debounce.reset();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapRow(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 2000 makes the rows exist as child views;
        // position therefore indexes laid-out children, not adapter items.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        Debounce.reset();
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 拍照 (camera = true) or 相册 in the picture chooser the screen shows. */
    static void choose(FragmentActivity activity, boolean camera) throws InterruptedException {
        if (!camera) Thread.sleep(850); // PictureSelector ignores a second start within 800 ms (wall clock)
        shadowOf(Looper.getMainLooper()).idle();
        // Looks for the chooser among the activity's fragments and taps its camera or album view;
        // if none is shown, the step fails with an AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoosePictureDialogFragment) {
                Debounce.reset();
                f.getView().findViewById(camera ? R.id.tvPhoto : R.id.tvChoose).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no picture chooser shown");
    }

    /** Runs the OCR camera the screen asked for and hands its answer back. */
    static String takePicture(Activity caller) {
        // Builds the camera from the exact intent the screen started and feeds its result code and
        // intent back to the screen; the returned content type and request code tell the test
        // which kind of picture the screen asked for.
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, asked.intent).setup().get();
        shadowOf(caller).receiveResult(asked.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        return asked.intent.getStringExtra(CameraActivity.KEY_CONTENT_TYPE) + "/" + asked.requestCode;
    }

    /** Answers the album (PictureSelector, 188) with a new picture file of that name. */
    static void pickFromAlbum(Activity caller, String name) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        // A three-byte file in the cache directory is enough to make a picture entry, which goes
        // back to the screen as RESULT_OK inside the picker's own result intent.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = LocalMedia.parseLocalMedia(file.getAbsolutePath(), 0, 1);
        shadowOf(caller).receiveResult(asked.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}
