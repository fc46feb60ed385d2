/*
 * Exercises the address picker, started through AddressActivity.start, after LoadAddressService
 * has filled the area store from the Backend server. A single pick walks down province, city and
 * county, then posts a MessageEvent with the request code and the Address, finishes, and adds the
 * pick to that user's history. A multi pick collects chips up to the maximum and posts them as a
 * list on confirm. The helpers idle the main looper and click item views, and events are collected
 * through an EventBus subscription.
 */
package com.dorrotor.hlbaselibrary.address;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.address.model.Address;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.service.LoadAddressService;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.Backend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address picker, single (as AddCarActivity starts it) and multi. */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /**
     * Events in posting order; the tests index into it, for example events.get(4) is the fifth
     * pick.
     */
    public final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        Backend.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        Backend.stop();
    }

    /** The area store as the application's LoadAddressService fills it from the server. */
    static void loadAreas() throws Exception {
        // Only created: the service stops itself once the store is filled, and that stop is what
        // the wait looks for.
        ServiceController<LoadAddressService> service = Robolectric.buildService(LoadAddressService.class).create();
        Backend.await(10000, () -> shadowOf(service.get()).isStoppedBySelf());
    }

    static void login(String userId) {
        // Puts a login into the "userModule" store: a token JSON and the user id. For "u1" the
        // token value is "tk-u1". The history is kept per user id.
        MMKVHelper.getInstance("userModule").put("loginInfo", "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"tk-" + userId + "\"}}");
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"" + userId + "\"}");
    }

    /** Started through AddressActivity.start from a caller screen, as AddCarActivity and the certification screens do. */
    static AddressActivity open(int max, boolean isNeedAll, int requestCode) throws Exception {
        // Same as the full form with isOnlyCity false.
        return open(max, isNeedAll, requestCode, false);
    }

    static AddressActivity open(int max, boolean isNeedAll, int requestCode, boolean isOnlyCity) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start records its intent on the caller, and the picker is built from that intent, so its
        // extras are exactly what start put in.
        AddressActivity.start(caller, "选择地址", max, isNeedAll, null, requestCode, isOnlyCity);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        // Waits until the list has rows or the activity is finishing; an empty store closes it.
        Backend.await(5000, () -> activity.isFinishing() || !activity.downItems.isEmpty());
        return activity;
    }

    static List<String> texts(RecyclerView list) {
        // Idling lets the adapter bind its rows. findViewHolderForAdapterPosition is null for a
        // row that is not laid out, so every row must fit on screen.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row's item view is a single TextView.
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return texts;
    }

    static void tap(RecyclerView list, int position) {
        // Idles once so the row exists, and again so the work posted by the click runs before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String names(Address address) {
        // Joins the full names, for example 北京市 + 市辖区 + 朝阳区.
        return address.getProvince().getName() + address.getCity().getName() + address.getCounty().getName();
    }

    @Test
    public void singlePickGoesDownTheLevelsPostsTheAddressAndOffersItNextTime() throws Exception {
        loadAreas();
        login("u1");
        // The request code comes back as the event's what.
        AddressActivity activity = open(1, true, 0x1114);
        assertEquals("选择地址", activity.toolbar.tvTitle.getText().toString());
        assertEquals(View.GONE, activity.addressUp.getVisibility());
        assertEquals(View.GONE, activity.confirm.getVisibility());
        // isNeedAll adds 全国 at index 0, so the area rows start at index 1.
        assertEquals(Arrays.asList("全国", "北京", "广东", "河北", "江苏"), texts(activity.recyclerViewDown));

        // Index 1 is 北京; its city level again begins with a 全省 row.
        tap(activity.recyclerViewDown, 1);
        assertEquals(Arrays.asList("全省", "市辖区"), texts(activity.recyclerViewDown));
        tap(activity.recyclerViewDown, 1);
        assertEquals(Arrays.asList("全市", "朝阳", "东城", "海淀", "西城"), texts(activity.recyclerViewDown));
        // Goes back from the county level to the city level while keeping the chosen province.
        activity.backUpLevel.performClick();
        assertEquals(Arrays.asList("全省", "市辖区"), texts(activity.recyclerViewDown));
        // 市辖区, then 朝阳: picking a county ends a single pick.
        tap(activity.recyclerViewDown, 1);
        tap(activity.recyclerViewDown, 1);

        // Exactly one event, because the intermediate levels post nothing.
        assertEquals(1, events.size());
        assertEquals(0x1114, events.get(0).what);
        assertEquals("北京市市辖区朝阳区", names((Address) events.get(0).obj));
        assertTrue(activity.isFinishing());

        // The same user opens the picker again and sees the earlier pick as a history chip, shown
        // by its short name.
        activity = open(1, true, 0x1114);
        assertEquals(View.VISIBLE, activity.addressUp.getVisibility());
        assertEquals("历史记录", activity.addressUpTitle.getText().toString());
        assertEquals(Arrays.asList("朝阳"), texts(activity.recyclerViewUp));
    }

    @Test
    public void anotherProvinceHidesTheCountyTabOfTheOldCity() throws Exception {
        loadAreas();
        login("u1");
        AddressActivity activity = open(1, true, 0x1114);
        tap(activity.recyclerViewDown, 1);
        tap(activity.recyclerViewDown, 1);
        assertEquals(View.VISIBLE, activity.addressCounty.getVisibility());
        // The province tab returns to the province list, where index 2 is 广东.
        activity.addressProvince.performClick();
        tap(activity.recyclerViewDown, 2);
        assertEquals("广东省", activity.selectedProvince.getName());
        // The county tab is hidden because the city chosen under 北京 no longer belongs to the
        // province.
        assertEquals(View.GONE, activity.addressCounty.getVisibility());
    }

    @Test
    public void cityOnlyPickEndsAtTheChosenCity() throws Exception {
        loadAreas();
        // isNeedAll is false, so there are no 全… rows and index 1 is 广东. isOnlyCity ends the pick
        // at the city level.
        AddressActivity activity = open(1, false, 1007, true);
        tap(activity.recyclerViewDown, 1);
        assertEquals(Arrays.asList("广州", "深圳"), texts(activity.recyclerViewDown));
        tap(activity.recyclerViewDown, 0);
        assertEquals("广东省广州市", ((Address) events.get(0).obj).getProvince().getName() + ((Address) events.get(0).obj).getCity().getName());
    }

    @Test
    public void multiPickShowsChipsRemovesThemCoversAtTheMaximumAndConfirmsTheList() throws Exception {
        loadAreas();
        // A maximum of 3 switches to multi pick: the confirm button appears and the chip title
        // counts 0/3.
        AddressActivity activity = open(3, false, 1008);
        assertEquals(View.VISIBLE, activity.confirm.getVisibility());
        assertEquals("已选择（0/3）", activity.addressUpTitle.getText().toString());
        tap(activity.recyclerViewDown, 1);
        tap(activity.recyclerViewDown, 0);
        assertEquals(Arrays.asList("荔湾", "天河", "越秀"), texts(activity.recyclerViewDown));

        // Tapping 天河 twice is refused on the second tap, and the chips stay unchanged.
        tap(activity.recyclerViewDown, 1);
        tap(activity.recyclerViewDown, 1);
        assertEquals("不能重复选择", Toasts.latest());
        tap(activity.recyclerViewDown, 2);
        assertEquals(Arrays.asList("天河", "越秀"), texts(activity.recyclerViewUp));
        assertEquals("已选择（2/3）", activity.addressUpTitle.getText().toString());
        // The picks leave the province's tree whole: back up, its cities and counties show again.
        activity.backUpLevel.performClick();
        assertEquals(Arrays.asList("广州", "深圳"), texts(activity.recyclerViewDown));
        tap(activity.recyclerViewDown, 0);
        assertEquals(Arrays.asList("荔湾", "天河", "越秀"), texts(activity.recyclerViewDown));
        tap(activity.recyclerViewDown, 0);
        // A new pick is appended after the existing chips.
        assertEquals(Arrays.asList("天河", "越秀", "荔湾"), texts(activity.recyclerViewUp));
        // At 3 of 3 a cover blocks the list, and tapping the cover only toasts.
        assertEquals(View.VISIBLE, activity.addressSelectCover.getVisibility());
        activity.addressSelectCover.performClick();
        assertEquals("已达选择上限", Toasts.latest());

        // Tapping a chip removes it, which drops below the maximum and hides the cover.
        tap(activity.recyclerViewUp, 0);
        assertEquals(Arrays.asList("越秀", "荔湾"), texts(activity.recyclerViewUp));
        assertEquals(View.GONE, activity.addressSelectCover.getVisibility());
        activity.confirm.performClick();

        // The list is posted in chip order under the request code.
        assertEquals(1008, events.get(0).what);
        List<?> picked = (List<?>) events.get(0).obj;
        assertEquals(Arrays.asList("广东省广州市越秀区", "广东省广州市荔湾区"),
                Arrays.asList(names((Address) picked.get(0)), names((Address) picked.get(1))));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyStoreClosesAndHistoryKeepsThreePerUserUntilCleared() throws Exception {
        // No areas are loaded yet, so the picker toasts and closes instead of showing lists.
        AddressActivity activity = open(1, true, 0x1114);
        assertEquals("没有地址数据", Toasts.latest());
        assertTrue(activity.isFinishing());

        loadAreas();
        login("u1");
        // Picks 朝阳, 东城, 海淀 and 西城 in turn, since 全市 is at index 0.
        for (int county = 1; county <= 4; county++) {
            activity = open(1, true, 0x1114);
            tap(activity.recyclerViewDown, 1);
            tap(activity.recyclerViewDown, 1);
            tap(activity.recyclerViewDown, county);
        }
        activity = open(1, true, 0x1114);
        // Only the three newest picks are kept, newest first, so 朝阳 has dropped out.
        assertEquals(Arrays.asList("西城", "海淀", "东城"), texts(activity.recyclerViewUp));
        // A history chip picks its address again and moves it to the front.
        tap(activity.recyclerViewUp, 2);
        // Index 4 because the loop posted events 0 to 3.
        assertEquals("北京市市辖区东城区", names((Address) events.get(4).obj));
        activity = open(1, true, 0x1114);
        // The re-picked 东城 moves to the front.
        assertEquals(Arrays.asList("东城", "西城", "海淀"), texts(activity.recyclerViewUp));

        login("u2");
        // Another user id sees no history.
        assertEquals(View.GONE, open(1, true, 0x1114).addressUp.getVisibility());

        // 清空 asks, then forgets the user's history.
        login("u1");
        activity.findViewById(R.id.addressUpClear).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList(), texts(activity.recyclerViewUp));
        // With the list cleared, the title shows the plain history label again.
        assertEquals("历史记录", activity.addressUpTitle.getText().toString());
        assertEquals(View.GONE, open(1, true, 0x1114).addressUp.getVisibility());
    }
}
