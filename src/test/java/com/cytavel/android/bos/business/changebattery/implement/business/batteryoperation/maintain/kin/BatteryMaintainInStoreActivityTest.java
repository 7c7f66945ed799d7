package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin;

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

/** The maintenance in-store orders, opened as the maintain-in route opens them (from the depot's page): each tab lists that depot's orders, and a tapped order opens its form. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryMaintainInStoreActivityTest {

    @Test
    public void listsTheDepotsOrdersAndOpensTheTappedOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.maintainInHouse.listMaintainInHouse",
                    "{\"data\":[{\"orderNo\":\"MI1\",\"whName\":\"城东仓\",\"num\":\"12\",\"createTime\":\"1700000000000\"}],\"pageNum\":1}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryMaintainInStoreActivity.Launcher.start(caller, true, "D1");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.nameOfStore) != null);

            assertEquals("城东仓", ((TextView) screen.findViewById(R.id.nameOfStore)).getText().toString());
            assertEquals("12颗", ((TextView) screen.findViewById(R.id.batteryOfCount)).getText().toString());
            JsonObject sent = backend.last("switchWarehouse.maintainInHouse.listMaintainInHouse").json();
            assertEquals("D1", sent.get("whSn").getAsString());
            assertEquals(1, sent.get("operateUserType").getAsInt());

            // The tapped row is the one that holds the order shown above (each tab has its own list under the same id).
            View row = screen.findViewById(R.id.nameOfStore);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent form = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BatteryMaintainStoreInApplicationFormActivity.class.getName(), form.getComponent().getClassName());
            assertEquals("MI1", form.getStringExtra("orderNumber"));
        } finally {
            backend.stop();
        }
    }
}
