package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A maintenance in-store order's form, opened as the order list opens it: it shows the order the backend gives, and a waiting order's edit opens the form editor with it. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryMaintainStoreInApplicationFormActivityTest {

    @Test
    public void showsTheOrderAndOpensItsEditor() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.maintainInHouse.detailMaintainInHouse",
                    "{\"mainVo\":{\"orderNo\":\"MI1\",\"creatorName\":\"张三\",\"creatorPhone\":\"\",\"whSn\":\"D1\",\"whAreaSn\":\"\",\"whName\":\"城东仓\","
                            + "\"logisticsSn\":\"\",\"logisticsName\":\"\",\"remark\":\"\",\"createTime\":1700000000000,\"updateTime\":1700000000000,"
                            + "\"status\":0,\"purchaseType\":2,\"depotAddress\":\"\",\"batteryFactoryName\":\"\",\"driverPhone\":\"13800000000\"},"
                            + "\"skuVOList\":[],\"refOrderVos\":[],\"statusChangeLogList\":[{\"status\":0,\"createTime\":\"1700000000000\"}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryMaintainStoreInApplicationFormActivity.Companion.launch(caller, "MI1");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.applyFormNumber) != null
                    && "MI1".contentEquals(((TextView) screen.findViewById(R.id.applyFormNumber)).getText()));

            assertEquals("MI1", backend.last("switchWarehouse.maintainInHouse.detailMaintainInHouse").json().get("orderNo").getAsString());
            assertEquals("13800000000", ((TextView) screen.findViewById(R.id.phoneNumber)).getText().toString());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.editFormLayout).getVisibility());

            screen.findViewById(R.id.editForm).performClick();
            Intent editor = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BatteryMaintainCreateInStoreFormApplicationActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals("1", editor.getStringExtra("formStatus"));
            assertEquals("MI1", editor.getStringExtra("orderNumber"));
        } finally {
            backend.stop();
        }
    }
}
