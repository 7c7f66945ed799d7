package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.bos.library.ui.FormEditView;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The borrow apply form, opened in create mode; its depot is picked through a city and a store. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateBorrowApplyOrderActivityTest {

    @Test
    public void createSendsTheCityPickedForTheDepot() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setUserName("张三");
            DbUserSessionStore.getInstance().saveUserInfo(user);
            PreferencesHelper.getPreferences(StartSupport.app()).edit().putString("last_city_guid", "C1").putString("last_city_name", "上海市").commit();

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CreateBorrowApplyOrderActivity.launch(caller, 1);
            Activity form = StartSupport.next();
            form.findViewById(R.id.tvBorrowStoreName).performClick();
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("selectedCity", "{\"cityGuid\":\"C2\",\"name\":\"杭州市\"}"));
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("depotId", "D2").putExtra("depotName", "杭州库"));
            ((FormEditView) form.findViewById(R.id.tvBorrowPersonName)).setMiddleText("李四");
            ((FormEditView) form.findViewById(R.id.tvBorrowPersonPhone)).setMiddleText("13800000000");
            ((FormEditView) form.findViewById(R.id.tvReturnTime)).setMiddleText("2026-12-31");
            form.findViewById(R.id.tvCreateBorrow).performClick();

            StartSupport.waitFor(() -> backend.last("switchWarehouse.battery.apply.create") != null);
            JsonObject order = backend.last("switchWarehouse.battery.apply.create").json().getAsJsonObject("orderMainVo");
            assertEquals("C2", order.get("cityId").getAsString());
            assertEquals("杭州市", order.get("cityName").getAsString());
        } finally {
            backend.stop();
        }
    }
}
