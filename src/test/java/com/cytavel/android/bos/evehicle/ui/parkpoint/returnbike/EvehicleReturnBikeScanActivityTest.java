package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cytavel.android.bos.evehicle.lib.scanview.widget.QRScanView;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleReturnBikeScanActivityTest {

    /** The return scan, opened by its path for a return order, checks the scanned e-vehicle against that order. */
    @Test
    public void scannedBikeIsCheckedAgainstTheReturnOrder() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        Activity home = StartSupport.logIn("13800000000", "123456");

        HelloRouter.buildRequest(home, "/rent/park_return/scan").putExtra("guid", "R1").start();
        EvehicleReturnBikeScanActivity screen = StartSupport.next();
        QRScanView camera = screen.findViewById(R.id.scan_code_view);
        camera.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);

        StartSupport.waitFor(() -> backend.last("rent.bos.spot.return.validate") != null);
        JsonObject sent = backend.last("rent.bos.spot.return.validate").json();
        assertEquals("E100", sent.get("bikeNo").getAsString());
        assertEquals("R1", sent.get("orderId").getAsString());
        backend.stop();
    }
}
