/*
 * Runs the bank-card and billing screens against the Backend server, logged in as "zhouming". It
 * adds a card from a camera shot and chooses its bank and branch, refuses and then accepts a
 * company account, pages the card list and moves the default, and adds billing info with an
 * uploaded evidence picture. setUp copies the server's dictionaries into the "dictModule" store
 * keyed by entryCode. Assertions check both the screens and the server's JSON store through
 * userList.
 */
package com.dorrotor.hlbaselibrary.bankcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.bankcard.activity.AccountOpeningBranchActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.BankCardListActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.BillingInfoListActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.ChooseBankCardActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.BankResult;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvano.beidou.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a bank card, the card list, billing information. */
@RunWith(RobolectricTestRunner.class)
public class BankScreensTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Logged in before any screen reads the user; the account name 周明 comes from this login.
        Backend.login("zhouming");
        for (JsonElement dict : Backend.server.store.getAsJsonArray("dicts")) {
            // Each dictionary is stored as its JSON text under its entryCode, where the screens
            // look it up.
            MMKVHelper.getInstance("dictModule").put(dict.getAsJsonObject().get("entryCode").getAsString(), dict.toString());
        }
        // Drops activity starts left from earlier tests, so the next started intent is one this
        // test caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static void click(View view) {
        // Re-enables debounced clicks before every click; idling afterwards runs the work the
        // click posted.
        Debounce.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Needs the row to be laid out; otherwise the holder is null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonArray userList(String key) {
        // The user's list under bank.<key>.zhouming. The tests edit it directly to change what the
        // server returns.
        return Backend.server.store.getAsJsonObject("bank").getAsJsonObject(key).getAsJsonArray("zhouming");
    }

    /** The screen the app started last, built with the intent it was started with. */
    private static <T extends Activity> T open(Class<T> type) {
        Intent intent = Backend.nextStarted();
        // Checks the started class first, so a wrong screen fails here rather than in a cast.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the picture tile, 相册 in the chooser, and hands back a small picture as PictureSelector would. */
    private static void pickFromGallery(AppCompatActivity activity, RecyclerView tiles, String name) throws Exception {
        // A real 32x24 PNG is written so the picture result points at an existing file.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first tile opens the picture chooser dialog.
        click(row(tiles, 0));
        ChoosePictureDialogFragment chooser = (ChoosePictureDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChoosePictureDialogFragment");
        Thread.sleep(850); // PictureSelector ignores a second start within 800 ms (wall clock), also one of the last test
        // Cleared so the gallery start is the next recorded intent.
        shadowOf(activity).clearNextStartedActivities();
        click(chooser.getView().findViewById(R.id.tvChoose));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The result must go back under the same request code the chooser used.
        assertEquals(188, gallery.requestCode);
        // Delivers a single LocalMedia to the activity as PictureSelector's result extras.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(LocalMedia.parseLocalMedia(photo.getPath(), 0, 1)))));
    }

    @Test
    public void cardPhotoIsRecognisedBankAndBranchAreChosenAndTheCardIsAdded() throws Exception {
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class).putExtra("type", 0)).setup().get();
        assertEquals("周明", activity.cvAccountName.getInputValue());
        assertEquals("开户许可证", activity.cvAccountCertificate.getInputValue());
        // Submitting before any photo is refused with a toast.
        click(activity.findViewById(R.id.tvSubmit));
        assertEquals("请上传银行卡", Toasts.latest());

        click(row(activity.rvBankCard, 0));
        ChoosePictureDialogFragment chooser = (ChoosePictureDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChoosePictureDialogFragment");
        click(chooser.getView().findViewById(R.id.tvPhoto));
        // The camera is started for a result under its own request code.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(273, camera.requestCode);
        ActivityController<CameraActivity> shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup();
        // The OCR camera screen is built from the same intent, and its result intent is handed
        // back to the form.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(shot.get()).getResultIntent());
        // selectedBank is set once recognition returns; it fills the account number and the bank.
        Backend.await(10000, () -> activity.selectedBank != null);
        assertEquals("6222021001122334455", activity.cvAccountNumber.getInputValue());
        assertEquals("中国工商银行", activity.cvAccountBankCard.getInputValue());
        click(activity.findViewById(R.id.tvSubmit));
        assertEquals("请选择开户支行／分理处", Toasts.latest());

        // The bank chooser: the search narrows the list, the pick comes back as event 19.
        click(activity.cvAccountBankCard);
        ChooseBankCardActivity banks = open(ChooseBankCardActivity.class);
        banks.etSearch.setText("建设");
        click(banks.findViewById(R.id.tvRight));
        // The search leaves one bank, which replaces the recognised 中国工商银行.
        assertEquals(1, banks.adapter.getData().size());
        click(row(banks.recyclerView, 0));
        click(banks.findViewById(R.id.tvSubmit));
        assertEquals("中国建设银行", activity.cvAccountBankCard.getInputValue());

        // The branch chooser lists the chosen bank's branches; the pick comes back as event 5.
        click(activity.cvAccountBranch);
        AccountOpeningBranchActivity branches = open(AccountOpeningBranchActivity.class);
        // Branches load asynchronously; the chosen bank has exactly one.
        Backend.await(10000, () -> branches.adapter.getData().size() == 1);
        click(row(branches.recyclerView, 0));
        click(branches.findViewById(R.id.tvSubmit));
        assertEquals("中国建设银行北京西城支行", activity.cvAccountBranch.getInputValue());

        click(activity.findViewById(R.id.tvSubmit));
        Backend.await(10000, activity::isFinishing);
        assertEquals("添加成功", Toasts.latest());
        // Index 2, because the user had two cards before. The bank code CCB comes from the
        // chooser, not from recognition.
        JsonObject card = userList("cards").get(2).getAsJsonObject();
        assertEquals("6222021001122334455", card.get("acctNo").getAsString());
        assertEquals("CCB", card.get("bankType").getAsString());
        assertEquals("105100000017", card.get("openBankNo").getAsString());
        assertEquals("110101199001011234", card.get("certNo").getAsString());
    }

    @Test
    public void companyAccountFromCertificationIsRefusedOnTheServersWordThenOffersBillingInfoNext() throws Exception {
        // type 1 with fromCertification changes the certificate label shown.
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddBankCardActivity.class).putExtra("type", 1).putExtra("fromCertification", true)).setup().get();
        assertEquals("基本存款账户信息", activity.cvAccountCertificate.getInputValue());
        pickFromGallery(activity, activity.rvBankCard, "khxk.png");
        // The picture is uploaded once uploadedFile is set.
        Backend.await(10000, () -> activity.uploadedFile != null);
        // What the bank and branch choosers post (the card test goes through them).
        EventBus.getDefault().post(new MessageEvent(19, new DictionaryResult.Dictionary("ICBC", "中国工商银行")));
        BankResult.Branch branch = new BankResult.Branch();
        branch.name = "中国工商银行北京东城支行";
        branch.cnaspCode = "102100000030";
        EventBus.getDefault().post(new MessageEvent(5, branch));
        activity.cvAccountNumber.setText("6222020200112233445");
        click(activity.findViewById(R.id.tvSubmit));
        // The server refuses this account number, and the form stays open without a dialog.
        Backend.await(10000, () -> "该账户已添加".equals(Toasts.latest()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.cvAccountNumber.setText("0200001009000012345");
        click(activity.findViewById(R.id.tvSubmit));
        Backend.await(10000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("立即绑定开票信息", shadowOf(next).getMessage().toString());
        // The new card's acctType matches the type extra of 1.
        assertEquals(1, userList("cards").get(2).getAsJsonObject().get("acctType").getAsInt());
        // Accepting starts billing info with fromCertification carried over and finishes the card
        // screen.
        next.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent billing = Backend.nextStarted();
        assertEquals(AddBillingInfoActivity.class.getName(), billing.getComponent().getClassName());
        assertTrue(billing.getBooleanExtra("fromCertification", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cardListPagesByTwentyChangesTheDefaultAndReloadsForANewCard() throws Exception {
        // Adds 20 copies of card 1 with ids 200 to 219 and numbers ending 10 to 29, which gives 22
        // cards.
        for (int i = 0; i < 20; i++) {
            JsonObject card = userList("cards").get(1).getAsJsonObject().deepCopy();
            card.addProperty("id", 200 + i);
            card.addProperty("acctNo", "62170000100000000" + (10 + i));
            userList("cards").add(card);
        }
        BankCardListActivity activity = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        assertEquals("新增银行卡", activity.tvSubmit.getText().toString());
        // The first page holds 20 cards; loadData(false) fetches the next page and appends the
        // remaining 2.
        Backend.await(10000, () -> activity.adapter.getData().size() == 20);
        activity.loadData(false);
        Backend.await(10000, () -> activity.adapter.getData().size() == 22);

        CheckBox first = row(activity.recyclerView, 0).findViewById(R.id.cbDefault);
        assertEquals("默认银行卡", first.getText().toString());
        // Unchecking the only default is refused, and the box stays checked.
        click(first);
        assertEquals("必须设有一个默认的", Toasts.latest());
        assertTrue(((CheckBox) row(activity.recyclerView, 0).findViewById(R.id.cbDefault)).isChecked());

        click(row(activity.recyclerView, 1).findViewById(R.id.cbDefault));
        // Changing the default reloads from the first page, so the size is back to 20 and the
        // flags swap on the server.
        Backend.await(10000, () -> activity.adapter.getData().size() == 20 && activity.adapter.getData().get(1).getDefaultFlag() == 1);
        assertEquals(0, userList("cards").get(0).getAsJsonObject().get("defaultFlag").getAsInt());
        assertEquals("默认银行卡", ((CheckBox) row(activity.recyclerView, 1).findViewById(R.id.cbDefault)).getText().toString());
        assertEquals("设为默认", ((CheckBox) row(activity.recyclerView, 0).findViewById(R.id.cbDefault)).getText().toString());

        click(activity.tvSubmit);
        Intent add = Backend.nextStarted();
        assertEquals(AddBankCardActivity.class.getName(), add.getComponent().getClassName());
        // The add button starts the card form with type 0.
        assertEquals(0, add.getIntExtra("type", -1));
        userList("cards").remove(2);
        // Event 7 makes the list reload; the wait ends when row 2 holds the number expected from
        // the edited server list.
        EventBus.getDefault().post(new MessageEvent(7));
        Backend.await(10000, () -> "6217000010000000010".equals(activity.adapter.getData().get(2).getAcctNo()));
    }

    @Test
    public void billingInfoIsAddedWithItsEvidenceAndTheListReloadsWithTheNewDefault() throws Exception {
        BillingInfoListActivity list = Robolectric.buildActivity(BillingInfoListActivity.class).setup().get();
        // The user starts with one billing record.
        Backend.await(10000, () -> list.adapter.getData().size() == 1);
        assertEquals("开票信息", list.toolbar.tvTitle.getText().toString());
        click(list.tvSubmit);
        AddBillingInfoActivity add = open(AddBillingInfoActivity.class);
        assertEquals("周明", add.cvDraweeName.getInputValue());
        click(add.findViewById(R.id.tvSubmit));
        // The evidence picture is required before anything is sent.
        assertEquals("请上传开票凭证", Toasts.latest());

        pickFromGallery(add, add.rvBillingInfo, "kppz.png");
        Backend.await(10000, () -> add.evidenceFile != null);

        add.cvAccountBankCard.setText("中国银行北京分行");
        add.cvAccountNumber.setText("6216610100001234567");
        add.cvPhone.setText("12345");
        add.cvAddress.setText("北京市西城区复兴门内大街1号");
        click(add.findViewById(R.id.tvSubmit));
        // 12345 fails the phone format check, while 010-66596688 passes.
        assertEquals("请输入正确格式的联系电话", Toasts.latest());
        add.cvPhone.setText("010-66596688");
        click(add.findViewById(R.id.tvSubmit));
        Backend.await(10000, add::isFinishing);
        // Finishing the form makes the list reload to two records.
        Backend.await(10000, () -> list.adapter.getData().size() == 2);
        JsonObject info = userList("billingInfos").get(1).getAsJsonObject();
        // The server record points at the uploaded evidence file and has invoiceType 1.
        assertEquals(add.evidenceFile.getId(), info.get("evidenceFileId").getAsString());
        assertEquals(1, info.get("invoiceType").getAsInt());

        // Setting row 1 as default clears the flag on row 0.
        click(row(list.recyclerView, 1).findViewById(R.id.cbDefault));
        Backend.await(10000, () -> list.adapter.getData().get(1).getDefaultFlag() == 1);
        assertEquals(0, list.adapter.getData().get(0).getDefaultFlag());
    }
}
