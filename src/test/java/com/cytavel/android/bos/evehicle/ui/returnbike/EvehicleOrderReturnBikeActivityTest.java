package com.cytavel.android.bos.evehicle.ui.returnbike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.ui.utils.NumberFormatUtils;
import com.cytavel.evehicle.databinding.BusinessEvehicleOrderReturnBikeBinding;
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
public class EvehicleOrderReturnBikeActivityTest {

    /**
     * Opened by its router path for an order (as the clerk's return scan opens it), the return form
     * shows the overdue fee the server gives; the damaged form chosen on the top pane is shown, and
     * confirming sends the order's return as not intact with that fee, then closes with RESULT_OK.
     */
    @Test
    public void theDamagedReturnIsSentWithTheOrdersOverdueFee() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.order.getOverDueFee", "{\"overdueFee\":12.5}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/order/bike/return").putExtra("extra_order_id", "O1").start();
        EvehicleOrderReturnBikeActivity screen = Robolectric.buildActivity(EvehicleOrderReturnBikeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        BusinessEvehicleOrderReturnBikeBinding binding = ReflectionHelpers.getField(screen, "binding");
        String fee = NumberFormatUtils.formatNumber(12.5);
        StartSupport.waitFor(() -> fee.equals(binding.textReturnBikeTotalCost.getText().toString()));
        assertEquals("O1", backend.last("rent.order.getOverDueFee").json().get("orderId").getAsString());

        binding.includeTopBar.secondRadio.performClick();
        StartSupport.idle();
        assertTrue(binding.includeTopBar.secondRadio.isChecked());
        assertEquals(View.VISIBLE, binding.scarpView.getVisibility());
        assertEquals(View.GONE, binding.completeView.getVisibility());
        // the damaged form starts with one empty part, so the confirm waits for it
        assertFalse(binding.textTotalCost.isEnabled());

        binding.textTotalCost.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(screen::isFinishing);
        JsonObject sent = backend.last("rent.order.returnBike").json();
        JsonObject request = sent.has("request") ? sent.getAsJsonObject("request") : sent;
        assertEquals("O1", request.get("orderId").getAsString());
        assertFalse(request.get("integrity").getAsBoolean());
        assertEquals(fee, request.get("overdueFee").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        backend.stop();
    }
}
