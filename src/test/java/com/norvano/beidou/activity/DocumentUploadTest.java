/*
 * Walks the add-car form's document slots through the single-picture and two-picture upload
 * screens. It reuses setUp, form, next and choose from AddCarActivityTest and click from
 * VehicleManagementActivityTest. picture writes a solid-colour PNG into the app's files directory,
 * and pick feeds that path back through the chooser dialog and PictureSelector's result intent, so
 * the screen uploads it to Backend as a gallery pick would. The test then checks the upload sizes,
 * the request count and the merged image, and the values the form shows after each upload screen
 * closes. tearDown closes the screens through SimManagementActivityTest.closeAll and stops
 * Backend.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static com.norvano.beidou.activity.AddCarActivityTest.choose;
import static com.norvano.beidou.activity.AddCarActivityTest.next;
import static com.norvano.beidou.activity.VehicleManagementActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The form's document photos, uploaded (and read) on the single and two-slot screens. */
@RunWith(RobolectricTestRunner.class)
public class DocumentUploadTest {

    @Before
    public void setUp() throws Exception {
        // Runs AddCarActivityTest's setUp on a new instance, then stores a login with a Bearer
        // access token under userModule/loginInfo.
        new AddCarActivityTest().setUp();
        MMKVHelper.getInstance("userModule").put("loginInfo", "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"tk-u1\"}}");
    }

    @After
    public void tearDown() {
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /** A picture in the gallery: a file of this name and size. */
    static String picture(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Only the pixel size matters to the checks; the colour is a single flat fill, and PNG is
        // lossless, so the quality value of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Taps an upload area, takes 相册 in the chooser and hands PictureSelector's answer back. */
    static void pick(Activity screen, View area, String path) throws Exception {
        click(area);
        // The chooser dialog is found by the tag ChoosePictureDialogFragment; if it was not shown,
        // dialog is null and the next click fails.
        ChoosePictureDialogFragment dialog = (ChoosePictureDialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("ChoosePictureDialogFragment");
        Thread.sleep(850); // PictureSelector ignores a second start within 800 ms
        click(dialog.getView().findViewById(com.dorrotor.hlbaselibrary.R.id.tvChoose));
        // The chooser's start-for-result is taken from the shadow and answered with RESULT_OK and
        // a one-item LocalMedia list built from the path.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(LocalMedia.parseLocalMedia(path, 0, 1)))));
    }

    @Test
    public void photosAreUploadedReadAndReturnedToTheForm() throws Exception {
        AddCarActivity form = AddCarActivityTest.form(new Intent(RuntimeEnvironment.getApplication(), AddCarActivity.class));
        click(form.cvDrivingLicenseFront);
        SingleImageUploadActivity front = next(SingleImageUploadActivity.class);
        assertEquals("上传行驶证副页", front.tvNext.getText().toString());
        pick(front, front.flUpLoad, picture("xsz_front.png", 2500, 1000));
        Backend.await(10000, () -> front.ivPicture.getVisibility() == View.VISIBLE);
        // Uploaded at most 1280 px on its longer side.
        JsonArray files = Backend.server.store.getAsJsonObject("certification").getAsJsonArray("files");
        // Worked example: 2500x1000 scaled so the longer side is 1280 gives a factor of 1280/2500
        // = 0.512, and 1000 × 0.512 = 512, hence 1280x512 for the last stored file.
        assertEquals("1280x512", files.get(files.size() - 1).getAsJsonObject().get("size").getAsString());
        // The screen fetched its sample picture from this server path.
        assertTrue(Backend.server.requests().contains("GET /shilitu/beidou4/xszzy.png"));

        // 下一张: the two-slot screen; both pictures are merged into one upload.
        click(front.tvNext);
        assertTrue(front.isFinishing());
        UpDownImageUploadActivity subpage = next(UpDownImageUploadActivity.class);
        pick(subpage, subpage.flUpLoad, picture("xsz_sub1.png", 60, 40));
        Backend.await(10000, () -> subpage.ivPicture.getVisibility() == View.VISIBLE);
        pick(subpage, subpage.flUpLoad2, picture("xsz_sub2.png", 50, 30));
        // Waits until the first image entry has an id and that id differs from the second entry's.
        Backend.await(10000, () -> subpage.imageList.get(0).getId() != null && !subpage.imageList.get(0).getId().equals(subpage.imageList.get(1).getId()));
        // Counts every request matching files/upload since setUp, including the front page's
        // upload.
        assertEquals(4, VehicleManagementActivityTest.requests("files/upload"));
        Bitmap merged = android.graphics.BitmapFactory.decodeFile(subpage.mergedImagePath);
        // The heights 40 and 30 add up to 70, so the two pictures are stacked one above the other
        // in the merged file.
        assertEquals(70, merged.getHeight());
        subpage.onBackPressed();

        // Closing the two-slot screen returns to the form, which now shows both slots as uploaded
        // and the plate, VIN, plate type and owner category read from the licence.
        assertEquals("已上传", form.cvDrivingLicenseFront.getInputValue());
        assertEquals("已上传", form.cvDrivingLicenseSubpage.getInputValue());
        assertEquals("粤B12345", form.cvPlate.getInputValue());
        assertEquals("LSVAM4187C2184840", form.cvIdentifier.getInputValue());
        assertEquals("重型普通货车", form.cvPlateType.getInputValue());
        assertEquals("个人", form.cvVehicleOwnerCategory.getInputValue());

        // The business licence fills the credit code; a picture not on record is not read.
        choose(form, form.cvVehicleOwnerCategory, 1);
        click(form.cvBusinessLicense);
        SingleImageUploadActivity licence = next(SingleImageUploadActivity.class);
        // Both pictures are 60x40; only the file name differs between the one that is refused with
        // a toast and the one that is recognised.
        pick(licence, licence.flUpLoad, picture("photo.png", 60, 40));
        Backend.await(10000, () -> "未识别到营业执照".equals(com.dorrotor.hlbaselibrary.Toasts.latest()));
        pick(licence, licence.flUpLoad, picture("yyzz.png", 60, 40));
        Backend.await(10000, () -> licence.ivPicture.getVisibility() == View.VISIBLE);

        // The preview's delete empties the slot again; a new picture fills it.
        click(licence.ivPicture);
        // Tapping the picture starts PreviewActivity for a result; it is built separately here and
        // its right toolbar button sets the result that is relayed back to the licence screen.
        ShadowActivity.IntentForResult preview = shadowOf(licence).getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        PreviewActivity previewScreen = Robolectric.buildActivity(PreviewActivity.class, preview.intent).setup().get();
        click(previewScreen.toolbar.tvRight);
        shadowOf(licence).receiveResult(preview.intent, shadowOf(previewScreen).getResultCode(), shadowOf(previewScreen).getResultIntent());
        // After the delete, the upload area is visible again so a new picture can be picked.
        assertEquals(View.VISIBLE, licence.flUpLoad.getVisibility());
        pick(licence, licence.flUpLoad, picture("yyzz.png", 60, 40));
        Backend.await(10000, () -> licence.ivPicture.getVisibility() == View.VISIBLE);
        licence.onBackPressed();
        assertEquals("已上传", form.cvBusinessLicense.getInputValue());
        assertEquals("91440300MA5F000000", form.cvUnifiedSocialCreditCode.getInputValue());
    }
}
