package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view;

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

/** A transfer order's boxes, opened as the order's detail opens them: each generation heads its boxes. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BoxDetailInfoListOrderForwardActivityTest {

    @Test
    public void listsTheBoxesUnderTheirGeneration() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchWarehouse.transferOrder.transferOrderBatList",
                    "{\"data\":[{\"boxNo\":\"BX1\",\"generation\":\"60V\",\"number\":\"2\",\"batterySkuList\":[]}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BoxDetailInfoListOrderForwardActivity.Companion.openActivity(caller, "TO1");
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.batteryOutRecyclerView);
            StartSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

            assertEquals("TO1", backend.last("switchWarehouse.transferOrder.transferOrderBatList").json().get("orderNo").getAsString());
            assertEquals("60V", ((TextView) list.getChildAt(0).findViewById(R.id.generationOfBattery)).getText().toString());
            assertEquals("中转箱：BX1", ((TextView) list.getChildAt(1).findViewById(R.id.boxCount)).getText().toString());
            assertEquals("2颗", ((TextView) list.getChildAt(1).findViewById(R.id.batteryCount)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
