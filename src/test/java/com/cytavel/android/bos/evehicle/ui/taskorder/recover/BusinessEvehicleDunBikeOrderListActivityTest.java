package com.cytavel.android.bos.evehicle.ui.taskorder.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BusinessEvehicleDunBikeOrderListActivityTest {

    /**
     * Opened by its router path, the recover tasks' first tab asks for the orders not yet chased,
     * first page, and shows the server's total over their rows.
     */
    @Test
    public void theFirstTabListsTheOrdersToChase() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.chaseOrder.list", "{\"total\":3,\"items\":[{\"chaseOrderId\":\"C1\",\"status\":"
                + DunBikeOrderStatusEnum.UNDUN.getCode() + ",\"orderId\":\"O1\",\"bike\":{\"bikeNo\":\"E100\"}}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/recover/list").start();
        BusinessEvehicleDunBikeOrderListActivity screen = StartSupport.next();
        List<Fragment> tabs = ReflectionHelpers.getField(screen, "fragments");
        RecyclerView list = tabs.get(0).getView().findViewById(R.id.business_evehicle_order_list_recyclerView);
        StartSupport.waitFor(() -> { // the rows as the screen lays them out on a 480x800 phone
            StartSupport.layOut(screen);
            return list.getChildCount() > 1;
        });

        boolean asked = false;
        for (BackendStandIn.Request request : backend.requests()) {
            asked |= "rent.bos.chaseOrder.list".equals(request.action) && request.json().get("pageIndex").getAsInt() == 1
                    && request.json().get("status").getAsInt() == DunBikeOrderStatusEnum.UNDUN.getCode();
        }
        assertTrue(asked);
        assertEquals(screen.getString(R.string.business_evehicle_delivery_order_list_count, 3),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        backend.stop();
    }
}
