package com.cytavel.android.bos.evehicle.ui.refund;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleRefundHandleScanActivityTest {

    /**
     * Opened by its Flutter route for a refund ticket, the screen checks the scanned bike against the
     * related order and opens the handle page with the bike and the ticket.
     */
    @Test
    public void scannedBikeIsCheckedAndTheHandlePageOpens() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.start(backend);
        backend.answer("rent.bos.return.checkBike", "{\"bikeNo\":\"E100\",\"sign\":true}");
        FlutterRouteRegistry.registerRoutes();
        final List<URL> opened = new ArrayList<>();
        FlutterRouter.INSTANCE.registerHandler("/rent/refund/handle", (context, url, requestCode) -> opened.add(url));
        Map<String, Object> params = new HashMap<>();
        params.put("ticketId", "T9");
        params.put("relatedOrderId", "O1");
        params.put("returnQuantity", "2");
        FlutterRouter.INSTANCE.open(Robolectric.buildActivity(Activity.class).setup().get(), new URL("/rent/refund/handle/scan", params));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EVehicleRefundHandleScanActivity screen = Robolectric.buildActivity(EVehicleRefundHandleScanActivity.class, intent).setup().get();
        QRScanView camera = screen.findViewById(R.id.scan_code_view);
        camera.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);

        for (int i = 0; i < 100 && opened.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("O1", backend.last("rent.bos.return.checkBike").json().get("relatedOrderId").getAsString());
        assertEquals("E100", opened.get(0).getParams().get("bikeNo"));
        assertEquals("T9", opened.get(0).getParams().get("ticketId"));
        assertEquals("2", opened.get(0).getParams().get("returnQuantity"));
        backend.stop();
    }
}
