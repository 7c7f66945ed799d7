package com.cytavel.android.bos.evehicle.ui.exchange;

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
public class EVehicleExchangeHandleScanActivityTest {

    /**
     * Opened by its Flutter route to pick the new vehicle of an exchange, the scan screen checks the
     * scanned vehicle (rent.bos.exchange.verifyBike) and, once the check passes, hands its number back.
     */
    @Test
    public void scannedNewBikeIsCheckedAndHandedBack() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.start(backend);
        FlutterRouteRegistry.registerRoutes();
        Map<String, Object> params = new HashMap<>();
        params.put("ticketId", "X1");
        params.put("bikeNo", "E1");
        params.put("isNew", "true");
        FlutterRouter.INSTANCE.open(Robolectric.buildActivity(Activity.class).setup().get(), new URL("/rent/exchange/handle/scan", params));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EVehicleExchangeHandleScanActivity screen = Robolectric.buildActivity(EVehicleExchangeHandleScanActivity.class, intent).setup().get();
        QRScanView camera = screen.findViewById(R.id.scan_code_view);
        camera.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);

        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("E100", backend.last("rent.bos.exchange.verifyBike").json().get("bikeNo").getAsString());
        assertTrue(screen.isFinishing());
        assertEquals("E100", ((Map<?, ?>) screen.getIntent().getSerializableExtra("_page_result_")).get("bikeNo"));
        backend.stop();
    }
}
