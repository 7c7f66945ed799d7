package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** An order's batteries in transit, opened as the order details open it: each box with its batteries, a lost one marked as such. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransitBatteryDetailActivityTest {

    @Test
    public void listsTheBoxesAndMarksALostBattery() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchWarehouse.outbound.order.assert.list",
                    "{\"pageIndex\":1,\"outBoundBoxBatteryDTOS\":[{\"boxNo\":\"BX5\",\"generation\":\"48V\",\"batteryInfoList\":[{\"batteryNo\":\"B05\",\"companyNo\":\"C05\",\"bindStatus\":1}]}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            TransitBatteryDetailActivity.Companion.launchActivity(caller, "SO5");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.tvBatteryStatus) != null);

            JsonObject sent = backend.last("switchWarehouse.outbound.order.assert.list").json();
            assertEquals("SO5", sent.get("orderNo").getAsString());
            assertEquals(1, sent.get("pageIndex").getAsInt());
            assertEquals("周转箱：BX5", ((TextView) screen.findViewById(R.id.tvBigTitle)).getText().toString());
            assertEquals("电池编号：B05", ((TextView) screen.findViewById(R.id.helloBatteryCode)).getText().toString());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.tvBatteryStatus).getVisibility());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchWarehouse.outbound.order.assert.list",
                    "{\"pageIndex\":1,\"outBoundBoxBatteryDTOS\":[{\"boxNo\":\"BX5\",\"batteryInfoList\":[{\"batteryNo\":\"B05\",\"companyNo\":\"C05\"}]}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            TransitBatteryDetailActivity.Companion.launchActivity(caller, "SO5");
            TransitBatteryDetailActivity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.tvBigTitle) != null);

            backend.answer("switchWarehouse.outbound.order.assert.list", 500, "网络繁忙", null);
            screen.onLoadMore();
            StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null
                    && "网络繁忙".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString()));
            assertEquals(2, backend.last("switchWarehouse.outbound.order.assert.list").json().get("pageIndex").getAsInt());

            backend.answer("switchWarehouse.outbound.order.assert.list", "{\"pageIndex\":2,\"outBoundBoxBatteryDTOS\":[]}");
            long asked = backend.requests().stream().filter(r -> "switchWarehouse.outbound.order.assert.list".equals(r.action)).count();
            screen.onLoadMore();
            StartSupport.waitFor(() -> backend.requests().stream().filter(r -> "switchWarehouse.outbound.order.assert.list".equals(r.action)).count() > asked);
            assertEquals(2, backend.last("switchWarehouse.outbound.order.assert.list").json().get("pageIndex").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
