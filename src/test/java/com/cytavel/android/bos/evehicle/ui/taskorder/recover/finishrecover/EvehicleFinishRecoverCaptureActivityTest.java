package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class EvehicleFinishRecoverCaptureActivityTest {

    private static void scan(Activity screen, String bikeNo) {
        RentBikeScanView scanView = screen.findViewById(R.id.business_evehicle_scan_view);
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(scanView, "scanCodeListener"), "onScanResult",
                ReflectionHelpers.ClassParameter.from(int.class, 0),
                ReflectionHelpers.ClassParameter.from(String.class, "https://qrcode.example/?x=" + bikeNo));
        ShadowLooper.idleMainLooper();
    }


    /** The module's toasts carry their text in their own view. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }

    /**
     * Opened by its router path for a recover order and its bike, the finish scan refuses another
     * bike with the scan error and opens the finish form for the order's own bike.
     */
    @Test
    public void onlyTheOrdersBikeOpensTheFinishForm() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/recover/scan").putExtra("extra_order_id", "O1").putExtra("extra_bike_no", "E100").start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EvehicleFinishRecoverCaptureActivity screen = Robolectric.buildActivity(EvehicleFinishRecoverCaptureActivity.class, intent)
                .setup().get();

        scan(screen, "E200");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.business_evehicle_recover_scan_error), latestToast());

        scan(screen, "E100");
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvehicleFinishRecoverCaptureActivity.class.getPackage().getName() + ".EvehicleFinishRecoverActivity", form.getComponent().getClassName());
        assertEquals("O1 E100", form.getStringExtra("extra_order_id") + " " + form.getStringExtra("extra_bike_no"));
        backend.stop();
    }
}
