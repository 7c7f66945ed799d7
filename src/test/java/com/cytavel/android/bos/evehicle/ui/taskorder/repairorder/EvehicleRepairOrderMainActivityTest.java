package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RepairOrderItemBinding;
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
public class EvehicleRepairOrderMainActivityTest {

    /**
     * Opened by its router path for a city, the repair orders' first tab asks for the orders waiting
     * to be taken (status 0) of that city, first page, and lists them; a row's take button, once
     * confirmed, takes its order.
     */
    @Test
    public void theFirstTabListsTheOrdersWaitingToBeTakenAndTakesOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.fixOrder.query", "{\"total\":1,\"pageIndex\":1,\"orderCards\":[{\"fixOrderId\":\"F1\","
                + "\"bikeNo\":\"E100\",\"fixOrderStatus\":0,\"canTake\":true}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/list").putExtra("extra_tab_city_code", "C1").start();
        EvehicleRepairOrderMainActivity screen = StartSupport.next();
        RecyclerView list = screen.getFragments2().get(0).getView().findViewById(R.id.business_evehicle_order_list_recyclerView);
        StartSupport.waitFor(() -> { // the rows as the screen lays them out on a 480x800 phone
            StartSupport.layOut(screen);
            return list.getChildCount() > 0;
        });

        JsonObject query = null;
        for (BackendStandIn.Request request : backend.requests()) {
            if ("rent.bos.fixOrder.query".equals(request.action)
                    && request.json().getAsJsonObject("query").get("orderStatus").getAsInt() == 0) {
                query = request.json().getAsJsonObject("query");
            }
        }
        assertEquals("C1 1", query.get("tabCityCode").getAsString() + " " + query.get("pageIndex").getAsString());
        RepairOrderItemBinding row = (RepairOrderItemBinding) ((ItemViewHolder) list.getChildViewHolder(list.getChildAt(0))).getBinding();
        assertEquals("E100", row.nameView.getText().toString());

        Button take = ReflectionHelpers.getField(row, "takeButton");
        take.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(() -> backend.last("rent.bos.fixOrder.take") != null);
        assertEquals("F1", backend.last("rent.bos.fixOrder.take").json().get("fixOrderId").getAsString());
        backend.stop();
    }
}
