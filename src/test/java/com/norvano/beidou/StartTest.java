/*
 * Checks the app's start-up under Robolectric against the test backend, which each test starts
 * before it runs and stops after it finishes. The first test confirms that the application set up
 * the user constant and host, and that it started LoadAddressService itself. It then runs that
 * service alongside LoadDictionaryService and waits until both stop themselves. Only then does it
 * read the area and dictionary JSON from their MMKV stores. The second test takes the server down
 * and counts the requests each service makes before it gives up.
 */
package com.norvano.beidou;

import android.app.Application;
import android.content.Intent;

import com.dorrotor.hlbaselibrary.model.result.AddressBeanExternal;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.service.LoadAddressService;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvano.beidou.service.LoadDictionaryService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import app.network.ApiConfig;
import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: the application sets itself up and its services fill the area and
 * dictionary stores from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void startStoresAreasAndDictionaries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BeidouApplication);
        assertNotNull(UserManager.customConstant);
        // The second entry of ApiConfig.hosts must be the one selected when the app starts.
        assertEquals(ApiConfig.hosts[1], ApiConfig.currentHost);

        // The address service intent comes from the application's own start request, whereas the
        // dictionary service is built directly by the test.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LoadAddressService.class.getName(), started.getComponent().getClassName());
        ServiceController<LoadAddressService> address = Robolectric.buildService(LoadAddressService.class, started).create().startCommand(0, 1);
        ServiceController<LoadDictionaryService> dictionary = Robolectric.buildService(LoadDictionaryService.class).create().startCommand(0, 1);

        // The stores are read only after both services have stopped themselves; this waits up to
        // 10000 ms for that.
        Backend.await(10000, () -> shadowOf(dictionary.get()).isStoppedBySelf() && shadowOf(address.get()).isStoppedBySelf());
        // The address store holds a JSON list of AddressBeanExternal, so the first item's first
        // child is expected to be 北京市.
        List<AddressBeanExternal> areas = new Gson().fromJson(MMKVHelper.getInstance("addressModule").getString("address"),
                new TypeToken<List<AddressBeanExternal>>() {}.getType());
        assertEquals("北京市", areas.get(0).getItemsList().get(0).areaName);
        DictionaryResult plateColors = new Gson().fromJson(MMKVHelper.getInstance("dictModule").getString("PlateColor"), DictionaryResult.class);
        assertEquals("PlateColor", plateColors.getEntryCode());
        assertFalse(plateColors.getItems().isEmpty());
    }

    @Test
    public void servicesTryThreeTimesThenStopWhenTheServerIsDown() throws Exception {
        Backend.server.setDown(true);
        ServiceController<LoadAddressService> address = Robolectric.buildService(LoadAddressService.class).create().startCommand(0, 1);
        ServiceController<LoadDictionaryService> dictionary = Robolectric.buildService(LoadDictionaryService.class).create().startCommand(0, 1);

        Backend.await(15000, () -> shadowOf(dictionary.get()).isStoppedBySelf() && shadowOf(address.get()).isStoppedBySelf());
        // Each service's path must appear exactly three times in the server's request log, once
        // for each attempt made while the server is down.
        assertEquals(3, Backend.server.requests().stream().filter(r -> r.contains("area/selector/data/load")).count());
        assertEquals(3, Backend.server.requests().stream().filter(r -> r.contains("dict/item/valid/options/get")).count());
        // Because no load succeeded, nothing was written under the address key.
        assertEquals("", MMKVHelper.getInstance("addressModule").getString("address"));
    }
}
