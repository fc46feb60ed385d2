/*
 * Drives the company and driver certification screens end to end under Robolectric against the
 * Backend stub, whose certification store both seeds the screens and records what they submit.
 * Each test logs in with a user type through Cert, loads the dictionaries, then fills a screen by
 * tapping photo rows, choosing camera or album in the picture chooser and answering the activity
 * the screen started, waiting each time for recognised text to reach the fields. The company form
 * ends by starting the face check with its request, while the driver form writes its record back
 * into the store, where the assertions read it.
 */
package com.dorrotor.hlbaselibrary.certification;

import app.storage.StoragePaths;
import app.user.UserManager;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import android.content.Intent;

import android.widget.TextView;

import android.app.AlertDialog;

import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;
import com.dorrotor.hlbaselibrary.certification.model.request.CompanyCertificationRequest;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company certification and driver certification, started by intent. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCertificationTest {

    /**
     * The backend is started before loadDictionaries, because that step runs the dictionary
     * service and waits until it stops itself, so the dictionaries are in place before any screen
     * is built.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Cert.login(3);
        Cert.loadDictionaries();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void companyFormFillsFromLicenceIdCardAndAuthorisationAndOpensTheFaceCheck() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyCertificationActivity.class).putExtra("userType", 2);
        CompanyCertificationActivity activity = Robolectric.buildActivity(CompanyCertificationActivity.class, intent).setup().get();
        // Submitting the empty form shows that validation starts with the business licence, and
        // that it reports the problem as a toast rather than opening anything.
        Cert.click(activity, R.id.tvSubmit);
        assertEquals("请上传营业执照", Toasts.latest());

        // Row 0 of the licence list opens the picture chooser, and album is chosen here, so choose
        // sleeps past the picker's restart guard before zhizhao.jpg is handed back; recognition
        // then fills the company name and company type.
        Cert.tapRow(activity.rvLlBusinessLicense, 0);
        Cert.choose(activity, false);
        Cert.pickFromAlbum(activity, "zhizhao.jpg");
        Backend.await(10000, () -> "北京星辰运输有限公司".equals(activity.cvCompanyName.getInputValue()));
        assertEquals("有限责任公司", activity.cvCompanyType.getInputValue());

        // The ID card goes through the OCR camera instead: the returned pair shows the screen
        // asked for the front side with request code 273, and recognition of it fills the name.
        Cert.tapRow(activity.idCardRecyclerView, 0);
        Cert.choose(activity, true);
        assertEquals("IDCardFront/273", Cert.takePicture(activity));
        Backend.await(10000, () -> "周明".equals(activity.cvName.getInputValue()));
        // Submitting with only the front side present shows that the back side is the next thing
        // checked.
        Cert.click(activity, R.id.tvSubmit);
        assertEquals("请上传身份证（国徽）", Toasts.latest());
        Cert.tapRow(activity.idCardRecyclerView, 1);
        Cert.choose(activity, true);
        assertEquals("IDCardBack/273", Cert.takePicture(activity));
        Backend.await(10000, () -> "北京市公安局东城分局".equals(activity.cvIssuingAuthority.getInputValue()));

        // The authorisation letter comes from the album, and the wait ends only once the screen
        // holds an uploaded file for it in warrantFile.
        Cert.tapRow(activity.rvWarrant, 0);
        Cert.choose(activity, false);
        Cert.pickFromAlbum(activity, "gssqs.jpg");
        Backend.await(10000, () -> activity.warrantFile != null);

        // Picking row 1 of the dictionary dialog replaces the recognised company type, and the
        // picker's long-term button sets the text 长期 instead of a date.
        Cert.click(activity, R.id.cvCompanyType);
        Cert.tapRow(activity.dictListDialog.recyclerView, 1);
        assertEquals("股份有限公司", activity.cvCompanyType.getInputValue());
        Cert.click(activity, R.id.tvCompanyEndTime);
        activity.companyEndTimePicker.getDialogContainerLayout().findViewById(R.id.tvPickerLong).performClick();
        assertEquals("长期", activity.tvCompanyEndTime.getText().toString());

        // With every part filled, submit does not send anything yet but starts the face check,
        // passing the CompanyCertificationRequest as the serialized data extra along with the same
        // userType of 2; the expiry constant checked here is the one the driver form also sends
        // for 长期, and f4 is the first authorisation file id.
        Cert.click(activity, R.id.tvSubmit);
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceIdentifyActivity.class.getName(), face.getComponent().getClassName());
        CompanyCertificationRequest request = (CompanyCertificationRequest) face.getSerializableExtra("data");
        assertEquals(2, (int) request.getEntInfo().getEntType());
        assertEquals(253402185600000L, (long) request.getEntInfo().getExpiredDate());
        assertEquals("f4", request.getEntInfo().getBizAuthzFileGidList().get(0));
        assertEquals(2, face.getIntExtra("userType", 0));
    }

    @Test
    public void driverPrefillsRecognisesTheLicenceRegistersOrConfirmsTheVehicle() throws Exception {
        // Seeds an earlier driver application with status 2 and an audit memo, so the screen opens
        // prefilled with 李雷 and shows the memo as its tip.
        Cert.store().add("latestDriver", JsonParser.parseString("{\"name\":\"李雷\",\"driverLicenseNo\":\"110101199202021234\","
                + "\"gender\":1,\"gender_\":\"男\",\"drivingType\":\"B2\",\"drivingType_\":\"B2\",\"driverEffDate\":1420113600000,"
                + "\"driverExpDate\":2051179200000,\"applyStatus\":2,\"applyAuditMemo\":\"驾驶证照片不清晰\"}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        DriverCertificationActivity activity = Robolectric.buildActivity(DriverCertificationActivity.class).setup().get();
        Backend.await(10000, () -> "李雷".equals(activity.cvName.getInputValue()));
        assertEquals("驾驶证照片不清晰", activity.tvTip.getText().toString());

        // The licence photo is taken with the general content type, and recognition fills the
        // qualification number, class A2 and the formatted end date.
        Cert.tapRow(activity.rvDriver, 0);
        Cert.choose(activity, true);
        assertEquals("general/273", Cert.takePicture(activity));
        Backend.await(10000, () -> "110101199001011234".equals(activity.cvQualificationNumber.getInputValue()));
        assertEquals("A2", activity.cvDrivingModels.getInputValue());
        assertEquals("2034-12-31", activity.tvQualificationEndTime.getText().toString());
        // The qualification document comes from the album; the wait keys on qualificationFile
        // being set, which happens only after its upload.
        Cert.tapRow(activity.rvWarrant, 0);
        Cert.choose(activity, false);
        Cert.pickFromAlbum(activity, "cyzg.jpg");
        Backend.await(10000, () -> activity.qualificationFile != null);
        Cert.click(activity, R.id.tvDocumentEndTime);
        activity.documentEndTimePicker.getDialogContainerLayout().findViewById(R.id.tvPickerLong).performClick();
        assertEquals("长期", activity.tvDocumentEndTime.getText().toString());
        // Submit writes the record back into latestDriver, so the wait keys on the stored name
        // changing from the seeded 李雷 to 周明; the long-term expiry and the qualification file id f2
        // are then read from what was sent.
        Cert.click(activity, R.id.tvSubmit);
        Backend.await(10000, () -> "周明".equals(Cert.store().getAsJsonObject("latestDriver").get("name").getAsString()));
        JsonObject sent = Cert.store().getAsJsonObject("latestDriver");
        assertEquals(253402185600000L, sent.get("driverExpDate").getAsLong());
        assertEquals("f2", sent.get("qualifyCertId").getAsString());

        // Type 5: the proofread driver prefills; 跳过 confirms the vehicle, the notice logs out.
        Cert.login(5);
        // The vehicle phone stored here is the number the logout notice is expected to quote.
        MMKVHelper.getInstance("userModule").put("vehiclePhone", "13900000000");
        // An ownerDriverDto inside the proofread record is what prefills the driver screen for
        // user type 5.
        Cert.store().getAsJsonObject("proofread").add("ownerDriverDto", JsonParser.parseString("{\"name\":\"韩梅梅\"}"));
        DriverCertificationActivity owner = Robolectric.buildActivity(DriverCertificationActivity.class).setup().get();
        Backend.await(10000, () -> "韩梅梅".equals(owner.cvName.getInputValue()));
        // Debounce is reset by hand because the toolbar button is clicked directly instead of
        // through Cert.click, and an earlier tap could otherwise block this one.
        Debounce.reset();
        owner.toolbar.tvRight.performClick();
        // By the time the notice dialog shows, skipping has already marked the proofread record as
        // confirmed on the backend.
        Backend.await(10000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(R.id.tvProtocol)).getText().toString().contains("13900000000"));
        assertTrue(Cert.store().getAsJsonObject("proofread").get("confirmed").getAsBoolean());
        // Confirming the notice logs out: the login screen is started, the user is no longer
        // logged in, and pic.jpg in the image directory is gone.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("com.norvano.beidou.activity.BeidouLoginActivity", Backend.nextStarted().getComponent().getClassName());
        assertFalse(new File(StoragePaths.imageDir, "pic.jpg").exists());
        assertFalse(UserManager.isLoggedIn());
    }
}
