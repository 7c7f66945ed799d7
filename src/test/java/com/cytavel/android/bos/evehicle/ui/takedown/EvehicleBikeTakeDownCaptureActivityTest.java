package com.cytavel.android.bos.evehicle.ui.takedown;

import static org.junit.Assert.assertEquals;

import com.cytavel.android.bos.evehicle.lib.scanview.widget.QRScanView;
import com.cytavel.evehicle.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleBikeTakeDownCaptureActivityTest {

    /** The shelf scan (/rent/operation/bike/scan) checks a scanned bike at the server, on its first tab as put on shelf. */
    @Test
    public void aScannedBikeIsCheckedAtTheServer() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        EvehicleBikeTakeDownCaptureActivity scan = StartSupport.open("/rent/operation/bike/scan");
        QRScanView camera = scan.findViewById(R.id.scan_code_view);
        camera.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
        StartSupport.waitFor(() -> backend.last("rent.bos.putOnShelfCheck") != null);
        assertEquals("E100", backend.last("rent.bos.putOnShelfCheck").json().get("bikeNo").getAsString());
        backend.stop();
    }
}
