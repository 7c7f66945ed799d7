package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A send-out order's boxes, opened as the order's detail opens them: each box, its generation and its batteries, one row each. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BoxDetailSendOutListTransportActivityTest {

    @Test
    public void listsEachBoxWithItsBatteries() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchWarehouse.outbound.order.assert.list",
                    "{\"outBoundBoxBatteryDTOS\":[{\"boxNo\":\"BX2\",\"generation\":\"60V\",\"batteryInfoList\":[{\"batteryNo\":\"B02\",\"companyNo\":\"C02\"}]}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BoxDetailSendOutListTransportActivity.Companion.start(caller, "SO1", "");
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.batteryOutRecyclerView);
            StartSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);

            assertEquals("SO1", backend.last("switchWarehouse.outbound.order.assert.list").json().get("orderNo").getAsString());
            assertEquals("BX2", ((TextView) list.getChildAt(0).findViewById(R.id.info)).getText().toString());
            assertEquals("60V", ((TextView) list.getChildAt(1).findViewById(R.id.generationOfBattery)).getText().toString());
            assertEquals("B02", ((TextView) list.getChildAt(2).findViewById(R.id.companyCode)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
