package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BoxDetailSendOutListTransportActivity;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A maintenance back-to-store order, opened as the in-store form's related orders open it: it shows the order the backend gives and opens its boxes. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryBackToStoreMaintainFormActivityTest {

    @Test
    public void showsTheOrderAndOpensItsBoxes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.purchase.order.detail",
                    "{\"orderNo\":\"BT1\",\"whName\":\"城东仓\",\"confirmerName\":\"赵六\",\"applyUserName\":\"张三\",\"applyUserPhone\":\"13800000000\","
                            + "\"applyOrderNo\":\"MI1\",\"confirmTime\":1700000000000,\"skuVOList\":[]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryBackToStoreMaintainFormActivity.FormActivityLauncher.start(caller, "BT1");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.numberOfForm) != null
                    && "BT1".contentEquals(((TextView) screen.findViewById(R.id.numberOfForm)).getText()));

            JsonObject sent = backend.last("switchWarehouse.purchase.order.detail").json();
            assertEquals("BT1", sent.get("orderNo").getAsString());
            assertEquals(12, sent.get("orderType").getAsInt());
            assertEquals("城东仓", ((TextView) screen.findViewById(R.id.nameOfStore)).getText().toString());
            assertEquals("赵六", ((TextView) screen.findViewById(R.id.personOfName)).getText().toString());

            screen.findViewById(R.id.boxDetailView).performClick();
            Intent boxes = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BoxDetailSendOutListTransportActivity.class.getName(), boxes.getComponent().getClassName());
            assertEquals("BT1", boxes.getStringExtra("waybillNo"));
        } finally {
            backend.stop();
        }
    }
}
