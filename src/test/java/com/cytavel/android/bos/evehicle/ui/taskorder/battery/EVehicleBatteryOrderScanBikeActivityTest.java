package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleBatteryOrderScanBikeActivityTest {

    /**
     * Opened as the battery order list's menu opens it (bike mode), the scan looks the scanned bike
     * up and hands the change args, now holding that bike, to
     * the bike info screen.
     */
    @Test
    public void aScannedBikeGoesToTheBikeInfoScreen() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        // the module's network client posts its requests to the gateway path
        backend.answer("/maintApi", "{\"bikeNo\":\"E100\"}");
        BatteryOrderChangeArgs args = new BatteryOrderChangeArgs();
        args.setScanBatteryNo(false);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/eb/orders/battery/scan").putExtra("extra_battery_order_change_args", args).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EVehicleBatteryOrderScanBikeActivity screen = Robolectric.buildActivity(EVehicleBatteryOrderScanBikeActivity.class, intent)
                .setup().get();
        RentBikeScanView scanView = screen.findViewById(R.id.business_evehicle_scan_view);
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(scanView, "scanCodeListener"), "onScanResult",
                ReflectionHelpers.ClassParameter.from(int.class, 0),
                ReflectionHelpers.ClassParameter.from(String.class, "https://qrcode.example/?x=E100"));
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals("E100", backend.last("/maintApi").json().get("bikeNo").getAsString());
        assertEquals(EVehicleBatteryOrderBikeInfoActivity.class.getName(), next.getComponent().getClassName());
        BatteryOrderChangeArgs forwarded = next.getParcelableExtra("extra_battery_order_change_args");
        assertEquals("E100", forwarded.getBikeInfo().getBikeNo());
        backend.stop();
    }
}
