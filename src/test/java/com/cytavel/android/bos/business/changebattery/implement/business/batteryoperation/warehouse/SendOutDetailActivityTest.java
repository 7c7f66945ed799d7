package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BoxDetailSendOutListTransportActivity;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A send-out order's detail, opened as the send-out list opens it: it shows the order the backend gives and opens its boxes. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SendOutDetailActivityTest {

    @Test
    public void showsTheOrderAndOpensItsBoxes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchWarehouse.outbound.order.detail",
                    "{\"mainVO\":{\"orderNo\":\"SO1\",\"whName\":\"二号库\",\"creatorName\":\"李四\",\"confirmerName\":\"王五\",\"relatedSn\":\"V9\"},"
                            + "\"skuVOList\":[]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            SendOutDetailActivity.Launcher.start(caller, "SO1");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> "二号库".equals(((TextView) screen.findViewById(R.id.storeOfName)).getText().toString()));

            assertEquals("SO1", backend.last("switchWarehouse.outbound.order.detail").json().get("orderNo").getAsString());
            assertEquals("李四", ((TextView) screen.findViewById(R.id.personOfApply)).getText().toString());
            assertEquals("V9", ((TextView) screen.findViewById(R.id.voucherNumber)).getText().toString());

            screen.findViewById(R.id.transportDetail).performClick();
            Intent boxes = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BoxDetailSendOutListTransportActivity.class.getName(), boxes.getComponent().getClassName());
            assertEquals("SO1", boxes.getStringExtra("waybillNo"));
        } finally {
            backend.stop();
        }
    }
}
