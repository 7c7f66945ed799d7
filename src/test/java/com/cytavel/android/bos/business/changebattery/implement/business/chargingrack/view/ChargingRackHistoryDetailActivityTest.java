package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The charging rack's history detail, opened as the history list opens a record, whose order number may be missing. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChargingRackHistoryDetailActivityTest {

    private static final String DETAIL = "switchWarehouse.batUpLowShelves.queryOrderDetailByOrderNo";

    @Test
    public void opensARecordWithoutOrderNumber() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer(DETAIL, "{}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChargingRackHistoryDetailActivity.Companion.launchActivity(caller, 1, null);
            StartSupport.next();
            StartSupport.waitFor(() -> backend.last(DETAIL) != null);

            assertEquals("", backend.last(DETAIL).json().get("orderNo").getAsString());
        } finally {
            backend.stop();
        }
    }
}
