package com.cytavel.android.bos.evehicle.ui.taskorder.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleDeliveryOrderListActivityTest {

    /**
     * Opened by its router path, the delivery tasks' first tab asks for the orders still to be
     * delivered, first page, and shows the server's total over their rows.
     */
    @Test
    public void theFirstTabListsTheOrdersToDeliver() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.deliveryOrder.query", "{\"total\":7,\"pageIndex\":1,\"deliveryOrderCards\":[{\"deliveryOrderId\":\"D1\","
                + "\"deliveryOrderType\":" + DeliveryOrderStatus.UNDELIVERY.getCode() + ",\"deliveryAddress\":\"西湖路1号\",\"distance\":\"1.2km\",\"bikeNo\":\"E100\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/delivery/list").start();
        EvehicleDeliveryOrderListActivity screen = StartSupport.next();
        List<Fragment> tabs = ReflectionHelpers.getField(screen, "fragments");
        RecyclerView list = tabs.get(0).getView().findViewById(R.id.business_evehicle_order_list_recyclerView);
        StartSupport.waitFor(() -> { // the rows as the screen lays them out on a 480x800 phone
            StartSupport.layOut(screen);
            return list.getChildCount() > 1;
        });

        boolean asked = false;
        for (BackendStandIn.Request request : backend.requests()) {
            asked |= "rent.bos.deliveryOrder.query".equals(request.action) && request.json().get("pageIndex").getAsInt() == 1
                    && request.json().getAsJsonObject("query").get("deliveryOrderState").getAsInt() == DeliveryOrderStatus.UNDELIVERY.getCode();
        }
        assertTrue(asked);
        assertEquals(screen.getString(R.string.business_evehicle_delivery_order_list_count, 7),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        List<String> texts = new ArrayList<>();
        collectTexts(list.getChildAt(1), texts);
        assertTrue(texts.toString(), texts.contains("西湖路1号 1.2km"));
        backend.stop();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
