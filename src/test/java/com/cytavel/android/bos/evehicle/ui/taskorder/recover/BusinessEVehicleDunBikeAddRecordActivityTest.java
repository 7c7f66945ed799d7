package com.cytavel.android.bos.evehicle.ui.taskorder.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.DunBikeAddRecordBinding;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BusinessEVehicleDunBikeAddRecordActivityTest {

    /**
     * Opened by its router path for a recover order (as a list row opens it), the new record waits
     * for its way and remark; a chase by phone goes out as type 1 with the remark, and the screen
     * closes with RESULT_OK.
     */
    @Test
    public void aChaseByPhoneIsRecorded() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/recover/record").putExtra("orderId", "C1").start();
        BusinessEVehicleDunBikeAddRecordActivity screen = StartSupport.next();
        DunBikeAddRecordBinding binding = ReflectionHelpers.getField(screen, "binding");
        assertFalse(binding.hintText.isEnabled());

        screen.findViewById(R.id.business_evehicle_dun_bike_type_tv).performClick();
        StartSupport.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.business_evehicle_dun_phone_type_tv).performClick();
        EditText remark = ReflectionHelpers.getField(ReflectionHelpers.getField(binding.remarkInput, "binding"), "input");
        remark.setText("电话联系未接");
        StartSupport.idle();
        assertTrue(binding.hintText.isEnabled());
        screen.findViewById(R.id.business_evehicle_dun_bike_add_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("rent.bos.chaseOrder.addRecord").json();
        assertEquals("C1 1 电话联系未接", sent.get("chaseOrderId").getAsString() + " " + sent.get("type").getAsInt() + " "
                + sent.get("remark").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        backend.stop();
    }
}
