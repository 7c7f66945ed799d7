package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** The charging rack's scan screen, opened for taking batteries off the rack: a battery the server finds occupied is asked about, and confirming sends it again as a confirmed one. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CBChargingRackScanActivityTest {

    private static final String OFF_SCAN = "switchWarehouse.orderBindRelayBox.batteryLowerShelves";

    @Test
    public void confirmingAnOccupiedBatterySendsItAsConfirmed() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer(OFF_SCAN, 10008, "AB12345678已被占用", null);

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CBChargingRackScanActivity.Companion.openActivity(caller, 2, "R1", 0, 0);
            CBChargingRackScanActivity screen = StartSupport.next();
            screen.onScanResult(0, "AB12345678");
            StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("该电池已被占用，是否添加？",
                    ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

            backend.answer(OFF_SCAN, "{}");
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            StartSupport.waitFor(() -> backend.requests().stream().filter(r -> OFF_SCAN.equals(r.action)).count() == 2);

            assertEquals("AB12345678", backend.last(OFF_SCAN).json().get("batteryNo").getAsString());
            assertEquals(1, backend.last(OFF_SCAN).json().get("submit").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
