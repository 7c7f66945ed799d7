package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The one-key transit unbind, opened as the operator screens open it: a scanned relay-box code is confirmed in a dialog and sent to be unbound. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanAKeyUnBindTransitActivityTest {

    @Test
    public void confirmsTheScannedBoxAndSendsTheUnbind() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ScanAKeyUnBindTransitActivity.Companion.openActivity(caller);
            ScanAKeyUnBindTransitActivity screen = StartSupport.next();

            ScanResult scanned = new ScanResult();
            scanned.setContent("Z123456789");
            screen.onScanSuccess(scanned);
            StartSupport.idle();
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ScanAKeyUnBindTransitActivity");
            StartSupport.waitFor(() -> dialog.getView() != null);
            assertEquals("周转箱编号：Z123456789", ((TextView) dialog.getView().findViewById(R.id.tvRelayBoxNo)).getText().toString());

            dialog.getView().findViewById(R.id.makeSureUnBind).performClick();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.batteryBindRelayBox.allBatteryUnRelayBox") != null);
            assertEquals("Z123456789", backend.last("switchWarehouse.batteryBindRelayBox.allBatteryUnRelayBox").json().get("relayBoxNo").getAsString());
        } finally {
            backend.stop();
        }
    }
}
