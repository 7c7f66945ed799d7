package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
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
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** The transit bind scan, opened as the bind-transit screen opens it: a scanned relay box is bound to the order and the bound box shows. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OperationScanBindTransitActivityTest {

    @Test
    public void bindsTheScannedBoxToTheOrder() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OperationScanBindTransitActivity.Companion.openActivity(caller, "V1", 1);
            OperationScanBindTransitActivity screen = StartSupport.next();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.orderBindRelayBox.batteryLowerShelves") != null);
            backend.answer("switchWarehouse.orderBindRelayBox.batteryLowerShelves",
                    "{\"orderNo\":\"V1\",\"boxNo\":\"Z123456789\",\"capacity\":\"12\",\"boxBatteryAmount\":3,\"boxTotal\":\"1\",\"amount\":\"3\",\"batteryNo\":\"\"}");

            ScanResult scanned = new ScanResult();
            scanned.setContent("Z123456789");
            screen.onScanSuccess(scanned);
            StartSupport.waitFor(() -> "Z123456789".equals(backend.last("switchWarehouse.orderBindRelayBox.batteryLowerShelves").json().get("relayBoxNo").getAsString())
                    && screen.findViewById(R.id.tvTransitNumber) != null
                    && ((TextView) screen.findViewById(R.id.tvTransitNumber)).getText().length() > 0);

            JsonObject sent = backend.last("switchWarehouse.orderBindRelayBox.batteryLowerShelves").json();
            assertEquals("V1", sent.get("orderNo").getAsString());
            assertEquals("Z123456789", sent.get("relayBoxNo").getAsString());
            assertEquals(1, sent.get("type").getAsInt());
            assertEquals("周转箱编号：Z123456789", ((TextView) screen.findViewById(R.id.tvTransitNumber)).getText().toString());
            assertEquals("3/12", ((TextView) screen.findViewById(R.id.tvTransitAmount)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aBoxThatTheServerFindsOccupiedAsksWhetherToBindItStill() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);

            OperationScanBindTransitActivity.Companion.openActivity(Robolectric.buildActivity(Activity.class).setup().get(), "V1", 2);
            OperationScanBindTransitActivity screen = StartSupport.next();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.orderBindRelayBox.batteryLowerShelves") != null);
            backend.answer("switchWarehouse.orderBindRelayBox.batteryLowerShelves", 10007, "Z123456789已被占用", null);

            ScanResult scanned = new ScanResult();
            scanned.setContent("Z123456789");
            screen.onScanSuccess(scanned);
            String question = screen.getString(R.string.change_battery_transit_in_take_up);
            StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                    && question.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));

            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            backend.stop();
        }
    }
}
