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
public class EVehicleDispatchOrderMainActivityTest {

    /** The dispatch screen's first tab asks for the waiting orders and lists them with their status. */
    @Test
    public void theWaitingTabListsTheWaitingOrders() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.allocationOrder.list", "{\"totalCount\":1,\"pageIndex\":\"1\",\"allocationOrders\":[{\"orderId\":\"D1\","
                + "\"status\":\"1\",\"statusDescr\":\"待调度\",\"creatorName\":\"张三\",\"createTime\":\"20260101083000\",\"outSpotType\":\"2\",\"outSpotName\":\"一号库\",\"inSpotType\":\"1\",\"inSpotName\":\"西湖点\"}]}");
        Activity screen = StartSupport.open("/dispatch/dispatch_order/main");
        RecyclerView list = screen.findViewById(R.id.evehicle_dispatch_order_recyclerview);
        StartSupport.waitFor(() -> { // the rows as the screen lays them out on a 480x800 phone
            StartSupport.layOut(screen);
            return list.getChildCount() > 0;
        });
        List<String> texts = new ArrayList<>();
        collectTexts(list.getChildAt(0), texts);
        assertTrue(texts.toString(), texts.contains("待调度"));
        assertEquals(1, backend.last("rent.bos.allocationOrder.list").json().get("pageIndex").getAsInt());
        assertTrue(backend.requests().stream().anyMatch(r -> "rent.bos.allocationOrder.list".equals(r.action)
                && r.json().get("status").getAsInt() == 1));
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
