/*
 * Runs the organization screen under Robolectric against Backend. The tests cover its organization
 * tree, ticking nodes, the car tabs that list the cars of ticked organizations, and each car's
 * menu. The test instance subscribes to EventBus and records every MessageEvent, and that is how
 * event 521, sent when the screen closes, is checked. open logs in with a role type and an org id
 * and waits for the tree, except for type 13. tab and plates then select a car tab and wait for
 * its list to settle.
 */
package com.norvano.beidou.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.OrganizationCarsFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.Tree;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.norvano.beidou.activity.AlarmScreensTest.click;
import static com.norvano.beidou.activity.AlarmScreensTest.row;
import static com.norvano.beidou.activity.AlarmScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The organization tree with its car tabs, and a car's menu. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * list.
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
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /**
     * Type 13 skips the tree wait because that account's screen has no tree; any other type waits
     * up to 5000 ms for trees to fill.
     */
    static OrganizationActivity open(String typeKey, long orgId) throws Exception {
        AlarmScreensTest.login(typeKey, orgId);
        OrganizationActivity activity = SimManagementActivityTest.start(OrganizationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrganizationActivity.class));
        Backend.await(5000, () -> "13".equals(typeKey) || !activity.trees.isEmpty());
        return activity;
    }

    static List<String> names(List<Tree> trees) {
        List<String> out = new ArrayList<>();
        // Each node is rendered as name(carNum)choose; the tests expect a parent with choose 1
        // when only some of its children are at 2.
        for (Tree tree : trees) out.add(tree.getOrgName() + "(" + tree.getCarNum() + ")" + tree.getChoose());
        return out;
    }

    static OrganizationCarsFragment tab(OrganizationActivity activity, int index) {
        activity.tabLayout.getTabAt(index).select();
        // Unlike MainScreenTest.tab this does not wait; plates does the waiting.
        return (OrganizationCarsFragment) activity.fragments.get(index);
    }

    static List<String> plates(OrganizationCarsFragment fragment, int count) throws Exception {
        // Both the row count and the end of the refresh are awaited, so the plates read are from
        // the final list.
        Backend.await(5000, () -> fragment.adapter.getData().size() == count && !fragment.refreshLayout.isRefreshing());
        List<String> out = new ArrayList<>();
        for (OrganizitionCar car : fragment.adapter.getData()) out.add(car.getCarNumber());
        return out;
    }

    static long treeRequests() {
        // Counts only the requests for org/getTreeApp, which shows whether a subtree is loaded
        // once or again.
        return Backend.server.requests().stream().filter(r -> r.contains("org/getTreeApp")).count();
    }

    @Test
    public void treeLoadsExpandsTicksAndTheTabsListTheTickedFleetsCars() throws Exception {
        OrganizationActivity activity = open("1", 1);
        RecyclerView tree = activity.rvTree;
        click(row(tree, 0));
        assertEquals("[星辰北斗平台(5)0, 浙江星辰代理(4)0, 上海北斗代理(1)0]", names(activity.trees).toString());
        // Expanding row 1 loads its children; collapsing and expanding it again keeps five nodes
        // and sends no second tree request.
        click(row(tree, 1));
        Backend.await(5000, () -> activity.trees.size() == 5);
        click(row(tree, 1));
        click(row(tree, 1));
        assertEquals(5, activity.trees.size());
        assertEquals(1, treeRequests());
        click(row(tree, 2));
        // Ticking row 2 marks it and its whole subtree 2, and its parent 1.
        click(row(tree, 2).findViewById(R.id.iv_select));
        assertEquals("[星辰北斗平台(5)0, 浙江星辰代理(4)1, 杭州顺达物流有限公司(3)2, 冷链车队(2)2, 干线车队(1)2, 宁波个人车主(1)0, 上海北斗代理(1)0]",
                names(activity.trees).toString());

        OrganizationCarsFragment all = tab(activity, 0);
        assertEquals("[浙A12345, 浙A55667, 浙A99001]", plates(all, 3).toString());
        // The first tab title shows the number of cars in the list.
        Backend.await(5000, () -> "全部(3)".equals(activity.tabLayout.getTabAt(0).getText().toString()));
        Backend.await(5000, () -> text(row(all.recyclerView, 0), R.id.tv_address).equals("北纬30.27408 东经120.15507"));
        assertEquals("[浙A12345, 浙A55667]", plates(tab(activity, 1), 2).toString());
        assertEquals("[浙A99001]", plates(tab(activity, 2), 1).toString());
        assertEquals("[浙A12345]", plates(tab(activity, 3), 1).toString());

        tab(activity, 0);
        // Select all on the first tab is checked to report two chosen cars.
        click(activity.ivAll);
        assertEquals("选择2辆", activity.tvChosenCarsNum.getText().toString());
        assertEquals("取消全选", activity.tvAll.getText().toString());
        // Closing finishes the screen and posts event 521 with the chosen cars.
        click(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
        assertEquals(521, events.get(0).what);
        assertEquals(2, ((List<?>) events.get(0).obj).size());

        // A personal account has no tree and lists its own cars; a company account sees its own tree.
        OrganizationActivity personal = open("13", 0);
        assertEquals(View.GONE, personal.rvTree.getVisibility());
        assertEquals("[浙B67890]", plates(tab(personal, 0), 1).toString());
        OrganizationActivity company = open("7", 200);
        click(row(company.rvTree, 0));
        assertEquals("[杭州顺达物流有限公司(3)0, 冷链车队(2)0, 干线车队(1)0]", names(company.trees).toString());
    }

    @Test
    public void aFleetTickedBeforeItsCompanyIsHeldOnceAndUntickedWithIt() throws Exception {
        OrganizationActivity activity = open("7", 200);
        click(row(activity.rvTree, 0));
        // A fleet ticked before its company is held once in chosenOrgIds, with the company;
        // unticking the company clears both ids.
        click(row(activity.rvTree, 1).findViewById(R.id.iv_select));
        click(row(activity.rvTree, 0).findViewById(R.id.iv_select));
        assertEquals("[300, 301]", activity.chosenOrgIds.toString());
        click(row(activity.rvTree, 0).findViewById(R.id.iv_select));
        assertTrue(activity.chosenOrgIds.isEmpty());
    }

    @Test
    public void carMenuOpensTheCarsScreensAndTracksItOnTheMap() throws Exception {
        OrganizationActivity activity = open("7", 200);
        click(row(activity.rvTree, 0));
        click(row(activity.rvTree, 1).findViewById(R.id.iv_select));
        OrganizationCarsFragment all = tab(activity, 0);
        plates(all, 2);

        String[] screens = {CarInfoActivity.class.getName(), TrackActivity.class.getName()};
        for (int i = 0; i < 2; i++) {
            click(row(all.recyclerView, 0).findViewById(R.id.iv_car_detail));
            // The car menu is looked up by the empty tag it is shown with. Rows 0 and 1 open car
            // info and track, which receive the car under the extras data and param.
            DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
            click(row((RecyclerView) menu.getView(), i));
            Intent next = Backend.nextStarted();
            assertEquals(screens[i], next.getComponent().getClassName());
            assertEquals(1001, ((OrganizitionCar) next.getSerializableExtra(i == 0 ? "data" : "param")).getCarId());
        }
        // The media icon opens LiveVideoActivity with the car under param.
        click(row(all.recyclerView, 0).findViewById(R.id.iv_media));
        Intent live = Backend.nextStarted();
        assertEquals(LiveVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1001, ((OrganizitionCar) live.getSerializableExtra("param")).getCarId());

        click(row(all.recyclerView, 0).findViewById(R.id.iv_car_detail));
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        // Row 2 of the menu tracks the car on the map: it finishes the screen and posts event 521
        // with that car first.
        assertEquals("地图追踪", text(row((RecyclerView) menu.getView(), 2), R.id.dialog_list_text));
        click(row((RecyclerView) menu.getView(), 2));
        assertTrue(activity.isFinishing());
        assertEquals(521, events.get(0).what);
        assertEquals(1001, ((List<OrganizitionCar>) events.get(0).obj).get(0).getCarId());
    }
}
