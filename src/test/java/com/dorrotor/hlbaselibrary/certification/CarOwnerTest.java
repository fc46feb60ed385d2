/*
 * Covers the car owner flow: the phone screen validates the number, shows the code field, requests
 * a code after a verify event and then starts the info screen with status 0. The info screen is
 * driven by records placed in the stub store's proofread and owners entries. An owner already on
 * record loads read-only, and a new owner is registered by the shared register helper through ID
 * card and bank card OCR plus a branch chosen by event. A registered owner is reopened and
 * changed, and a card of another bank drops the chosen branch. Cert supplies login, the taps, the
 * picture chooser and the answers to the camera and album.
 */
package com.dorrotor.hlbaselibrary.certification;

import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.model.result.BankResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import android.content.Intent;
import android.view.View;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity;
import com.dorrotor.hlbaselibrary.verify.model.VerifyEvent;
import com.google.gson.JsonParser;
import com.norvano.beidou.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car owner's phone (checked, looked up, confirmed with its code) and the owner's information. */
@RunWith(RobolectricTestRunner.class)
public class CarOwnerTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Cert.login(5);
        Cert.loadDictionaries();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void phoneIsConfirmedWithItsCodeAndTheOwnersDetailsLoadAndTakePhotos() throws Exception {
        CarOwnerPhoneActivity phone = Robolectric.buildActivity(CarOwnerPhoneActivity.class).setup().get();
        // A seven-digit number is refused locally with a toast; eleven digits pass, and the screen
        // then shows the code field.
        phone.cvPhone.setText("1370000");
        Cert.click(phone, R.id.tvSubmit);
        assertEquals("请输入正确的手机号", Toasts.latest());
        phone.cvPhone.setText("13700000000");
        Cert.click(phone, R.id.tvSubmit);
        Backend.await(10000, () -> phone.llCode.getVisibility() == View.VISIBLE);
        // The MessageEvent of kind 1 carrying a VerifyEvent lets the screen request the code,
        // which the stub keeps under the phone in ownerCodes; the test reads it there and types it
        // back in.
        EventBus.getDefault().post(new MessageEvent(1, new VerifyEvent("req-1", 3)));
        Backend.await(10000, () -> Cert.store().getAsJsonObject("ownerCodes").has("13700000000"));
        phone.edCode.setText(Cert.store().getAsJsonObject("ownerCodes").get("13700000000").getAsString());
        Cert.click(phone, R.id.tvSubmit);
        // A one-element array lets the lambda keep the intent it polled, since a lambda may only
        // capture effectively final locals; the info screen is started with status 0.
        Intent[] next = new Intent[1];
        Backend.await(10000, () -> (next[0] = Backend.nextStarted()) != null);
        assertEquals(CarOwnerInfoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(0, next[0].getIntExtra("status", -1));

        // An owner on record for the vehicle: details and photos load read-only (verified).
        JsonElement record = JsonParser.parseString("{\"vehicleDto\":{\"id\":\"v1\"},\"ownerUserDetailDto\":{\"uid\":\"u7\","
                + "\"userInfo\":{\"mobile\":\"13700000000\",\"verified\":1},\"perExtInfo\":{\"idCardInfo\":{\"name\":\"周明\","
                + "\"idNo\":\"110101199001011234\",\"frontImgId\":\"f0\",\"frontImgUrl\":\"http://files.stub/f0/z.jpg\",\"backImgId\":\"f9\","
                + "\"backImgUrl\":\"http://files.stub/f9/f.jpg\",\"birthDate\":631195200000,\"effectiveDate\":1420113600000,\"expiredDate\":2051179200000}}}}");
        // The same record is placed both as proofread data and as the owner stored under
        // 13700000000; uid and vehicleId are taken from ownerUserDetailDto and vehicleDto, and the
        // expiry shows as a formatted date.
        Cert.store().add("proofread", record);
        Cert.store().getAsJsonObject("owners").add("13700000000", record);
        CarOwnerInfoActivity owner = Robolectric.buildActivity(CarOwnerInfoActivity.class, next[0]).setup().get();
        Backend.await(10000, () -> "周明".equals(owner.cvName.getInputValue()));
        assertEquals("13700000000", owner.cvPhone.getInputValue());
        assertEquals("u7", owner.uid);
        assertEquals("v1", owner.vehicleId);
        assertEquals("2034-12-31", owner.tvDocumentEndTime.getText().toString());

        // A new owner: ID card and bank card photos go through the OCR camera; the owner is registered.
        register(new Intent(next[0]).putExtra("phone", "13600000000"));
        // register leaves the saved owner under its phone in owners; its openBankNo is the branch
        // code posted inside register, and idIssued comes from the recognition of the back side.
        JsonObject saved = Cert.store().getAsJsonObject("owners").getAsJsonObject("13600000000");
        assertEquals("102100000030", saved.getAsJsonObject("ownerBankAcct").get("openBankNo").getAsString());
        assertEquals("北京市公安局东城分局", saved.getAsJsonObject("ownerUserDetailDto").getAsJsonObject("perExtInfo")
                .getAsJsonObject("idCardInfo").get("idIssued").getAsString());
    }

    @Test
    public void aRegisteredOwnerReopensWithSexNationAndAddressAndSavesAChange() throws Exception {
        // register empties proofread and owners and then saves this owner; that saved record is
        // then used as the proofread data, so a screen opened with no extras finds the owner.
        register(new Intent(RuntimeEnvironment.getApplication(), CarOwnerInfoActivity.class).putExtra("status", 0).putExtra("phone", "13600000000"));
        // Reopened for the car whose proofread data names the registered owner; a changed address is saved (owner/mod).
        Cert.store().add("proofread", Cert.store().getAsJsonObject("owners").get("13600000000"));
        CarOwnerInfoActivity again = Robolectric.buildActivity(CarOwnerInfoActivity.class).setup().get();
        // Filled twice: from the proofread data, then from the lookup by the phone it sets, which closes the loading dialog.
        Backend.await(10000, () -> "13600000000".equals(again.cvPhone.getInputValue()) && again.status == 1
                && ProgressDialogManager.dialog == null);
        assertEquals("男", again.cvGender.getInputValue());
        assertEquals("汉族", again.cvNation.getInputValue());
        assertEquals("北京市市辖区东城区", again.cvAddress.getInputValue());
        // The three photos come back with their addresses, and a tap on one opens the preview.
        JsonObject uploaded = new JsonObject();
        // Maps each file id held by the stub to its URL, so each photo the screen reloads can be
        // checked against the upload with the same id.
        for (JsonElement f : Cert.store().getAsJsonArray("files")) uploaded.add(f.getAsJsonObject().get("id").getAsString(), f.getAsJsonObject().get("url"));
        for (FileResult photo : new FileResult[]{again.frontIdFile, again.backIdFile, again.bankCardFile}) {
            assertEquals(uploaded.get(photo.getId()).getAsString(), photo.getUrl());
        }
        // Row 1 now holds a photo, so tapping it opens the preview instead of the picture chooser.
        Cert.tapRow(again.idCardRecyclerView, 1);
        assertEquals(PreviewActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        // Only the detail address is changed, and after submit the screen finishes; the new value
        // is expected in idCardInfo.address of the stored owner.
        again.cvDetailAddress.setText("东城区景山前街6号");
        Cert.click(again, R.id.tvSubmit);
        Backend.await(10000, again::isFinishing);
        assertEquals("东城区景山前街6号", Cert.store().getAsJsonObject("owners").getAsJsonObject("13600000000")
                .getAsJsonObject("ownerUserDetailDto").getAsJsonObject("perExtInfo").getAsJsonObject("idCardInfo").get("address").getAsString());
    }

    @Test
    public void aBankCardOfAnotherBankClearsTheChosenBranch() throws Exception {
        // An empty proofread record plus status 0 and a phone extra opens the screen for a new
        // owner; the wait on a proofread/data request makes sure the screen has finished loading
        // before any tap.
        Cert.store().add("proofread", new JsonObject());
        CarOwnerInfoActivity owner = Robolectric.buildActivity(CarOwnerInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CarOwnerInfoActivity.class).putExtra("status", 0).putExtra("phone", "13600000000")).setup().get();
        Backend.await(10000, () -> Backend.server.requests().stream().anyMatch(r -> r.contains("proofread/data")) && owner.status == 0);
        Cert.tapRow(owner.rvBankCard, 0);
        Cert.choose(owner, true);
        Cert.takePicture(owner);
        Backend.await(10000, () -> "中国工商银行".equals(owner.cvAccountBankCard.getInputValue()));
        // A MessageEvent of kind 5 carrying a Branch selects that branch on the screen, just as it
        // does in register.
        BankResult.Branch branch = new BankResult.Branch();
        branch.setName("中国工商银行北京东城支行");
        branch.setCnaspCode("102100000030");
        EventBus.getDefault().post(new MessageEvent(5, branch));

        // The photo is deleted in its preview and a card of another bank is taken.
        Backend.server.store.getAsJsonObject("bank").getAsJsonObject("recognitions").getAsJsonObject("pic.jpg").addProperty("bankName", "中国农业银行");
        // The recognition stored for pic.jpg now names another bank. Because row 0 already holds a
        // photo, the tap opens the preview for result, and its right toolbar button deletes the
        // photo; handing that result back frees the row for a new shot.
        Cert.tapRow(owner.rvBankCard, 0);
        ShadowActivity.IntentForResult preview = shadowOf(owner).getNextStartedActivityForResult();
        PreviewActivity previewScreen = Robolectric.buildActivity(PreviewActivity.class, preview.intent).setup().get();
        previewScreen.toolbar.tvRight.performClick();
        shadowOf(owner).receiveResult(preview.intent, shadowOf(previewScreen).getResultCode(), shadowOf(previewScreen).getResultIntent());
        Cert.tapRow(owner.rvBankCard, 0);
        Cert.choose(owner, true);
        Cert.takePicture(owner);
        // Once the new bank name is shown, both the branch field and the bankBranch field must
        // have been cleared.
        Backend.await(10000, () -> "中国农业银行".equals(owner.cvAccountBankCard.getInputValue()));
        assertTrue(owner.cvAccountBranch.isEmpty());
        assertNull(owner.bankBranch);
    }

    /** Registers a new owner on the screen that open starts: ID card and bank card photos go through the OCR camera. */
    private static void register(Intent open) throws Exception {
        // Both records are reset so the screen starts as a new owner. The proofread/data requests
        // made so far are counted first, so the wait below counts only this screen's load, even
        // when other screens in the same test have already loaded.
        Cert.store().add("proofread", new JsonObject());
        Cert.store().add("owners", new JsonObject());
        long loads = Backend.server.requests().stream().filter(r -> r.contains("proofread/data")).count();
        CarOwnerInfoActivity fresh = Robolectric.buildActivity(CarOwnerInfoActivity.class, open).setup().get();
        Backend.await(10000, () -> Backend.server.requests().stream().filter(r -> r.contains("proofread/data")).count() == loads + 1
                && fresh.status == 0);
        // The photos are taken in the order front, bank card, back, and each wait ends on a field
        // that the recognition of that photo fills.
        Cert.tapRow(fresh.idCardRecyclerView, 0);
        Cert.choose(fresh, true);
        assertEquals("IDCardFront/273", Cert.takePicture(fresh));
        Backend.await(10000, () -> "周明".equals(fresh.cvName.getInputValue()));
        Cert.tapRow(fresh.rvBankCard, 0);
        Cert.choose(fresh, true);
        assertEquals("bankCard/273", Cert.takePicture(fresh));
        Backend.await(10000, () -> "6222021001122334455".equals(fresh.cvAccountNumber.getInputValue()));
        Cert.tapRow(fresh.idCardRecyclerView, 1);
        Cert.choose(fresh, true);
        assertEquals("IDCardBack/273", Cert.takePicture(fresh));
        // For the back side, the issuing authority is only checked to be filled, not checked for
        // its value.
        Backend.await(10000, () -> !fresh.cvIssuingAuthority.isEmpty());
        BankResult.Branch branch = new BankResult.Branch();
        branch.setName("中国工商银行北京东城支行");
        branch.setCnaspCode("102100000030");
        EventBus.getDefault().post(new MessageEvent(5, branch));
        // An account name that differs from the recognised name is refused with a toast; with the
        // same name, submit goes through and the screen finishes.
        fresh.cvAccountName.setText("李雷");
        fresh.cvAccountIDCard.setText("110101199001011234");
        Cert.click(fresh, R.id.tvSubmit);
        assertEquals("姓名和开户名不一致", Toasts.latest());
        fresh.cvAccountName.setText("周明");
        Cert.click(fresh, R.id.tvSubmit);
        Backend.await(10000, fresh::isFinishing);
    }
}
