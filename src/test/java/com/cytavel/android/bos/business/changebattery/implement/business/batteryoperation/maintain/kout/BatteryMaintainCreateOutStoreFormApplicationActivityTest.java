package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/** A new maintenance out-store form, opened as the order list's new button opens it: the store comes from the city and depot pickers, and create sends the depot and the counts typed. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryMaintainCreateOutStoreFormApplicationActivityTest {

    @Test
    public void createsTheFormForThePickedDepot() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setUserName("李四");
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("switchWarehouse.battery.apply.init", "[{\"inventorySku\":\"S1\",\"inventorySkuName\":\"48V\",\"unit\":\"颗\"}]");
            backend.answer("switchWarehouse.battery.apply.create", "{\"data\":\"MO9\"}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryMaintainCreateOutStoreFormApplicationActivity.CreateFormNavigator.start(caller, "2");
            Activity screen = StartSupport.next();
            RecyclerView rows = screen.findViewById(R.id.batteryInfoRecyclerView);
            StartSupport.waitFor(() -> rows.getChildCount() == 1);
            assertEquals("李四", ((TextView) screen.findViewById(R.id.nameOfApply)).getText().toString());

            ShadowActivity shown = shadowOf(screen);
            screen.findViewById(R.id.storeView).performClick();
            Intent city = new Intent().putExtra("selectedCity", "{\"cityGuid\":\"C1\",\"name\":\"杭州\"}");
            shown.receiveResult(shown.getNextStartedActivityForResult().intent, Activity.RESULT_OK, city);
            Intent depot = new Intent().putExtra("depotId", "D2").putExtra("depotName", "城西仓").putExtra("depotAddress", "西路2号");
            ShadowActivity.IntentForResult picker = shown.getNextStartedActivityForResult();
            assertEquals("C1", picker.intent.getStringExtra("cityGuid"));
            shown.receiveResult(picker.intent, Activity.RESULT_OK, depot);
            assertEquals("城西仓", ((TextView) screen.findViewById(R.id.nameOfStore)).getText().toString());

            ((EditText) rows.getChildAt(0).findViewById(R.id.etGenerationOne)).setText("6");
            screen.findViewById(R.id.createOutStoreFormButton).performClick();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.battery.apply.create") != null);

            JsonObject sent = backend.last("switchWarehouse.battery.apply.create").json();
            assertEquals("D2", sent.getAsJsonObject("orderMainVo").get("whSn").getAsString());
            assertEquals(3, sent.get("businessType").getAsInt());
            JsonObject sku = sent.getAsJsonArray("skuVoList").get(0).getAsJsonObject();
            assertEquals("S1", sku.get("inventorySku").getAsString());
            assertEquals("6", sku.get("num").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void clearsTheRemark() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            DbUserSessionStore.getInstance().saveUserInfo(new UserInfo());
            backend.answer("switchWarehouse.battery.apply.init", "[]");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryMaintainCreateOutStoreFormApplicationActivity.CreateFormNavigator.start(caller, "2");
            Activity screen = StartSupport.next();
            EditText remark = screen.findViewById(R.id.etRemark);
            remark.setText("急用");
            remark.setText("");
            assertEquals("", remark.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
