/*
 * Loads the dictionaries through LoadDictionaryService, then shows a DictListBottomDialog with the
 * Gender items, marks one of them as selected and taps a row. The service has to run first: until
 * it does, DictHelper has no Gender entry. The test waits until the service has stopped itself
 * before it reads the entry.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.norvano.beidou.Backend;
import com.norvano.beidou.service.LoadDictionaryService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import model.titled.TitledItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dictionary bottom list as the vehicle and owner forms open it. */
@RunWith(RobolectricTestRunner.class)
public class DictListBottomDialogTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void showsTheStoredDictionaryMarksTheChoiceAndHandsTheTappedItemOver() throws Exception {
        assertNull(DictHelper.getInstance().get("Gender"));
        // Start flags 0 and start id 1 are passed to onStartCommand.
        ServiceController<LoadDictionaryService> service = Robolectric.buildService(LoadDictionaryService.class).create().startCommand(0, 1);
        Backend.await(10000, () -> shadowOf(service.get()).isStoppedBySelf());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        DictListBottomDialog dictDialog = new DictListBottomDialog(activity);
        List<DictionaryResult.Dictionary> genders = DictHelper.getInstance().get("Gender").getItems();
        List<TitledItem> chosen = new ArrayList<>();
        dictDialog.setItems(genders);
        // The second gender is preselected so its row shows the selected suffix.
        dictDialog.setSelectedItem(genders.get(1));
        dictDialog.setOnItemSelectedListener((dialog, position, item) -> chosen.add(item));
        dictDialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        // The list is measured and laid out by hand so its rows exist as child views before they
        // are read.
        dictDialog.recyclerView.measure(0, 0);
        dictDialog.recyclerView.layout(0, 0, 1000, 1000);
        assertEquals("男", ((TextView) dictDialog.recyclerView.getChildAt(0)).getText().toString());
        // Only the preselected row gets the (已选) suffix.
        assertEquals("女(已选)", ((TextView) dictDialog.recyclerView.getChildAt(1)).getText().toString());
        dictDialog.recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("男", chosen.get(0).getTitle());
        // Tapping a row closes the dialog and passes the original Dictionary object to the
        // listener, not a copy of its title.
        assertFalse(dictDialog.isShowing());
        assertTrue(chosen.get(0) instanceof DictionaryResult.Dictionary);
    }
}
