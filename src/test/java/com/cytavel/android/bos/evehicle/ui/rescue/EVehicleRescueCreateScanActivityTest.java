package com.cytavel.android.bos.evehicle.ui.rescue;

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
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleRescueCreateScanActivityTest {

    /** A scanned bike's rent is checked, and the create page opens with the renter the check gives. */
    @Test
    public void scannedBikeOpensTheCreatePageWithItsRenter() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.start(backend);
        backend.answer("rent.bos.rescueorder.check", "{\"orderId\":\"R9\",\"renterName\":\"张三\",\"renterPhone\":\"13800000000\"}");
        FlutterRouteRegistry.registerRoutes();
        final List<URL> opened = new ArrayList<>();
        FlutterRouter.INSTANCE.registerHandler("/rent/rescue/create", (context, url, requestCode) -> opened.add(url));
        FlutterRouter.INSTANCE.open(Robolectric.buildActivity(Activity.class).setup().get(), new URL("/rent/rescue/create/scan"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EVehicleRescueCreateScanActivity screen = Robolectric.buildActivity(EVehicleRescueCreateScanActivity.class, intent).setup().get();
        QRScanView camera = screen.findViewById(R.id.scan_code_view);
        camera.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);

        for (int i = 0; i < 100 && opened.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("E100", backend.last("rent.bos.rescueorder.check").json().get("bikeNo").getAsString());
        assertEquals("E100", opened.get(0).getParams().get("bikeNo"));
        assertEquals("R9", opened.get(0).getParams().get("orderId"));
        assertEquals("张三", opened.get(0).getParams().get("renterName"));
        backend.stop();
    }
}
