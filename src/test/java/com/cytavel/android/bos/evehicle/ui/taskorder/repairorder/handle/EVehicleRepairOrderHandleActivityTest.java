package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfoItem;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderMainActivity;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleRepairOrderHandleActivityTest {

    /**
     * Opened by its router path for an order (as a list row's handle button opens it), the handle
     * form refuses to finish while its part is incomplete; a complete part, once confirmed, goes
     * out with the order, and the repair order list opens again.
     */
    @Test
    public void aCompletePartFinishesTheOrder() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/handle")
                .putExtra("extra_handle_repair_order_args", new HandleRepairOrderArgs("F1", null, null, "E100", false)).start();
        EVehicleRepairOrderHandleActivity screen = StartSupport.next();
        View finish = screen.findViewById(R.id.business_evehicle_bottom_btn);
        finish.performClick();
        assertEquals(screen.getString(R.string.business_evehicle_repair_order_check_toast_full_part_fields),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_text)).getText().toString());

        // the part the form starts with, as its chooser, type choices and photos fill it
        List<RepairOrderPartItem> parts = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "viewModel"), "parts");
        RepairOrderPartItem part = parts.get(0);
        part.setPart(new Gson().fromJson("{\"componentId\":\"P1\",\"componentName\":\"刹车\"}", BikePartInfoItem.class));
        part.setBrokenType(1);
        part.setFixType(1);
        part.setBeforePics(Collections.singletonList("https://img.example/b.jpg"));
        part.setAfterPics(Collections.singletonList("https://img.example/a.jpg"));
        finish.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        JsonObject sent = backend.last("rent.bos.fixOrder.handle").json();
        assertEquals("F1", sent.get("fixOrderId").getAsString());
        assertEquals("P1", sent.getAsJsonArray("componentList").get(0).getAsJsonObject().get("componentId").getAsString());
        assertEquals(EvehicleRepairOrderMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        backend.stop();
    }
}
