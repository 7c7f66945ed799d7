package com.cytavel.android.bos.evehicle.ui.returnbike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.ui.utils.NumberFormatUtils;
import com.cytavel.evehicle.databinding.BusinessEvehicleReceiveOrderReturnBikeBinding;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonObject;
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
public class EvehicleReceiveOrderReturnBikeActivityTest {

    /**
     * Opened by its router path for a receive order (as the receive-order list opens it), the form
     * shows the order's overdue fee, and confirming the intact form (the first radio, checked at the
     * start) sends the task as intact with that fee, then closes with RESULT_OK.
     */
    @Test
    public void theIntactReturnIsSentAsIntact() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.getOrderOverDue", "{\"overdueFee\":3}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/receive/handle").putExtra("extra_order_id", "R1").start();
        EvehicleReceiveOrderReturnBikeActivity screen = Robolectric.buildActivity(EvehicleReceiveOrderReturnBikeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        BusinessEvehicleReceiveOrderReturnBikeBinding binding = ReflectionHelpers.getField(screen, "binding");
        String fee = NumberFormatUtils.formatNumber(3);
        StartSupport.waitFor(() -> fee.equals(binding.totalCost.getText().toString()));
        assertEquals("R1", backend.last("rent.bos.getOrderOverDue").json().get("orderId").getAsString());
        assertTrue(binding.returnBikeTop.firstRadio.isChecked());

        binding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(screen::isFinishing);
        JsonObject sent = backend.last("rent.bos.confirmRecoverBikeTask").json();
        assertEquals("R1", sent.get("recoverBikeTaskNo").getAsString());
        assertEquals(1, sent.get("isIntact").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        backend.stop();
    }
}
