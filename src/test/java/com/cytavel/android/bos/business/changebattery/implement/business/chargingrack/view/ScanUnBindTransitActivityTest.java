package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The transit unbind scan, opened as the charging-rack screens open it: a scanned battery is sent to be unbound and the unbound battery shows. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanUnBindTransitActivityTest {

    @Test
    public void unbindsTheScannedBattery() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ScanUnBindTransitActivity.Companion.openActivity(caller);
            ScanUnBindTransitActivity screen = StartSupport.next();

            ScanResult scanned = new ScanResult();
            scanned.setContent("8800123456");
            screen.onScanSuccess(scanned);
            StartSupport.waitFor(() -> screen.findViewById(R.id.tvUnBindBattery) != null);

            JsonObject sent = backend.last("switchWarehouse.batteryBindRelayBox.batteryBindRelayBox").json();
            assertEquals("8800123456", sent.get("batteryNo").getAsString());
            assertEquals(2, sent.get("type").getAsInt());
            assertEquals("解绑电池成功：8800123456", ((TextView) screen.findViewById(R.id.tvUnBindBattery)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
