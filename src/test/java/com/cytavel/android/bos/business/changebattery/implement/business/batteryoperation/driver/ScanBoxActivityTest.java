package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

/** The driver's hand-over starts with the relay box: a scanned box is bound to the hand-over's virtual order and its counter shown. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanBoxActivityTest {

    @Test
    public void aScannedBoxIsBoundToTheVirtualOrderAndCounted() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchTransport.orderBindRelayBox.orderBindRelayBox",
                    "{\"orderNo\":\"VO7\",\"boxNo\":\"BX7\",\"boxBatteryAmount\":12,\"capacity\":\"20\"}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ScanBoxActivity.Companion.start(caller, "{\"deliveryOrderNo\":\"DO7\",\"virtualOrderNo\":\"VO7\"}");
            ScanBoxActivity screen = (ScanBoxActivity) StartSupport.next();
            screen.onScanFinished("BX7");
            TextView number = screen.findViewById(R.id.tvBoxNumberView);
            StartSupport.waitFor(() -> number.getText().length() > 0);

            JsonObject sent = backend.last("switchTransport.orderBindRelayBox.orderBindRelayBox").json();
            assertEquals("VO7", sent.get("orderNo").getAsString());
            assertEquals("BX7", sent.get("relayBoxNo").getAsString());
            assertEquals("中转箱编号：BX7", number.getText().toString());
            assertEquals("12/20", ((TextView) screen.findViewById(R.id.tvBoxInfoView)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
