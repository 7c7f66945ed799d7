package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout;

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

/** The maintenance send-out order list, opened as the warehouse voucher tab opens it: it lists the orders the backend gives and opens the tapped one's detail. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintainKSendOutListActivityTest {

    @Test
    public void listsTheSendOutOrdersAndOpensTheTappedOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.battery.apply.list",
                    "{\"outBoundOrderItemDTOS\":[{\"orderNo\":\"MO1\",\"creatorName\":\"王五\",\"num\":12,\"pkgNum\":2,\"createTime\":1700000000000}],\"pageIndex\":1}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            MaintainKSendOutListActivity.Companion.launch(caller);
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.nameOfStore) != null);

            assertEquals("王五", ((TextView) screen.findViewById(R.id.nameOfStore)).getText().toString());
            JsonObject sent = backend.last("switchWarehouse.battery.apply.list").json();
            assertEquals("10", sent.get("subType").getAsString());
            assertEquals(3, sent.get("businessType").getAsInt());
            assertEquals(1, sent.get("pageIndex").getAsInt());

            // The tapped row is the one that holds the order shown above (each tab has its own list under the same id).
            View row = screen.findViewById(R.id.nameOfStore);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent detail = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(MaintainKSendOutDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("MO1", detail.getStringExtra("orderNumber"));
        } finally {
            backend.stop();
        }
    }
}
