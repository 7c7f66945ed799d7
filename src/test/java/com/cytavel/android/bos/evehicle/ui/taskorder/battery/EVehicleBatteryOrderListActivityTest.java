package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.cytavel.evehicle.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleBatteryOrderListActivityTest {

    /** The battery task list (/rent/battery_replace/list) asks for its first page and lists the answered order under its total. */
    @Test
    public void theListShowsTheAnsweredOrders() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.changebattery.query", "{\"total\":1,\"cards\":[{\"bikeNo\":\"E100\",\"changeBatteryOrderId\":\"C1\"}]}");
        EVehicleBatteryOrderListActivity list = StartSupport.open("/rent/battery_replace/list");
        RecyclerView rows = list.findViewById(R.id.business_evehicle_recycler_view);
        StartSupport.waitFor(() -> rows.getChildCount() == 2);
        assertEquals(1, backend.last("rent.bos.changebattery.query").json().get("pageIndex").getAsInt());
        backend.stop();
    }
}
