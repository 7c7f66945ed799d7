package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.model.entity.BluetoothScannerBean;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The one-key transit unbind fed by the scanner gun: a code the scanner service posts is confirmed in a dialog and sent to be unbound. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AKeyUnBindTransitActivityTest {

    @Test
    public void confirmsTheGunScannedBoxAndSendsTheUnbind() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            AKeyUnBindTransitActivity.Companion.openActivity(caller);
            AKeyUnBindTransitActivity screen = StartSupport.next();

            EventBus.getDefault().post(new BluetoothScannerBean(2, "Z12-3456789"));
            StartSupport.idle();
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UnBindTransitBatteryDialogFragment");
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
