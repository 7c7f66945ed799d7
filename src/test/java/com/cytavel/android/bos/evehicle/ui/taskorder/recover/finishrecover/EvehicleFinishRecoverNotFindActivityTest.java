package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.evehicle.databinding.FinishRecoverNotFindBinding;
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
public class EvehicleFinishRecoverNotFindActivityTest {

    /**
     * Opened by its router path for a recover order whose bike was not found, the form takes the
     * order's compensation and chase fee; its submit waits for a note, and then sends the order
     * finished as not found with the note and fees, and closes with RESULT_OK.
     */
    @Test
    public void aNotFoundBikesOrderIsFinishedWithItsNote() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.chaseOrder.queryFinishFee", "{\"overdueFee\":3,\"chaseFee\":20,\"compensation\":50}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/recover/failed").putExtra("extra_order_id", "O1").start();
        EvehicleFinishRecoverNotFindActivity screen = Robolectric.buildActivity(EvehicleFinishRecoverNotFindActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        FinishRecoverNotFindBinding binding = ReflectionHelpers.getField(screen, "binding");
        StartSupport.waitFor(() -> "50".equals(binding.notFindView.getCompensation()));
        assertEquals("O1", backend.last("rent.bos.chaseOrder.queryFinishFee").json().get("chaseOrderId").getAsString());
        assertFalse(binding.titleText.isEnabled());

        EditText note = ReflectionHelpers.getField(ReflectionHelpers.getField(binding.notFindView.getNoteView(), "binding"), "input");
        note.setText("车辆丢失");
        StartSupport.idle();
        assertTrue(binding.titleText.isEnabled());
        binding.titleText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(screen::isFinishing);
        JsonObject sent = backend.last("rent.bos.chaseOrder.finish").json();
        assertEquals("O1", sent.get("chaseOrderId").getAsString());
        assertFalse(sent.get("found").getAsBoolean());
        assertEquals("车辆丢失", sent.get("remark").getAsString());
        assertEquals("50", sent.get("compensation").getAsString());
        assertEquals("20", sent.get("chaseFee").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        backend.stop();
    }
}
