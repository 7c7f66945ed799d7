package com.cytavel.android.bos.evehicle.ui.rescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.QRScanView;
import com.cytavel.android.bos.evehicle.route.FlutterRouteRegistry;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvehicleRescueDisposeScanActivityTest {

    /** Opened by its Flutter route for a rescue order, the screen checks the scanned bike against the order. */
    @Test
    public void scannedBikeIsCheckedForTheRescueOrder() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.start(backend);
        FlutterRouteRegistry.registerRoutes();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", "O1");
        params.put("rescueType", "0");
        FlutterRouter.INSTANCE.open(Robolectric.buildActivity(Activity.class).setup().get(), new URL("/rent/rescue/dispose/scan", params));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EvehicleRescueDisposeScanActivity screen = Robolectric.buildActivity(EvehicleRescueDisposeScanActivity.class, intent).setup().get();
        QRScanView camera = screen.findViewById(R.id.scan_code_view);
        camera.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);

        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        JsonObject sent = backend.last("rent.bos.rescueorder.processingCheck").json();
        assertEquals("E100", sent.get("bikeNo").getAsString());
        assertEquals("O1", sent.get("ticketId").getAsString());
        assertEquals("0", sent.get("rescueType").getAsString());
        assertTrue(screen.isFinishing());
        backend.stop();
    }
}
