package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cytavel.evehicle.databinding.RepairOrderCancelBinding;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleRepairOrderCancelActivityTest {

    /**
     * Opened by its router path for an order (as the detail's cancel item opens it), the cancel
     * button waits for a reason; then the order goes out cancelled with that reason, and the screen
     * closes with RESULT_OK.
     */
    @Test
    public void anOrderIsCancelledWithItsReason() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/cancel").putExtra("id", "F1").start();
        EvehicleRepairOrderCancelActivity screen = StartSupport.next();
        RepairOrderCancelBinding binding = ReflectionHelpers.getField(screen, "binding");
        View cancel = ReflectionHelpers.getField(binding, "cancelButton");
        assertFalse(cancel.isEnabled());

        EditText reason = ReflectionHelpers.getField(ReflectionHelpers.getField(binding.reasonInput, "binding"), "input");
        reason.setText("用户取消");
        StartSupport.idle();
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        StartSupport.waitFor(screen::isFinishing);
        JsonObject sent = backend.last("rent.bos.fixOrder.cancel").json();
        assertEquals("F1 用户取消", sent.get("fixOrderId").getAsString() + " " + sent.get("reason").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        backend.stop();
    }
}
