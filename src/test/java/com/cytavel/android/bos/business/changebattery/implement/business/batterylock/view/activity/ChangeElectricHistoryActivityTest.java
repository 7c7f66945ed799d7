package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

import standin.backend.BackendStandIn;

/** The battery-swap history, opened as the battery-lock scan opens it: it asks for the user's first page of swaps and lists them. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeElectricHistoryActivityTest {

    @Test
    public void listsTheUsersSwaps() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("switch.power.evBosData.getBatteryRecordV2",
                    "{\"dataCount\":\"1\",\"dataList\":[{\"bikeNo\":\"E100\",\"capacityBefore\":\"20%\",\"capacityAfter\":\"98%\"}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeElectricHistoryActivity.launch(caller);
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.tv_vehicle_no) != null);

            assertEquals("E100", ((TextView) screen.findViewById(R.id.tv_vehicle_no)).getText().toString());
            assertEquals("98%", ((TextView) screen.findViewById(R.id.tv_after_electricity)).getText().toString());
            JsonObject sent = backend.last("switch.power.evBosData.getBatteryRecordV2").json();
            assertEquals("G1", sent.get("userGuid").getAsString());
            assertEquals(1, sent.get("pageIndex").getAsInt());
            assertEquals(18, sent.get("pageSize").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
