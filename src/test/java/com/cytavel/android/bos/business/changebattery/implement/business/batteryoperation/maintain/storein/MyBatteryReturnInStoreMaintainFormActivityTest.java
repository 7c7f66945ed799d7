package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein;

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
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The maintenance back-to-store orders already in store, opened as the warehouse voucher opens them: it lists the stored warehouse's orders and opens the tapped one's form. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyBatteryReturnInStoreMaintainFormActivityTest {

    @Test
    public void listsTheWarehousesOrdersAndOpensTheTappedOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            PreferencesHelper.getEditor(StartSupport.app()).putString("T1ID", "W1").commit();
            backend.answer("switchWarehouse.transferOrder.list",
                    "{\"data\":[{\"orderNo\":\"BT1\",\"creatorName\":\"赵六\",\"num\":12,\"pkgNum\":2,\"createTime\":1700000000000}],\"pageNum\":1}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            MyBatteryReturnInStoreMaintainFormActivity.Launcher.start(caller);
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.personOfApply) != null);

            assertEquals("赵六", ((TextView) screen.findViewById(R.id.personOfApply)).getText().toString());
            JsonObject sent = backend.last("switchWarehouse.transferOrder.list").json();
            assertEquals("W1", sent.get("whSn").getAsString());
            assertEquals(12, sent.get("type").getAsInt());
            assertEquals("09", sent.get("subType").getAsString());

            // The tapped row is the one that holds the order shown above (each tab has its own list under the same id).
            View row = screen.findViewById(R.id.personOfApply);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent form = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BatteryBackToStoreMaintainFormActivity.class.getName(), form.getComponent().getClassName());
            assertEquals("BT1", form.getStringExtra("orderNumber"));
        } finally {
            backend.stop();
        }
    }
}
