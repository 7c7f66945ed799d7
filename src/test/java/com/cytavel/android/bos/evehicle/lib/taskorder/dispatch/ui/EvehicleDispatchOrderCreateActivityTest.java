package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleDispatchOrderCreateActivityTest {

    /**
     * From the dispatch list's create button, the out and in places are picked from the query
     * screen's storage list, and the order is created with them and the bike count.
     */
    @Test
    public void anOrderIsCreatedWithThePlacesPickedFromTheQueryList() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.power.get.depot.list", "[{\"depotId\":\"K1\",\"depotName\":\"一号库\"}]");
        Activity main = StartSupport.open("/dispatch/dispatch_order/main");
        main.findViewById(R.id.business_evehicle_action_bar_right_title).performClick();
        EvehicleDispatchOrderCreateActivity create = StartSupport.next();

        pick(create, R.id.business_evehicle_dispatch_out_place);
        pick(create, R.id.business_evehicle_dispatch_in_place);
        assertEquals("一号库", ((EditText) create.findViewById(R.id.business_evehicle_dispatch_out_place)).getText().toString());
        ((EditText) create.findViewById(R.id.business_evehicle_dispatch_order_bike)).setText("3");
        create.findViewById(R.id.business_evehicle_dispatch_order_create_btn).performClick();
        StartSupport.waitFor(() -> backend.last("rent.bos.allocationOrder.create") != null);

        JsonObject sent = backend.last("rent.bos.allocationOrder.create").json();
        assertEquals("K1 K1 3", sent.get("outSpotId").getAsString() + " " + sent.get("inSpotId").getAsString()
                + " " + sent.get("loadPlanCount").getAsString());
        backend.stop();
    }

    /** Opens the place's query screen, taps the first listed storage and hands the result back. */
    private static void pick(EvehicleDispatchOrderCreateActivity create, int field) {
        create.findViewById(field).performClick();
        StartSupport.idle();
        int requestCode = shadowOf(create).peekNextStartedActivityForResult().requestCode;
        Activity query = StartSupport.next();
        StartSupport.waitFor(() -> { // the rows as the screen lays them out on a 480x800 phone
            StartSupport.layOut(query);
            RecyclerView list = query.findViewById(R.id.evehicle_dispatch_order_query_recyclerview);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = query.findViewById(R.id.evehicle_dispatch_order_query_recyclerview);
        list.getChildAt(0).performClick();
        StartSupport.idle();
        ReflectionHelpers.callInstanceMethod(create, "onActivityResult", ClassParameter.from(int.class, requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, shadowOf(query).getResultIntent()));
    }
}
