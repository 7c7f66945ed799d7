package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

/** A maintenance out-store order's form, opened as the order list opens it: it shows the order the backend gives, and edit opens the form editor with it. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryMaintainStoreKOutApplicationFormActivityTest {

    @Test
    public void showsTheOrderAndOpensItsEditor() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.battery.order.detail",
                    "{\"orderMainDTO\":{\"orderNo\":\"MO1\",\"applyOrderNo\":\"AP1\",\"whSn\":\"D2\",\"whName\":\"城西仓\",\"creatorName\":\"李四\",\"creatorPhone\":\"13900000000\","
                            + "\"remark\":\"\",\"logisticsName\":\"\",\"logisticsSn\":\"\",\"status\":\"0\",\"createTime\":1700000000000,\"updateTime\":1700000000000},"
                            + "\"orderSkuDTOS\":[],\"orderInOrOutDTOS\":[],\"statusChangeLogList\":[{\"status\":\"0\",\"createTime\":\"1700000000000\"}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryMaintainStoreKOutApplicationFormActivity.Navigator.launch(caller, "MO1");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.nameOfStore) != null
                    && "城西仓".contentEquals(((TextView) screen.findViewById(R.id.nameOfStore)).getText()));

            JsonObject sent = backend.last("switchWarehouse.battery.order.detail").json();
            assertEquals("MO1", sent.get("orderNo").getAsString());
            assertEquals("30", sent.get("subType").getAsString());
            assertEquals("李四", ((TextView) screen.findViewById(R.id.personOfApply)).getText().toString());
            assertEquals("AP1", ((TextView) screen.findViewById(R.id.numberOfApplyForm)).getText().toString());

            screen.findViewById(R.id.editForm).performClick();
            Intent editor = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BatteryMaintainCreateOutStoreFormApplicationActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals("1", editor.getStringExtra("formStatus"));
            assertEquals("MO1", editor.getStringExtra("orderNumber"));
        } finally {
            backend.stop();
        }
    }
}
