package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.QRScanView;
import com.cytavel.evehicle.R;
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

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvehicleReturnBikeScanActivityTest {

    /** The return scan checks the scanned e-vehicle against the return order it was opened for. */
    @Test
    public void scannedBikeIsCheckedAgainstTheReturnOrder() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.start(backend);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvehicleReturnBikeScanActivity.class).putExtra("guid", "R1");
        EvehicleReturnBikeScanActivity screen = Robolectric.buildActivity(EvehicleReturnBikeScanActivity.class, intent).setup().get();
        QRScanView camera = screen.findViewById(R.id.scan_code_view);
        camera.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);

        for (int i = 0; i < 100 && backend.last("rent.bos.spot.return.validate") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        JsonObject sent = backend.last("rent.bos.spot.return.validate").json();
        assertEquals("E100", sent.get("bikeNo").getAsString());
        assertEquals("R1", sent.get("orderId").getAsString());
        backend.stop();
    }
}
