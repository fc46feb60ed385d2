/*
 * Drives the personal certification flow under Robolectric against the backend that setUp starts
 * and tearDown stops around each test. The first test follows the member-type screen as the role
 * in the JSON store behind Cert.store() goes from unverified, to verified, to face-verified; after
 * each store edit an event-bus message makes the screen reload. The second test fills the
 * individual form from OCR, the album and the pickers, then checks the request it hands to the
 * face check. The third feeds faceCheck's generated liveness images to FaceIdentifyActivity and
 * reads back what the store recorded. Steps inside each test depend on the store edits made by
 * earlier steps.
 */
package com.dorrotor.hlbaselibrary.certification;

import app.user.UserManager;
import com.dorrotor.hlbaselibrary.address.model.Address;
import com.dorrotor.hlbaselibrary.certification.model.request.IdCardInfoBean;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.model.request.IndividualCertificationRequest;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.Backend;
import com.norvano.beidou.activity.BeidouMemberTypeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member type, individual certification, face check and the Beidou authorisation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalCertificationTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void memberTypeLoadsTheRoleAndOpensCertificationOrTheFaceCheck() throws Exception {
        Cert.login(3);
        BeidouMemberTypeActivity activity = Robolectric.buildActivity(BeidouMemberTypeActivity.class).setup().get();
        // roleInfo arrives asynchronously, so the test polls for up to 10000 ms before it reads
        // the identity rows.
        Backend.await(10000, () -> activity.roleInfo != null);
        assertTrue(activity.identities.get(0).isCanClick());
        assertFalse(activity.identities.get(1).isCanClick());
        assertEquals(View.VISIBLE, activity.tvTip.getVisibility());

        // The disabled second row is tapped first, so the started-activity check after the first
        // row sees only that row's intent.
        Cert.tapRow(activity.rvMember, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Cert.tapRow(activity.rvMember, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndividualCertificationActivity.class.getName(), next.getComponent().getClassName());
        // The first row passes userType 5, the same extra the form test below builds by hand.
        assertEquals(5, next.getIntExtra("userType", 0));

        // Verified, face not done: 16 reloads, the tap goes to the face check.
        Cert.store().getAsJsonObject("role").addProperty("verified", 1);
        // userClassify is set to 0 together with verified 1, so the reload sees a verified role
        // whose face check is still open.
        Cert.store().getAsJsonObject("role").addProperty("userClassify", 0);
        // Editing the store alone changes nothing on screen; posting message 16 is what makes the
        // screen fetch the role again, and the await below waits for that result.
        EventBus.getDefault().post(new MessageEvent(16));
        Backend.await(10000, () -> activity.roleInfo.isVerified());
        Cert.tapRow(activity.rvMember, 0);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceIdentifyActivity.class.getName(), next.getComponent().getClassName());
        // The face check is opened with verified false, the face-only path that faceCheck also
        // builds.
        assertFalse(next.getBooleanExtra("verified", true));

        // Verified with the face done but no Beidou type: the tap asks for the Beidou authorisation and logs out.
        Cert.store().getAsJsonObject("role").addProperty("faceVerified", 1);
        EventBus.getDefault().post(new MessageEvent(17));
        Backend.await(10000, () -> activity.roleInfo.isFace());
        Cert.tapRow(activity.rvMember, 0);
        // This tap's authorisation shows only on the server side, where the role's userTypeKey
        // becomes "1".
        Backend.await(10000, () -> "1".equals(Cert.store().getAsJsonObject("role").get("userTypeKey").getAsString()));
        // The answer reaches the main thread after the server has kept the authorisation.
        Intent[] login = new Intent[1];
        // The lambda writes the polled intent into a one-element array because a lambda can only
        // assign through an effectively final reference, and the same intent is checked on the
        // next line.
        Backend.await(10000, () -> (login[0] = Backend.nextStarted()) != null);
        assertEquals("com.norvano.beidou.activity.BeidouLoginActivity", login[0].getComponent().getClassName());

        EventBus.getDefault().post(new MessageEvent(18));
        // Message 18 makes the member-type screen finish.
        assertTrue(activity.isFinishing());

        Cert.login(1);
        Robolectric.buildActivity(BeidouMemberTypeActivity.class).setup();
        // The main looper is idled so the dialog shown for the login with fixture 1 exists before
        // it is read; its message asks the user to contact the platform administrator.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请联系平台管理员", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void individualFormFillsFromTheOcrCameraAlbumAndPickersAndOpensTheFaceCheck() throws Exception {
        Cert.login(3);
        // Dictionaries are loaded first so the gender picker used later has items.
        Cert.loadDictionaries();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndividualCertificationActivity.class)
                .putExtra("userType", 5).putExtra("verified", true).putExtra("authenticateIdentity", true);
        IndividualCertificationActivity activity = Robolectric.buildActivity(IndividualCertificationActivity.class, intent).setup().get();
        // The test waits for the form's user-detail request before its first tap on submit.
        Backend.await(10000, () -> Backend.server.requests().contains("GET /userinfo/current/userinfo/detail/get"));
        Cert.click(activity, R.id.tvSubmit);
        // An empty form stops at the first rule, the portrait side of the ID card.
        assertEquals("请上传身份证（人像）", Toasts.latest());

        Cert.tapRow(activity.idCardRecyclerView, 0);
        // With true, choose leads to the camera path that takePicture completes; the album path
        // further down passes false.
        Cert.choose(activity, true);
        assertEquals("IDCardFront/273", Cert.takePicture(activity));
        // OCR results come back asynchronously, and one result fills name, gender, address and
        // birthday.
        Backend.await(10000, () -> "周明".equals(activity.cvName.getInputValue()));
        assertEquals("男", activity.cvGender.getInputValue());
        assertEquals("北京市北京市东城区", activity.cvAddress.getInputValue());
        assertEquals("1990-01-01", activity.cvBirthday.getInputValue());
        Cert.click(activity, R.id.tvSubmit);
        // Once the portrait side is present, the next missing item is the national-emblem side.
        assertEquals("请上传身份证（国徽）", Toasts.latest());

        Cert.tapRow(activity.idCardRecyclerView, 1);
        Cert.choose(activity, false);
        Cert.pickFromAlbum(activity, "sfz_f.jpg");
        // The album picture's OCR fills the issuing authority and the document end date.
        Backend.await(10000, () -> "北京市公安局西城分局".equals(activity.cvIssuingAuthority.getInputValue()));
        assertEquals("2034-12-31", activity.tvDocumentEndTime.getText().toString());

        Cert.click(activity, R.id.cvGender);
        // Row 1 of the gender picker replaces the gender that OCR filled in.
        Cert.tapRow(activity.dictDialog.recyclerView, 1);
        assertEquals("女", activity.cvGender.getInputValue());
        Cert.click(activity, R.id.cvAddress);
        // The address picker's answer reaches the form as event 1007 carrying an Address, and the
        // form joins the three names: province, city and district give the string asserted below.
        EventBus.getDefault().post(new MessageEvent(1007, new Address(
                new AddressBean("120000", "天津市"),
                new AddressBean("120100", "天津市"),
                new AddressBean("120101", "和平区"))));
        assertEquals("天津市天津市和平区", activity.cvAddress.getInputValue());
        Cert.click(activity, R.id.tvDocumentEndTime);
        // The picker's long-term button sets the end-time text to 长期 instead of a date.
        activity.copyRightEndTimePicker.getDialogContainerLayout().findViewById(R.id.tvPickerLong).performClick();
        assertEquals("长期", activity.tvDocumentEndTime.getText().toString());
        activity.cvName.setText("");
        // With every other field valid, clearing the name makes submit stop at the name rule.
        Cert.click(activity, R.id.tvSubmit);
        assertEquals("请输入姓名", Toasts.latest());

        activity.cvName.setText("周明");
        Cert.click(activity, R.id.tvSubmit);
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceIdentifyActivity.class.getName(), face.getComponent().getClassName());
        IndividualCertificationRequest request = (IndividualCertificationRequest) face.getSerializableExtra("data");
        // Gender "2" is the dictionary code of the picker's second row, chosen above in place of
        // the OCR value.
        assertEquals("2", request.getIdCardInfo().getGender());
        // This is the expiredDate the form sends after the long-term choice.
        assertEquals(253402185600000L, (long) request.getIdCardInfo().getExpiredDate());
        assertEquals("f1", request.getIdCardInfo().getFrontImgId());
    }

    /** The face check with a certification request to submit, or (verified false) the face alone. */
    private static FaceIdentifyActivity faceCheck(int size, boolean authenticateIdentity, boolean verified) {
        // Only the verified path sends this request; with verified false the data extra is null.
        IndividualCertificationRequest request = new IndividualCertificationRequest();
        request.setUserId(1001L);
        request.setIdCardInfo(new IdCardInfoBean());
        request.getIdCardInfo().setIdNo("110101199001011234");
        request.getIdCardInfo().setName("周明");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceIdentifyActivity.class).putExtra("data", verified ? request : null)
                .putExtra("verified", verified).putExtra("authenticateIdentity", authenticateIdentity).putExtra("userType", 5);
        FaceIdentifyActivity activity = Robolectric.buildActivity(FaceIdentifyActivity.class, intent).setup().get();
        // Only the picture size differs between calls: in the test below a 64-pixel face passes
        // the comparison and a 32-pixel face is rejected with similarity 30.
        Bitmap face = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        HashMap<String, String> images = new HashMap<>();
        images.put("bestImage0", EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(face, Bitmap.CompressFormat.PNG, 100)));
        // Calling the liveness callback directly, with status OK and an empty message, skips the
        // SDK camera session and lets the comparison run.
        activity.onLivenessCompletion(FaceStatusEnum.OK, "", images);
        return activity;
    }

    @Test
    public void faceCheckComparesTheUploadedFaceSubmitsAndAuthorisesTheBeidouUser() throws Exception {
        Backend.login("xinyonghu");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FaceIdentifyActivity activity = faceCheck(64, true, true);
        // The status line shows the face SDK's authorisation failure, yet the completion injected
        // by faceCheck still goes on to compare and submit.
        assertEquals("人脸识别授权失败，无法进行活体检测", activity.tvStatus.getText().toString());
        Backend.await(10000, () -> Backend.server.requests().contains("POST /bdbase/user/addBdPersonalAuth"));
        Intent[] login = new Intent[1];
        Backend.await(10000, () -> (login[0] = Backend.nextStarted()) != null);
        assertEquals("com.norvano.beidou.activity.BeidouLoginActivity", login[0].getComponent().getClassName());
        // A successful check stores the request's ID number as the first personal real-name entry.
        assertEquals("110101199001011234", Cert.store().getAsJsonArray("personalRealnames").get(0).getAsJsonObject()
                .getAsJsonObject("idCardInfo").get("idNo").getAsString());
        assertEquals("1", Cert.store().getAsJsonObject("role").get("userTypeKey").getAsString());
        // After the authorisation the login info is cleared, matching the login screen that
        // opened.
        assertNull(UserManager.getLoginInfo());

        FaceIdentifyActivity other = faceCheck(32, true, true);
        Backend.await(10000, other::isFinishing);
        assertEquals("人脸验证失败相似度为30", Toasts.latest());
        // The rejected face adds no second real-name entry.
        assertEquals(1, Cert.store().getAsJsonArray("personalRealnames").size());

        // A user who already holds a Beidou role is certified and sent to the login without a second authorisation.
        Backend.login("xinyonghu");
        // With authenticateIdentity false the certification is stored, but the authorisation
        // request count stays at one.
        faceCheck(64, false, true);
        Backend.await(10000, () -> Cert.store().getAsJsonArray("personalRealnames").size() == 2);
        Intent[] again = new Intent[1];
        Backend.await(10000, () -> (again[0] = Backend.nextStarted()) != null);
        assertEquals("com.norvano.beidou.activity.BeidouLoginActivity", again[0].getComponent().getClassName());
        assertEquals(1, Collections.frequency(Backend.server.requests(), "POST /bdbase/user/addBdPersonalAuth"));

        // A verified user's face alone is compared against the ID number that the login stored.
        Backend.login("zhouming");
        // With verified false no request is sent, and only the face-verification submit is
        // awaited.
        faceCheck(64, true, false);
        Backend.await(10000, () -> Backend.server.requests().contains("POST /userinfo/user/face/verified/improving/submit"));
    }
}
