package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryHome;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The battery lock scan, from the battery-swap home's menu: a scanned bike's charge and its two tags show under the scan view. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanOpenBatteryLockActivityTest {

    @Test
    public void theHomesItemShowsTheScannedBikesChargeAndTags() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("switch.maint.evBosData.getEvBikesElectricAndTag",
                    "{\"electricityMsg\":\"电量35%\",\"bikeTagMsg\":[{\"name\":\"缺电\"},{\"name\":\"故障\"}]}");
            ScanOpenBatteryLockActivity screen = ChangeBatteryHome.tap(ChangeBatteryHome.logIn(backend),
                    StartSupport.app().getString(R.string.menu_sweep_code_to_change_battery));
            assertEquals(screen.getString(R.string.change_battery_open_battery_lock), screen.<TextView>findViewById(R.id.title).getText().toString());

            ScanResult scanned = new ScanResult();
            scanned.setStatus(2);
            scanned.setContent("B1001");
            screen.onScanSuccess(scanned);
            TextView tags = screen.findViewById(R.id.tvBikeTag);
            StartSupport.waitFor(() -> "缺电、故障".contentEquals(tags.getText()));
            assertEquals("B1001", backend.last("switch.maint.evBosData.getEvBikesElectricAndTag").json().get("evBikeNo").getAsString());
            assertEquals("电量35%", screen.<TextView>findViewById(R.id.tvBikeStatus).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
