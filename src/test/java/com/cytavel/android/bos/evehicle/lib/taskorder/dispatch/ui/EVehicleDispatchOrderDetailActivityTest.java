package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleDispatchOrderDetailActivityTest {

    /**
     * A listed order opens its detail, asked by its id; an order under way (status 2) offers its
     * second action (loading) and not the first.
     */
    @Test
    public void aListedOrderOpensItsDetailWithTheActionOfItsStatus() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        EVehicleDispatchOrderDetailActivity detail = openDetail(backend);
        assertEquals("D7", backend.last("rent.bos.allocationOrder.detail").json().get("allocationOrderId").getAsString());
        ViewGroup root = (ViewGroup) detail.binding.getRoot();
        assertEquals(View.GONE, root.getChildAt(2).getVisibility());
        assertEquals(View.VISIBLE, root.getChildAt(3).getVisibility());
        assertTrue(texts(root).toString().contains("一号库"));
        backend.stop();
    }

    private static EVehicleDispatchOrderDetailActivity openDetail(BackendStandIn backend) {
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.allocationOrder.list", "{\"totalCount\":1,\"pageIndex\":\"1\",\"allocationOrders\":[{\"orderId\":\"D7\","
                + "\"status\":\"2\",\"statusDescr\":\"调度中\",\"creatorName\":\"张三\",\"createTime\":\"20260101083000\",\"outSpotType\":\"2\",\"outSpotName\":\"一号库\",\"inSpotType\":\"1\",\"inSpotName\":\"西湖点\"}]}");
        backend.answer("rent.bos.allocationOrder.detail", "{\"allocationOrderId\":\"D7\",\"status\":2,\"statusDesc\":\"调度中\","
                + "\"inSpotName\":\"西湖点\",\"inSpotType\":\"1\",\"outSpotName\":\"一号库\",\"outSpotType\":\"2\",\"creatorName\":\"张三\",\"loadPlanCount\":3}");
        Activity main = StartSupport.open("/dispatch/dispatch_order/main");
        RecyclerView list = main.findViewById(R.id.evehicle_dispatch_order_recyclerview);
        StartSupport.waitFor(() -> { // the rows as the screen lays them out on a 480x800 phone
            StartSupport.layOut(main);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).performClick();
        EVehicleDispatchOrderDetailActivity detail = StartSupport.next();
        StartSupport.waitFor(() -> texts(detail.binding.getRoot()).toString().contains("西湖点"));
        return detail;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
