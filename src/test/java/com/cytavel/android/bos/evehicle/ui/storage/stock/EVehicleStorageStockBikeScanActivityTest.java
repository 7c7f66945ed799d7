package com.cytavel.android.bos.evehicle.ui.storage.stock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleStorageStockBikeScanActivityTest {

    /**
     * Opened by its route for a depot, the stock scan looks the scanned bike up in that depot and
     * opens the result page with the bike that the server answers.
     */
    @Test
    public void aScannedBikeOpensItsResult() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.power.depot.getBikeDetailByIDAndDepotId", "{\"bikeNo\":\"E100\"}");
        final List<URL> opened = new ArrayList<>();
        FlutterRouter.INSTANCE.registerHandler("/rent/store/stock/scan/result", (context, url, requestCode) -> opened.add(url));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/store/stock/bike/scan").putExtra("depotId", "D1").start();
        EVehicleStorageStockBikeScanActivity screen = StartSupport.next();
        RentBikeScanView scanView = screen.findViewById(R.id.business_evehicle_scan_view);
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(scanView, "scanCodeListener"), "onScanResult",
                ReflectionHelpers.ClassParameter.from(int.class, 0),
                ReflectionHelpers.ClassParameter.from(String.class, "https://qrcode.example/?x=E100"));
        StartSupport.waitFor(() -> !opened.isEmpty());

        assertEquals("D1", backend.last("rent.power.depot.getBikeDetailByIDAndDepotId").json().get("depotId").getAsString());
        assertEquals("D1", opened.get(0).getParams().get("depotId"));
        backend.stop();
    }
}
