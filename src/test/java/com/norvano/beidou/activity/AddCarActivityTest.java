/*
 * Tests the car form in both its new and edit modes against the test backend. setUp logs in as u1
 * and waits until the dictionary service stops itself. form opens the activity with window focus
 * so its rows are laid out, and next starts whichever screen the previous click asked for. tap,
 * choose and chooseBySearch work the bottom lists and the chooser-plus-search screens. The first
 * test fills every picker and creates a car. The second seeds the upload files, reruns the first
 * test and reopens the car. fromRow finds a car in the list by its id and opens its 编辑 button.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.model.ImageUpload;
import com.norvano.beidou.service.LoadDictionaryService;
import app.document.DocumentType;
import com.dorrotor.hlbaselibrary.service.LoadAddressService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import stubserver.StubServer;

import static com.norvano.beidou.activity.VehicleManagementActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car form, new and opened from the list. */
@RunWith(RobolectricTestRunner.class)
public class AddCarActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        SearchSimActivityTest.login("u1");
        // Dictionaries are loaded to completion before each test; the wait allows up to 10000 ms
        // for the service to stop itself.
        ServiceController<LoadDictionaryService> service = Robolectric.buildService(LoadDictionaryService.class).create().startCommand(0, 1);
        Backend.await(10000, () -> shadowOf(service.get()).isStoppedBySelf());
    }

    @After
    public void tearDown() {
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /** The form as its callers start it; its parts are laid out when its window first has focus. */
    static AddCarActivity form(Intent intent) throws Exception {
        // windowFocusChanged(true) is needed because the form lays out its parts only on first
        // focus; without it the rows the tests click would not exist.
        ActivityController<AddCarActivity> controller = Robolectric.buildActivity(AddCarActivity.class, intent).setup().windowFocusChanged(true);
        SimManagementActivityTest.OPENED.add(controller);
        // The main looper is idled so work posted during setup and focus runs before the activity
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the screen the form asked for. */
    static <A extends Activity> A next(Class<A> type) {
        Intent intent = Backend.nextStarted();
        // This fails at once if the form started a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return SimManagementActivityTest.start(type, intent);
    }

    /** The car the stand-in keeps under this plate. */
    static JsonObject storedCar(String plate) {
        // Scans the server's managedCars array and returns the first car whose carNumber matches,
        // or null when no car matches.
        for (com.google.gson.JsonElement e : Backend.server.store.getAsJsonArray("managedCars")) {
            if (plate.equals(e.getAsJsonObject().get("carNumber").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Taps a row of a list (a picker's rows, a bottom list's items). */
    static void tap(RecyclerView list, int position) {
        // Measuring and laying out into 1000×4000 makes the RecyclerView bind its holders; before
        // any layout, findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks from the bottom list the form opened for a row. */
    static void choose(AddCarActivity activity, View row, int position) {
        click(row);
        // The dictionary dialog is used if it is showing; otherwise the row opened the
        // terminal-model dialog.
        tap(activity.dictDialog.isShowing() ? activity.dictDialog.recyclerView : activity.terminalModelDialog.recyclerView, position);
    }

    /** A chooser and its search screen: the keyword's first row is handed to the form. */
    static void chooseBySearch(Class<? extends Activity> chooserType, Class<? extends Activity> searchType, String keyword) throws Exception {
        Activity chooser = next(chooserType);
        click(chooser.findViewById(R.id.iv_search));
        Activity search = next(searchType);
        // The vehicle-group search screen names its box etSearch, while the other search screens
        // use et_search.
        android.widget.EditText box = search.findViewById(searchType == SearchVehicleGroupActivity.class ? R.id.etSearch : R.id.et_search);
        box.setText(keyword);
        // The search runs on the IME search action, not on text change.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        // Waits up to 5000 ms for at least one result row.
        Backend.await(5000, () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
        tap(rows, 0);
        // Tapping a result must close both the search screen and its chooser, handing the choice
        // back to the form.
        assertTrue(search.isFinishing() && chooser.isFinishing());
    }

    @Test
    public void aNewCarIsFilledWithEveryPickerAndCreated() throws Exception {
        VehicleManagementActivity list = VehicleManagementActivityTest.open(-1, null);
        click(list.toolbar.tvRight);
        AddCarActivity activity = form(Backend.nextStarted());
        assertEquals("新增车辆", activity.toolbar.tvTitle.getText().toString());
        assertEquals("黄色", activity.cvPlateColor.getInputValue());

        // The 两客一危 option shows the industry row and the ordinary-car option hides it; it is
        // chosen again so the row can be picked.
        click(activity.findViewById(R.id.ll_two_guest_a_crisis));
        assertEquals(View.VISIBLE, activity.llTransportIndustryCategory.getVisibility());
        click(activity.findViewById(R.id.ll_ordinary_car));
        assertEquals(View.GONE, activity.llTransportIndustryCategory.getVisibility());
        click(activity.findViewById(R.id.ll_two_guest_a_crisis));
        choose(activity, activity.cvTransportIndustryCategory, 2);
        assertEquals("危险货物运输", activity.cvTransportIndustryCategory.getInputValue());

        click(activity.cvVehicleGroup);
        chooseBySearch(ChooseVehicleGroupActivity.class, SearchVehicleGroupActivity.class, "危化");
        assertEquals("危化车组", activity.cvVehicleGroup.getInputValue());
        click(activity.cvTerminalModel);
        // The model picker refuses to open until a manufacturer is chosen.
        assertEquals("请先选择终端制造商", Toasts.latest());
        click(activity.cvTerminalManufacturer);
        chooseBySearch(ChooseTerminalMakerActivity.class, SearchTerminalMakerActivity.class, "北斗");
        assertEquals("北斗星通", activity.cvTerminalManufacturer.getInputValue());
        // Choosing the maker loads its models; the test waits for both before picking the second
        // one.
        Backend.await(5000, () -> activity.terminalModels.size() == 2);
        choose(activity, activity.cvTerminalModel, 1);
        assertEquals(View.VISIBLE, activity.cvAisle.getVisibility());
        // Picking list position 2 gives three channels, the third named 通道3.
        choose(activity, activity.cvAisle, 2);
        assertEquals(3, activity.aisleAdapter.getData().size());
        assertEquals("通道3", activity.aisleAdapter.getData().get(2).getChannelName());

        click(activity.cvICC);
        // The ICC row shows a toast until a SIM source is chosen, and it becomes visible once
        // source 0 is picked.
        assertEquals("请先选择SIM卡来源", Toasts.latest());
        choose(activity, activity.cvSimSource, 0);
        assertEquals(View.VISIBLE, activity.cvICC.getVisibility());
        click(activity.cvICC);
        Activity iccs = next(ChooseICCActivity.class);
        RecyclerView iccRows = iccs.findViewById(R.id.recyclerView);
        Backend.await(5000, () -> ((ChooseICCActivity) iccs).adapter.getData().size() == 3);
        // Of the three ICCs, row 1 is the second, ending in 0002.
        tap(iccRows, 1);
        assertEquals("89860000000000000002", activity.cvICC.getInputValue());

        choose(activity, activity.cvPlateColor, 0);
        assertEquals("蓝色", activity.cvPlateColor.getInputValue());
        // Owner category 1 (企业) adds the business license and credit code rows.
        choose(activity, activity.cvVehicleOwnerCategory, 1);
        assertEquals(View.VISIBLE, activity.cvBusinessLicense.getVisibility());
        assertEquals(View.VISIBLE, activity.cvUnifiedSocialCreditCode.getVisibility());

        // Vehicle type: the tree screen answers request 700.
        click(activity.cvPlateType);
        // The vehicle type screen is started for result with request code 700. Its result is
        // handed back to the form with receiveResult, because Robolectric does not route results
        // between activities by itself.
        org.robolectric.shadows.ShadowActivity.IntentForResult typeRequest = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(700, typeRequest.requestCode);
        TransportTypeSelectActivity types = SimManagementActivityTest.start(TransportTypeSelectActivity.class, typeRequest.intent);
        Backend.await(5000, () -> types.rightItems.size() == 2);
        tap(types.rvRight, 0);
        shadowOf(activity).receiveResult(typeRequest.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("重型普通货车", activity.cvPlateType.getInputValue());

        // Area: the address picker answers with 0x1114.
        ServiceController<LoadAddressService> areas = Robolectric.buildService(LoadAddressService.class).create();
        Backend.await(10000, () -> shadowOf(areas.get()).isStoppedBySelf());
        click(activity.cvAddress);
        AddressActivity picker = next(AddressActivity.class);
        Backend.await(5000, () -> !picker.downItems.isEmpty());
        // Tapping row 1 at each of the three levels builds province, city and district into
        // 北京市市辖区朝阳区.
        for (int level = 0; level < 3; level++) tap(picker.recyclerViewDown, 1);
        assertEquals("北京市市辖区朝阳区", activity.cvAddress.getInputValue());

        // Service dates: an end before the start is refused.
        click(activity.cvServiceEndTime);
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.add(java.util.Calendar.DATE, -3);
        // An end date three days in the past is refused; two years later is accepted.
        activity.endTimePicker.setDate(date);
        activity.endTimePicker.returnData();
        assertEquals("结束时间不能早于开始时间", Toasts.latest());
        date.add(java.util.Calendar.YEAR, 2);
        activity.endTimePicker.setDate(date);
        activity.endTimePicker.returnData();
        // The tag holds the end time in milliseconds. Both sides are divided by 86400000 so only
        // the day is compared; for example, any time on the same day gives the same quotient.
        assertEquals(date.getTimeInMillis() / 86400000, (long) activity.cvServiceEndTime.getTag() / 86400000);

        // A missing field is refused with its message; the complete form is created.
        click(activity.tvSubmit);
        // The first missing field is reported first, the driving license front page.
        assertEquals("请上传行驶证正页", Toasts.latest());
        // Every image gets an id f-<type> and a URL, then event 516 hands the filled upload param
        // back to the form.
        for (ImageUpload upload : activity.imageUploadParam.getImageUploadList()) {
            for (FileResult file : upload.getImageList()) {
                file.setId("f-" + upload.getType());
                file.setUrl("http://files.example/" + upload.getType());
            }
        }
        EventBus.getDefault().post(new MessageEvent(516, activity.imageUploadParam));
        activity.cvPlate.setText("粤B99999");
        activity.cvPlateName.setText("粤B99999");
        activity.cvIdentifier.setText("LVIN0000000099999");
        activity.cvUnifiedSocialCreditCode.setText("91440300MA5F000000");
        activity.cvOwnerContact.setText("王五");
        activity.cvOwnerPhone.setText("1380013800");
        click(activity.tvSubmit);
        // A 10-digit owner phone is refused, while the 11-digit one passes.
        assertEquals("请输入正确的车主联系手机号码", Toasts.latest());
        activity.cvOwnerPhone.setText("13800138000");
        activity.cvTerminalId.setText("T099999");
        activity.cvSimCard.setText("144000000102");
        // car/page requests are counted before submitting so the list's single reload after
        // creation can be checked.
        int pages = VehicleManagementActivityTest.requests("car/page");
        click(activity.tvSubmit);
        Backend.await(5000, activity::isFinishing);
        assertEquals("新增成功", Toasts.latest());
        JsonObject car = storedCar("粤B99999");
        // The stored car carries the ids behind the chosen names: group, terminal model, three
        // channels, district and vehicle type.
        assertEquals("g3", car.get("rankId").getAsString());
        assertEquals("tm2", car.get("modelTypeId").getAsString());
        assertEquals(3, car.getAsJsonArray("videoChannelDtos").size());
        assertEquals("110105", car.get("countryId").getAsString());
        assertEquals("H11", car.get("carTypeKey").getAsString());
        Backend.await(5000, () -> VehicleManagementActivityTest.requests("car/page") == pages + 1);
    }

    @Test
    public void aCreatedCarIsReopenedWithItsNamesAndListedWithItsTerminal() throws Exception {
        // The upload route keeps the files that the test above hands to the form (ids f-<type>).
        JsonArray files = Backend.server.store.getAsJsonObject("certification").getAsJsonArray("files");
        for (DocumentType type : DocumentType.values()) files.add(StubServer.GSON.toJsonTree(new FileResult("f-" + type, "http://files.example/" + type)));
        // The whole creation test runs first; this test then reopens the car it created.
        aNewCarIsFilledWithEveryPickerAndCreated();
        String id = storedCar("粤B99999").get("id").getAsString();
        VehicleManagementActivity list = VehicleManagementActivityTest.open(3, "0");
        AddCarActivity activity = fromRow(list, id);
        View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("T099999", ((android.widget.TextView) row.findViewById(R.id.tv_terminal)).getText().toString());
        assertEquals("编辑", activity.toolbar.tvTitle.getText().toString());
        assertEquals("危化车组", activity.cvVehicleGroup.getInputValue());
        assertEquals("蓝色", activity.cvPlateColor.getInputValue());
        assertEquals("重型普通货车", activity.cvPlateType.getInputValue());
        assertEquals("北京市市辖区朝阳区", activity.cvAddress.getInputValue());
        assertEquals("企业", activity.cvVehicleOwnerCategory.getInputValue());
        assertEquals("危险货物运输", activity.cvTransportIndustryCategory.getInputValue());
        assertEquals("已上传", activity.cvBusinessLicense.getInputValue());
        click(activity.tvSubmit);
        Backend.await(5000, activity::isFinishing);
        assertEquals("修改成功", Toasts.latest());
    }

    /** The form opened from a list row's 编辑 / 补全资料. */
    static AddCarActivity fromRow(VehicleManagementActivity list, String carId) throws Exception {
        // This is a linear search; an id that is not among the loaded rows ends in an
        // IndexOutOfBoundsException.
        int row = 0;
        while (!carId.equals(list.adapter.getData().get(row).getId())) row++;
        list.recyclerView.measure(0, 0);
        // The tall 20000 layout lets a row far down the list get a bound holder.
        list.recyclerView.layout(0, 0, 1000, 20000);
        click(list.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_edit));
        AddCarActivity activity = form(Backend.nextStarted());
        // The plate being filled is the sign that the car's data has loaded into the form.
        Backend.await(5000, () -> !activity.cvPlate.isEmpty());
        return activity;
    }

    @Test
    public void aCarFromTheListIsLoadedCompletedAndSaved() throws Exception {
        VehicleManagementActivity list = VehicleManagementActivityTest.open(3, "0");
        AddCarActivity incomplete = fromRow(list, "car-2");
        // car-2 opens as 补全资料, and its missing vehicle group shows a red hint.
        assertEquals("补全资料", incomplete.toolbar.tvTitle.getText().toString());
        assertEquals("津A10002", incomplete.cvPlate.getInputValue());
        assertEquals(incomplete.getResources().getColor(R.color.colorTextRed), incomplete.cvVehicleGroup.getInput().getCurrentHintTextColor());

        AddCarActivity activity = fromRow(list, "car-17");
        assertEquals("编辑", activity.toolbar.tvTitle.getText().toString());
        assertEquals("一车队", activity.cvVehicleGroup.getInputValue());
        assertEquals("已上传", activity.cvDrivingLicenseSubpage.getInputValue());
        assertEquals("HB-8", activity.cvTerminalModel.getInputValue());
        activity.cvPlate.setText("鄂A20017");
        activity.cvOwnerContact.setText("钱七");
        click(activity.tvSubmit);
        Backend.await(5000, activity::isFinishing);
        assertEquals("修改成功", Toasts.latest());
        JsonObject car = storedCar("鄂A20017");
        assertEquals("car-17", car.get("id").getAsString());
        assertEquals("钱七", car.get("carOwnerContactName").getAsString());
        // Fields not touched on the form, the district and a certificate document id, keep their
        // stored values after saving.
        assertEquals("110108", car.get("countryId").getAsString());
        assertEquals("doc-certificateLicense2B", car.get("certificateLicense2B").getAsString());
        // The list refreshes after saving and shows the new plate.
        Backend.await(5000, () -> list.adapter.getData().stream().anyMatch(c -> "鄂A20017".equals(c.getCarNumber())));
    }
}
