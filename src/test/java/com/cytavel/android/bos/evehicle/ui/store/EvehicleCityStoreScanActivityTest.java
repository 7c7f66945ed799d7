package com.cytavel.android.bos.evehicle.ui.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvehicleCityStoreScanActivityTest {

    private static EvehicleCityStoreScanActivity openScan(String type) {
        StorageInfo info = new StorageInfo();
        info.setDepotId("S1");
        info.setType(type);
        info.setPageTitle("入店");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/shop/options/scan").putExtra("extra_storage_info", (java.io.Serializable) info).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(EvehicleCityStoreScanActivity.class, intent).setup().get();
    }

    private static void scan(EvehicleCityStoreScanActivity screen, String bikeNo) throws InterruptedException {
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=" + bikeNo, null, null, BarcodeFormat.QR_CODE), null);
    }

    private static void awaitCount(EvehicleCityStoreScanActivity screen, String expected) throws InterruptedException {
        TextView count = screen.findViewById(R.id.business_evehicle_scan_count);
        for (int i = 0; i < 200 && !expected.contentEquals(count.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, count.getText().toString());
    }

    /**
     * Opened by its route as the store's put-in option opens it, the store scan checks each bike
     * against the store (rent.bos.validateBikePutInShop) and counts it; the next step hands the
     * store, its scanned bikes and their infos to the put-in result screen.
     */
    @Test
    public void aPutInScanChecksTheBikeAndGoesToTheResult() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.validateBikePutInShop", "{\"modelSpec\":\"M1\"}");
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        EvehicleCityStoreScanActivity screen = openScan("IN");

        scan(screen, "E100");
        awaitCount(screen, "1");
        JsonObject sent = backend.last("rent.bos.validateBikePutInShop").json();
        assertEquals("S1 E100", sent.get("storeGuid").getAsString() + " " + sent.get("bikeNo").getAsString());

        screen.findViewById(R.id.business_evehicle_scan_next_step).performClick();
        ShadowLooper.idleMainLooper();
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(CityStoreBikeEnteringActivity.class.getName(), result.getComponent().getClassName());
        StorageInfo sentInfo = (StorageInfo) result.getSerializableExtra("extra_storage_info");
        assertEquals("E100", sentInfo.getBikeList().get(0));
        assertEquals(true, result.getStringExtra("store_bike_infos").contains("M1"));
        backend.stop();
    }

    /**
     * A scan fragment created anew in the running screen shows the bikes already counted, and the
     * input screen's back event later reaches only the live one (the one it replaced is gone).
     */
    @Test
    public void aNewScanFragmentKeepsTheCountAndTheOldOneIgnoresTheBackEvent() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.validateBikePutInShop", "{\"modelSpec\":\"M1\"}");
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        EvehicleCityStoreScanActivity screen = openScan("IN");
        scan(screen, "E100");
        awaitCount(screen, "1");

        CityStoreCaptureFragment fresh = new CityStoreCaptureFragment();
        fresh.setArguments(screen.getSupportFragmentManager().findFragmentById(R.id.business_evehicle_fragment_container).getArguments());
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.business_evehicle_fragment_container, fresh).commitNow();
        awaitCount(screen, "1");
        LiveDataBus.getChannel("input_code_back_event").setValue(null);
        ShadowLooper.idleMainLooper();
        assertEquals(fresh, screen.getSupportFragmentManager().findFragmentById(R.id.business_evehicle_fragment_container));
        backend.stop();
    }

    /** A put-out option's scan checks the bike for put-out, with the option's number as its change type. */
    @Test
    public void aPutOutScanSendsTheOptionsChangeType() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        EvehicleCityStoreScanActivity screen = openScan("out_29");

        scan(screen, "E200");
        awaitCount(screen, "1");
        JsonObject sent = backend.last("rent.bos.validateBikePutOutShop").json();
        assertEquals("S1 E200 29", sent.get("storeGuid").getAsString() + " " + sent.get("bikeNo").getAsString()
                + " " + sent.get("bikePositionChangeType").getAsInt());
        backend.stop();
    }
}
