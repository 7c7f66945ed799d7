package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RepairOrderCancelBinding;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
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

    /** A refused cancel keeps the screen open and shows the server's message. */
    @Test
    public void aRefusedCancelStaysOpenWithTheServersMessage() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.fixOrder.cancel", 1, "工单已完成", "null");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/cancel").putExtra("id", "F1").start();
        EvehicleRepairOrderCancelActivity screen = StartSupport.next();
        RepairOrderCancelBinding binding = ReflectionHelpers.getField(screen, "binding");
        EditText reason = ReflectionHelpers.getField(ReflectionHelpers.getField(binding.reasonInput, "binding"), "input");
        reason.setText("用户取消");
        StartSupport.idle();
        ((View) ReflectionHelpers.getField(binding, "cancelButton")).performClick();
        // the screen's own toast (a toast of the home behind it may come first)
        StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_text) != null);

        assertEquals("工单已完成", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_text)).getText().toString());
        assertFalse(screen.isFinishing());
        backend.stop();
    }
}
