package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.BoxDetailInfoListActivity;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The driver's back-to-store waybill, opened by its number: it shows the waybill the backend gives and opens its box details. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BackToStoreTransportFormActivityTest {

    @Test
    public void showsAWaybillWithNoStatusYetAndOpensItsBoxes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchTransport.storageWaybillService.getWaybillOrder",
                    "{\"waybillNo\":\"WB1\",\"createTime\":\"1700000000000\",\"orderBindRelayBoxInfoList\":[],\"handoverOrdersDTOList\":[],\"waybillProcessDTOList\":[]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BackToStoreTransportFormActivity.Companion.start(caller, "WB1");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> "WB1".equals(((TextView) screen.findViewById(R.id.numberOfForm)).getText().toString()));
            assertEquals("WB1", backend.last("switchTransport.storageWaybillService.getWaybillOrder").json().get("waybillNo").getAsString());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_button).getVisibility());

            screen.findViewById(R.id.boxDetailView).performClick();
            Intent boxes = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BoxDetailInfoListActivity.class.getName(), boxes.getComponent().getClassName());
            assertEquals("WB1", boxes.getStringExtra("waybillNo"));
        } finally {
            backend.stop();
        }
    }
}
