/*
 * Fills in and submits VehicleTransferActivity opened from the transfer manager, both for a new
 * application and for editing a refused transfer, then checks what reached the server store and
 * the reloaded list. setUp runs LoadDictionaryService until it stops itself, so the form's pick
 * lists have their dictionary entries. chooseFirst runs the list activity a row started and taps
 * its first item, and pick taps a row of the latest bottom dialog. opened reports which upload
 * screen a document row starts and at what position, and uploadAll fills every image and posts 516
 * as an upload screen would.
 */
package com.norvano.beidou.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.dialog.ListBottomDialogX;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.google.gson.JsonObject;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.TransferListFragment;
import com.norvano.beidou.model.ImageUpload;
import com.norvano.beidou.model.ImageUploadParam;
import com.norvano.beidou.service.LoadDictionaryService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying for and editing a transfer, with the form opened from the transfer manager.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleTransferActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        TransferManagerActivityTest.login("u1", "4");
        // startCommand(0, 1) runs the service once; the await blocks up to 10000 ms until it has
        // stopped itself, so the dictionaries are loaded before any form opens.
        ServiceController<LoadDictionaryService> dictionaries = Robolectric.buildService(LoadDictionaryService.class).create().startCommand(0, 1);
        Backend.await(10000, () -> shadowOf(dictionaries.get()).isStoppedBySelf());
    }

    @After
    public void tearDown() {
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /** The form with the intent its opener sent; its window gets the focus that lays it out. */
    static VehicleTransferActivity form(Intent intent) {
        ActivityController<VehicleTransferActivity> controller = Robolectric.buildActivity(VehicleTransferActivity.class, intent).setup();
        // Adding to OPENED lets closeAll in tearDown destroy this form as well.
        SimManagementActivityTest.OPENED.add(controller);
        controller.windowFocusChanged(true);
        return controller.get();
    }

    /** Runs the chooser the form started and taps its first row. */
    static void chooseFirst() throws Exception {
        Intent intent = Backend.nextStarted();
        @SuppressWarnings("unchecked")
        HlBaseListActivity<Object> chooser = (HlBaseListActivity<Object>) SimManagementActivityTest.start(
                Class.forName(intent.getComponent().getClassName()).asSubclass(HlBaseListActivity.class), intent);
        // Waits until rows have loaded and refreshing has ended, so position 0 has a view holder
        // to click.
        Backend.await(5000, () -> chooser.adapter.getData().size() > 0 && !chooser.refreshLayout.isRefreshing());
        chooser.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the bottom list the form just showed. */
    static void pick(int row) {
        shadowOf(Looper.getMainLooper()).idle();
        ListBottomDialogX<?> dialog = (ListBottomDialogX<?>) ShadowDialog.getLatestDialog();
        // Measuring and laying the list out at 1000 by 2000 gives it child views; row is then a
        // child index.
        dialog.recyclerView.measure(0, 0);
        dialog.recyclerView.layout(0, 0, 1000, 2000);
        dialog.recyclerView.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String opened(VehicleTransferActivity form, int rowId) {
        form.findViewById(rowId).performClick();
        Intent intent = Backend.nextStarted();
        // The regex strips everything up to the last dot, giving the simple class name, then @ and
        // the param position, e.g. SingleImageUploadActivity@0.
        return intent.getComponent().getClassName().replaceAll(".*\\.", "") + "@" + ((ImageUploadParam) intent.getSerializableExtra("param")).getPosition();
    }

    /** What an upload screen hands back (516): every document of the form uploaded. */
    static void uploadAll(VehicleTransferActivity form, String prefix) {
        for (ImageUpload upload : form.uploadParam.getImageUploadList()) {
            for (int i = 0; i < upload.getImageList().size(); i++) {
                // Each image becomes a FileResult named prefix + type + index; for example, prefix
                // n, type BUSINESS_LICENSE and index 0 give nBUSINESS_LICENSE0 and
                // files/nBUSINESS_LICENSE0.png.
                upload.getImageList().set(i, new FileResult(prefix + upload.getType() + i, "files/" + prefix + upload.getType() + i + ".png"));
            }
            upload.setUpLoadFile(true);
        }
        // The form's own uploadParam is posted back, then the looper is idled so the form handles
        // the event before the next step.
        EventBus.getDefault().post(new MessageEvent(516, form.uploadParam));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applyFillsEveryRowAndCreatesAWaitingTransfer() throws Exception {
        TransferManagerActivity manager = TransferManagerActivityTest.open();
        // Waiting for the 5 pending rows first gives the later 6-row check a known base.
        TransferManagerActivityTest.list(manager, 0, 5);
        manager.toolbar.tvRight.performClick();
        VehicleTransferActivity form = form(Backend.nextStarted());
        assertEquals("申请转网", form.toolbar.tvTitle.getText().toString());

        form.tvSubmit.performClick();
        // An empty form is stopped at the vehicle group, the first value checked.
        assertEquals("请选择所选车辆组", Toasts.latest());

        form.cvVehicleGroup.performClick();
        chooseFirst();
        assertEquals("一车队", form.cvVehicleGroup.getInputValue());
        form.cvVehicleOwnerCategory.performClick();
        pick(1);
        assertEquals("公司", form.cvVehicleOwnerCategory.getInputValue());
        // After 公司 (row 1) the business licence row becomes visible; it is the seventh document
        // row opened below.
        assertEquals(View.VISIBLE, form.cvBusinessLicense.getVisibility());
        form.cvSimSource.performClick();
        pick(0);
        assertEquals("中国移动", form.cvSimSource.getInputValue());
        form.cvICC.performClick();
        chooseFirst();
        assertEquals("89860000000000000001", form.cvICC.getInputValue());
        form.cvTerminalManufacturer.performClick();
        chooseFirst();
        assertEquals("北斗星通", form.cvTerminalManufacturer.getInputValue());
        // Terminal models arrive after the manufacturer is chosen, so the 2 models are awaited
        // before their list is opened.
        Backend.await(5000, () -> form.terminalModelList.size() == 2);
        form.cvTerminalModel.performClick();
        pick(1);
        assertEquals("BD-V200", form.cvTerminalModel.getInputValue());
        // The channel row is visible for BD-V200; picking row 2 gives 3 channels, which reach the
        // server as 3 videoChannelDtos.
        assertEquals(View.VISIBLE, form.cvAisle.getVisibility());
        form.cvAisle.performClick();
        pick(2);
        assertEquals(3, form.aisleAdapter.getData().size());
        // Plate color starts as 黄色, and row 0 changes it to 蓝色.
        assertEquals("黄色", form.cvPlateColor.getInputValue());
        form.cvPlateColor.performClick();
        pick(0);
        assertEquals("蓝色", form.cvPlateColor.getInputValue());

        // Each document row opens its upload screen at its place in the list.
        assertEquals("SingleImageUploadActivity@0", opened(form, R.id.cv_driving_license_front));
        assertEquals("UpDownImageUploadActivity@1", opened(form, R.id.cv_driving_license_subpage));
        assertEquals("UpDownImageUploadActivity@2", opened(form, R.id.cv_vehicle_registration_certificate));
        assertEquals("SingleImageUploadActivity@3", opened(form, R.id.cv_photo));
        assertEquals("SingleImageUploadActivity@4", opened(form, R.id.cv_owner_authorization));
        assertEquals("SingleImageUploadActivity@5", opened(form, R.id.cv_service_contract));
        assertEquals("SingleImageUploadActivity@6", opened(form, R.id.cv_business_license));
        uploadAll(form, "n");
        assertEquals("已上传", form.cvServiceContract.getInputValue());

        form.cvPlate.setText("沪A55555");
        form.cvIdentifier.setText("LSVAU2180N2155555");
        form.cvOwnerContact.setText("李四");
        // A seven-digit number is refused, while the eleven-digit one below passes.
        form.cvOwnerPhone.setText("1380013");
        form.tvSubmit.performClick();
        assertEquals("请输入正确的车主联系手机号码", Toasts.latest());
        form.cvOwnerPhone.setText("13800135555");
        form.tvSubmit.performClick();

        // Success finishes the form; the new record is index 10 of carNetworkChanges, with status
        // 0, group g1, owner type 2 from 公司 and the business licence file set by uploadAll.
        Backend.await(5000, form::isFinishing);
        assertEquals("申请成功", Toasts.latest());
        JsonObject created = Backend.server.store.getAsJsonArray("carNetworkChanges").get(10).getAsJsonObject();
        assertEquals("沪A55555", created.get("carNumber").getAsString());
        assertEquals(0, created.get("status").getAsInt());
        assertEquals("g1", created.get("rankId").getAsString());
        assertEquals("2", created.get("carOwnerType").getAsString());
        assertEquals("nBUSINESS_LICENSE0", created.get("carOwnerIdcardMerge").getAsString());
        assertEquals(3, created.getAsJsonArray("videoChannelDtos").size());
        // The manager's pending tab reloads to 6 rows, with the new plate first.
        TransferListFragment pending = TransferManagerActivityTest.list(manager, 0, 6);
        assertEquals("6", manager.tabCounters.get(0).getText().toString());
        assertEquals("沪A55555", pending.adapter.getData().get(0).getCarNumber());
    }

    @Test
    public void aRefusedTransferOpensWithItsValuesAndIsSavedWithTheUpdateEndpoint() throws Exception {
        TransferManagerActivity manager = TransferManagerActivityTest.open();
        TransferListFragment pending = TransferManagerActivityTest.list(manager, 0, 5);
        // The refused tn4 is the second row; its 编辑 opens the form to change.
        pending.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_apply_convert).performClick();
        VehicleTransferActivity form = form(Backend.nextStarted());
        Backend.await(5000, () -> "浙C30004".equals(form.cvPlate.getInputValue()));
        // The form fetches the transfer by id tn4 before showing its values.
        assertTrue(SimManagementActivityTest.requested("GET /bdbase/app/carNetwork/change/findById?id=tn4"));
        assertEquals("编辑", form.toolbar.tvTitle.getText().toString());
        assertEquals("一车队", form.cvVehicleGroup.getInputValue());
        assertEquals("BD-V200", form.cvTerminalModel.getInputValue());
        assertEquals(2, form.aisleAdapter.getData().size());
        assertEquals("已上传", form.cvDrivingLicenseSubpage.getInputValue());
        // The driving licence front and ID card rows come back blank with the re-upload hint, so
        // submit stops at 请上传行驶证正页 until uploadAll fills them.
        for (CommonInputView redo : new CommonInputView[]{form.cvDrivingLicenseFront, form.cvIDCard}) {
            assertEquals("", redo.getInputValue());
            assertEquals("不正确，请重新上传", redo.getInput().getHint().toString());
        }
        form.tvSubmit.performClick();
        assertEquals("请上传行驶证正页", Toasts.latest());

        uploadAll(form, "e");
        form.cvOwnerContact.setText("王五");
        form.tvSubmit.performClick();
        Backend.await(5000, form::isFinishing);
        assertEquals("修改成功", Toasts.latest());
        // The edit is written to record 3 in place: status back to 0, no refusal keys left, and
        // the pending tab still holds 5 rows.
        JsonObject saved = Backend.server.store.getAsJsonArray("carNetworkChanges").get(3).getAsJsonObject();
        assertEquals("王五", saved.get("carOwnerContactName").getAsString());
        assertEquals("eDRIVING_LICENSE_FRONT_PAGE0", saved.get("certificateLicense1").getAsString());
        assertEquals(0, saved.get("status").getAsInt());
        assertEquals(0, saved.getAsJsonArray("failRemarkKeyList").size());
        assertEquals(5, TransferManagerActivityTest.list(manager, 0, 5).adapter.getData().size());

        // A row opens its transfer to look at: no submit.
        pending.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        VehicleTransferActivity look = form(Backend.nextStarted());
        Backend.await(5000, () -> !look.cvPlate.getInputValue().isEmpty());
        assertEquals(View.GONE, look.tvSubmit.getVisibility());
    }
}
