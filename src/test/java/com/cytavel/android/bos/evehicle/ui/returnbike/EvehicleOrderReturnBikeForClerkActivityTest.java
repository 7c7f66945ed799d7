package com.cytavel.android.bos.evehicle.ui.returnbike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvehicleOrderReturnBikeForClerkActivityTest {

    /**
     * The clerk's return from its home menu path: a scanned bike is checked by the server, its
     * order shows in the dialog, and the clerk's confirm opens that order's return form.
     */
    @Test
    public void aScannedBikesOrderOpensItsReturnForm() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.order.bike.validate",
                "{\"bikeInfo\":{\"bikeNo\":\"E100\"},\"orderInfo\":{\"orderId\":\"O1\"},\"renterInfo\":{\"renter\":\"张三\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/return/confirm").start();
        EvehicleOrderReturnBikeForClerkActivity screen = Robolectric.buildActivity(EvehicleOrderReturnBikeForClerkActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RentBikeScanView scanView = screen.findViewById(R.id.business_evehicle_scan_view);
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(scanView, "scanCodeListener"), "onScanResult",
                ReflectionHelpers.ClassParameter.from(int.class, 0),
                ReflectionHelpers.ClassParameter.from(String.class, "https://qrcode.example/?x=E100"));
        StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.cytavel.android.bos.evehicle.ui.returnbike.widget.ReturnBikeInfoDialog);
        assertEquals("E100", backend.last("rent.order.bike.validate").json().get("bikeNo").getAsString());

        View confirm = ReflectionHelpers.getField(ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "binding"), "descriptionView");
        confirm.performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvehicleOrderReturnBikeActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("O1", form.getStringExtra("extra_order_id"));
        assertTrue(screen.isFinishing());
        backend.stop();
    }
}
