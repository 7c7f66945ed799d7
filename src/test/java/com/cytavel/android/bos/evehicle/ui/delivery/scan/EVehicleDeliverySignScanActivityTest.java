package com.cytavel.android.bos.evehicle.ui.delivery.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleDeliverySignScanActivityTest {


    /** The module's toasts carry their text in their own view. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }

    /**
     * Opened by its router path for a ticket, the sign scan checks each scanned bike against the
     * ticket (rent.bos.delivery.bikeVerify) and counts it; a bike scanned twice is counted once.
     */
    @Test
    public void aCheckedBikeIsCountedOnce() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.delivery.bikeVerify", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/delivery_tmall/sign/scan").putExtra("extra_delivery_tmall_ticket_id", "T9").start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EVehicleDeliverySignScanActivity screen = Robolectric.buildActivity(EVehicleDeliverySignScanActivity.class, intent)
                .setup().get();
        RentBikeScanView scanView = screen.findViewById(R.id.business_evehicle_scan_view);
        TextView count = scanView.findViewById(R.id.business_evehicle_scan_count);
        String[] toasts = {"扫码成功", "已经录入该车辆"};
        for (String toast : toasts) {
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(scanView, "scanCodeListener"), "onScanResult",
                    ReflectionHelpers.ClassParameter.from(int.class, 0),
                    ReflectionHelpers.ClassParameter.from(String.class, "https://qrcode.example/?x=E100"));
            for (int i = 0; i < 300 && !toast.equals(latestToast()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(toast, latestToast());
            assertEquals("1", count.getText().toString());
        }
        assertEquals("T9 E100", backend.last("rent.bos.delivery.bikeVerify").json().get("ticketId").getAsString() + " "
                + backend.last("rent.bos.delivery.bikeVerify").json().get("bikeNo").getAsString());
        backend.stop();
    }
}
