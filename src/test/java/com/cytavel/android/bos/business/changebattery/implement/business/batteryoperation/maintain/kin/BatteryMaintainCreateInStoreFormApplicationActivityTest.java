package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin;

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

/** A new maintenance in-store form, opened as the order list's new button opens it: the store comes from the city and depot pickers, and create sends the depot and the counts typed. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryMaintainCreateInStoreFormApplicationActivityTest {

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
            user.setUserName("张三");
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("switchWarehouse.apply.init", "{\"creatorName\":\"张三\",\"batterySpuList\":[{\"spuCode\":\"S1\",\"inventorySku\":\"S1\",\"title\":\"48V\",\"unit\":\"颗\"}]}");
            backend.answer("switchWarehouse.maintainInHouse.creteMaintainInHouse", "{\"applyId\":\"MI9\"}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryMaintainCreateInStoreFormApplicationActivity.Launcher.start(caller, "2", "", "", "", "", "", "", "");
            Activity screen = StartSupport.next();
            RecyclerView rows = screen.findViewById(R.id.batteryInfoRecyclerView);
            StartSupport.waitFor(() -> rows.getChildCount() == 1);
            assertEquals("张三", ((TextView) screen.findViewById(R.id.nameOfApply)).getText().toString());

            ShadowActivity shown = shadowOf(screen);
            screen.findViewById(R.id.storeView).performClick();
            Intent city = new Intent().putExtra("selectedCity", "{\"cityGuid\":\"C1\",\"name\":\"杭州\"}");
            shown.receiveResult(shown.getNextStartedActivityForResult().intent, Activity.RESULT_OK, city);
            Intent depot = new Intent().putExtra("depotId", "D1").putExtra("depotName", "城东仓").putExtra("depotAddress", "东路1号");
            ShadowActivity.IntentForResult picker = shown.getNextStartedActivityForResult();
            assertEquals("C1", picker.intent.getStringExtra("cityGuid"));
            shown.receiveResult(picker.intent, Activity.RESULT_OK, depot);
            assertEquals("城东仓", ((TextView) screen.findViewById(R.id.nameOfStore)).getText().toString());

            ((EditText) rows.getChildAt(0).findViewById(R.id.etGenerationOne)).setText("5");
            screen.findViewById(R.id.createOutStoreFormButton).performClick();
            StartSupport.waitFor(() -> backend.last("switchWarehouse.maintainInHouse.creteMaintainInHouse") != null);

            JsonObject sent = backend.last("switchWarehouse.maintainInHouse.creteMaintainInHouse").json();
            assertEquals("D1", sent.getAsJsonObject("applyOrderMainVo").get("whSn").getAsString());
            assertEquals("城东仓", sent.getAsJsonObject("applyOrderMainVo").get("whName").getAsString());
            JsonObject sku = sent.getAsJsonArray("skuVoList").get(0).getAsJsonObject();
            assertEquals("S1", sku.get("inventorySku").getAsString());
            assertEquals("5", sku.get("num").getAsString());
        } finally {
            backend.stop();
        }
    }
}
