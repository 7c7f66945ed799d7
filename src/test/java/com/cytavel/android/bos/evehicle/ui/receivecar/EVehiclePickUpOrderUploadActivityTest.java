package com.cytavel.android.bos.evehicle.ui.receivecar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehiclePickUpOrderUploadActivityTest {

    /**
     * The upload step (its route with the order, as the pick-up bike list opens it): with the receipt
     * picture in, the confirmed order goes out (rent.bos.handlePickUpOrder) with its picture, and the
     * pick-up order list opens again.
     */
    @Test
    public void aConfirmedOrderIsHandedIn() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        EVehiclePickUpOrderDetail order = new EVehiclePickUpOrderDetail();
        order.setGuid("G1");
        order.setDepotId("D1");
        order.setReceiveOrderPics("https://img.example/r.jpg");
        HelloRouter.buildRequest(Robolectric.buildActivity(Activity.class).setup().get(), "/rent/accept/confirm/upload")
                .putExtra("extra_pick_up_order", order).start();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EVehiclePickUpOrderUploadActivity screen = Robolectric.buildActivity(EVehiclePickUpOrderUploadActivity.class, intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.business_evehicle_bottom_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 300 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        JsonObject sent = backend.last("rent.bos.handlePickUpOrder").json();
        assertEquals("G1 D1 https://img.example/r.jpg", sent.get("guid").getAsString() + " " + sent.get("depotId").getAsString()
                + " " + sent.get("receiveOrderPics").getAsString());
        assertEquals(EvehicleReceiveCarOrderListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        backend.stop();
    }
}
