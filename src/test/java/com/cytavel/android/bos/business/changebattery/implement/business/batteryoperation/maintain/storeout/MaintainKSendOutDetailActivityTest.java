package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A maintenance send-out order's detail, opened as its list opens it: it shows the order the backend gives and opens its box list. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintainKSendOutDetailActivityTest {

    @Test
    public void showsTheOrderAndOpensItsBoxes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchWarehouse.battery.order.detail",
                    "{\"orderMainDTO\":{\"orderNo\":\"MO1\",\"whName\":\"一号库\",\"applicantName\":\"王五\",\"applicantPhone\":\"13800000000\",\"updateTime\":1700000000000},"
                            + "\"orderSkuDTOS\":[{\"inventorySkuName\":\"48V电池\",\"applyNum\":12,\"outPkgNum\":2,\"outNum\":12}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            MaintainKSendOutDetailActivity.launcher.start(caller, "MO1");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> "一号库".equals(((TextView) screen.findViewById(R.id.storeOfName)).getText().toString()));

            assertEquals("王五", ((TextView) screen.findViewById(R.id.personOfApply)).getText().toString());
            JsonObject sent = backend.last("switchWarehouse.battery.order.detail").json();
            assertEquals("MO1", sent.get("orderNo").getAsString());
            assertEquals("10", sent.get("subType").getAsString());

            screen.findViewById(R.id.transportDetail).performClick();
            Intent boxes = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BoxDetailSendOutListMaintainStoreActivity.class.getName(), boxes.getComponent().getClassName());
            assertEquals("MO1", boxes.getStringExtra("waybillNo"));
        } finally {
            backend.stop();
        }
    }
}
