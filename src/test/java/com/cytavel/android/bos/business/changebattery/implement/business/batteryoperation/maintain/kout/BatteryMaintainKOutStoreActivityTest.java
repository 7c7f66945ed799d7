package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The maintenance out-store orders, opened as the maintain-out route opens them (from the depot's page): each tab lists that depot's orders, and a tapped order opens its form. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryMaintainKOutStoreActivityTest {

    @Test
    public void listsTheDepotsOrdersAndOpensTheTappedOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.battery.apply.list",
                    "{\"outBoundOrderItemDTOS\":[{\"orderNo\":\"MO1\",\"whName\":\"城西仓\",\"num\":8,\"createTime\":1700000000000}],\"pageIndex\":1}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryMaintainKOutStoreActivity.KOutStoreNavigator.start(caller, true, "D2");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.nameOfStore) != null);

            assertEquals("城西仓", ((TextView) screen.findViewById(R.id.nameOfStore)).getText().toString());
            assertEquals("8颗", ((TextView) screen.findViewById(R.id.batteryOfCount)).getText().toString());
            JsonObject sent = backend.last("switchWarehouse.battery.apply.list").json();
            assertEquals("D2", sent.get("whSn").getAsString());
            assertEquals(3, sent.get("businessType").getAsInt());
            assertEquals(7041, sent.get("userType").getAsInt());

            // The tapped row is the one that holds the order shown above (each tab has its own list under the same id).
            View row = screen.findViewById(R.id.nameOfStore);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent form = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BatteryMaintainStoreKOutApplicationFormActivity.class.getName(), form.getComponent().getClassName());
            assertEquals("MO1", form.getStringExtra("orderNumber"));
        } finally {
            backend.stop();
        }
    }
}
