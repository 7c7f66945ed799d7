package com.cytavel.android.bos.evehicle.ui.parkpoint;

import static org.junit.Assert.assertEquals;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BusinessEvehicleOrderListActivityTest {

    /** The order management (/rent/order/list): its first tab, all orders, asks for its first page. */
    @Test
    public void theFirstTabAsksForItsOrders() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        StartSupport.open("/rent/order/list");
        StartSupport.waitFor(() -> backend.last("rent.order.search") != null);
        assertEquals(1, backend.last("rent.order.search").json().get("pageIndex").getAsInt());
        backend.stop();
    }
}
