package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout;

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
public class BoxDetailSendOutListMaintainStoreActivityTest {

    @Test
    public void listsEachBoxWithItsBatteries() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchWarehouse.outbound.order.assert.list",
                    "{\"outBoundBoxBatteryDTOS\":[{\"boxNo\":\"BX1\",\"generation\":\"48V\",\"batteryInfoList\":[{\"batteryNo\":\"B01\",\"companyNo\":\"C01\"}]}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BoxDetailSendOutListMaintainStoreActivity.launcher.start(caller, "MO1", "");
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.batteryOutRecyclerView);
            StartSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);

            assertEquals("MO1", backend.last("switchWarehouse.outbound.order.assert.list").json().get("orderNo").getAsString());
            assertEquals("BX1", ((TextView) list.getChildAt(0).findViewById(R.id.info)).getText().toString());
            assertEquals("48V", ((TextView) list.getChildAt(1).findViewById(R.id.generationOfBattery)).getText().toString());
            assertEquals("B01", ((TextView) list.getChildAt(2).findViewById(R.id.companyCode)).getText().toString());
            assertEquals("C01", ((TextView) list.getChildAt(2).findViewById(R.id.venderCode)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
