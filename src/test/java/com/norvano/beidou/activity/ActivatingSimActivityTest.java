/*
 * Drives the activation screen, which is opened from the first row's status button in the 全部 tab
 * of SIM management, against the test backend. openFromList waits for the list, clicks the button
 * and starts the activity from the captured intent. It then waits for the two command templates,
 * and every test begins from that point. choose and field reach into the mode and template dialogs
 * and the input rows. The tests check the three activation modes, command generation from a
 * template, what is sent to the server, and the error shown when no card is passed.
 */
package com.norvano.beidou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrotor.hlbaselibrary.dialog.ListBottomDialogX;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.norvano.beidou.Backend;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.SimManagementFragment;

import com.dorrotor.hlbaselibrary.Toasts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Activating a SIM card from its row's status button: the three modes and the command template.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivatingSimActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        // A userId must be in the user store before any screen opens.
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"u1\"}");
    }

    @After
    public void tearDown() {
        // The opened screens are closed while the backend is still running, before it stops.
        SimManagementActivityTest.closeAll();
        Backend.stop();
    }

    /** The first card's status button in the 全部 tab, as the management screen opens activation. */
    static ActivatingSimActivity openFromList(SimManagementFragment all) throws Exception {
        SimManagementActivityTest.awaitRows(all, 20);
        // Row 0 must be bound before its status button can be clicked, so this runs after the wait
        // above; the intent the click starts is then read from the application.
        all.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_detail).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivatingSimActivity activity = SimManagementActivityTest.start(ActivatingSimActivity.class, intent);
        // Waits up to 5000 ms until both command templates have loaded, because the template
        // picker and the generator need them.
        Backend.await(5000, () -> activity.templates.size() == 2);
        return activity;
    }

    static void choose(ListBottomDialogX<?> dialog, int index) {
        // The looper is idled first so the dialog's rows are bound, and idled again after the
        // click so the posted selection reaches the activity.
        ShadowLooper.idleMainLooper();
        dialog.recyclerView.findViewHolderForAdapterPosition(index).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static EditText field(ActivatingSimActivity activity, int index) {
        // Adapter position 0 is not an input field, so field k sits at position k+1; for example,
        // field(activity, 0) reads the EditText at position 1.
        return (EditText) activity.recyclerView.findViewHolderForAdapterPosition(index + 1).itemView.findViewById(R.id.ed_input);
    }

    @Test
    public void templateCommandIsGeneratedAndTheActivationSent() throws Exception {
        SimManagementActivity management = SimManagementActivityTest.open();
        SimManagementFragment all = SimManagementActivityTest.tab(management, 0);
        ActivatingSimActivity activity = openFromList(all);
        // The plate and MSISDN are filled from the card passed by the list.
        assertEquals("沪B10037", activity.carNumberInput.getInputValue());
        assertEquals("14400005201", activity.msisdnInput.getInputValue());

        activity.activationTypeInput.performClick();
        // Index 2 picks the third mode. That mode preselects the 云帆终端注册 template, hides the
        // confirm button and lays out 5 rows.
        choose(activity.typeDialog, 2);
        assertEquals("云帆终端指令激活", activity.activationTypeInput.getInputValue());
        assertEquals("云帆终端注册", activity.templateInput.getInputValue());
        assertEquals(View.GONE, activity.confirmButton.getVisibility());
        assertEquals(5, activity.adapter.getData().size());

        // Generating with empty fields is refused, starting with the server address.
        activity.generateButton.performClick();
        assertEquals("请输入服务器地址", Toasts.latest());
        for (String[] typed : new String[][]{{"0", "10.0.0.1"}, {"1", "7000"}}) {
            EditText ed = field(activity, Integer.parseInt(typed[0]));
            // Focus is taken before typing, just as a user would give it.
            ed.requestFocus();
            ed.setText(typed[1]);
        }
        // The selector at position 5 opens the template dialog, and index 1 is chosen from it.
        activity.recyclerView.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.txt_selector).performClick();
        choose(activity.templateDialog, 1);
        activity.generateButton.performClick();
        String command = "*YF,REG,IP=10.0.0.1,PORT=7000,SIM=14400005201,PLATE=沪B10037,MODE=2#";
        assertEquals(command, activity.terminalCommandInput.getInputValue());

        activity.confirmButton.performClick();
        Backend.await(5000, () -> activity.isFinishing());
        // The server's record of sim001 shows the new status and the exact command that was sent.
        JsonObject sim = Backend.server.sim("sim001");
        assertEquals("ACTIVATED", sim.get("simStatus").getAsString());
        assertEquals(command, sim.get("terminalSimMsg").getAsString());
        assertEquals("激活成功", Toasts.latest());
        // The 全部 tab refreshes after activation, so its first row reads 已激活.
        Backend.await(5000, () -> "已激活".equals(all.adapter.getData().get(0).getSimStatus_()));
    }

    @Test
    public void modesShowTheirFieldsAndTheScreenNeedsItsCard() throws Exception {
        ActivatingSimActivity activity = openFromList(SimManagementActivityTest.tab(SimManagementActivityTest.open(), 0));
        assertEquals("SIM卡激活", activity.activationTypeInput.getInputValue());
        assertEquals(View.GONE, activity.terminalCommandInput.getVisibility());
        activity.activationTypeInput.performClick();
        // Index 1 (自定义指令激活) shows the command input and hides the template row, and confirming
        // with no command is then refused.
        choose(activity.typeDialog, 1);
        assertEquals(View.VISIBLE, activity.terminalCommandInput.getVisibility());
        assertEquals(View.GONE, activity.templateInput.getVisibility());
        activity.confirmButton.performClick();
        assertEquals("请输入终端指令", Toasts.latest());
        // A command typed under 自定义指令激活 is not sent once SIM卡激活 is chosen again.
        activity.terminalCommandInput.setText("*OLD#");
        activity.activationTypeInput.performClick();
        choose(activity.typeDialog, 0);
        activity.confirmButton.performClick();
        Backend.await(5000, () -> activity.isFinishing());
        // The command typed earlier is not stored, so terminalSimMsg stays JSON null.
        assertEquals(JsonNull.INSTANCE, Backend.server.sim("sim001").get("terminalSimMsg"));

        // Started with no card extra, the screen shows an error toast and finishes at once.
        ActivatingSimActivity noCard = SimManagementActivityTest.start(ActivatingSimActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivatingSimActivity.class));
        assertEquals("系统错误，请重试", Toasts.latest());
        assertTrue(noCard.isFinishing());
    }
}
