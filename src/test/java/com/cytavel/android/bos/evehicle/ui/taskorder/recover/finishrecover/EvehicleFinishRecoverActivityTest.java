package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.evehicle.databinding.FinishRecoverBinding;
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
public class EvehicleFinishRecoverActivityTest {

    /**
     * Opened as the finish scan opens it for a recover order and its bike, the form puts the
     * order's chase fee in the recover money; confirming sends the order finished, the bike found
     * and not broken, with the chase and overdue fees.
     */
    @Test
    public void theRecoverOrderIsFinishedWithItsFees() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.chaseOrder.queryFinishFee", "{\"overdueFee\":3,\"chaseFee\":20}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, EvehicleFinishRecoverActivity.class)
                .putExtra("extra_order_id", "O1").putExtra("extra_bike_no", "E100");
        EvehicleFinishRecoverActivity screen = Robolectric.buildActivity(EvehicleFinishRecoverActivity.class, intent).setup().get();
        FinishRecoverBinding binding = ReflectionHelpers.getField(screen, "binding");
        StartSupport.waitFor(() -> "20".equals(binding.completeView.getFinishRecoverMoneyInput()));
        assertEquals("O1", backend.last("rent.bos.chaseOrder.queryFinishFee").json().get("chaseOrderId").getAsString());
        assertTrue(binding.includedTitleBar.firstRadio.isChecked());

        binding.submitText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(() -> backend.last("rent.bos.chaseOrder.finish") != null);
        JsonObject sent = backend.last("rent.bos.chaseOrder.finish").json();
        assertEquals("O1", sent.get("chaseOrderId").getAsString());
        assertTrue(sent.get("found").getAsBoolean());
        assertFalse(sent.get("broken").getAsBoolean());
        assertEquals("20", sent.get("chaseFee").getAsString());
        assertEquals("3", sent.get("overdueFee").getAsString());
        backend.stop();
    }
}
