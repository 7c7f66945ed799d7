package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view;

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

/** The receive apply form, opened in create mode as the receive home opens it; its depot is picked through a city and a store. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateReceiveApplyOrderActivityTest {

    @Test
    public void backingOutOfTheStorePickerKeepsTheChosenDepot() throws Exception {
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
            user.setUserName("张三");
            DbUserSessionStore.getInstance().saveUserInfo(user);

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CreateReceiveApplyOrderActivity.Companion.launch(caller, 1);
            Activity form = StartSupport.next();
            FormEditView depot = form.findViewById(R.id.tvReceiveStoreName);
            pickDepot(form, depot, Activity.RESULT_OK, new Intent().putExtra("depotId", "D1").putExtra("depotName", "一号库"));
            assertEquals("一号库", depot.getMiddleTextString());

            pickDepot(form, depot, Activity.RESULT_CANCELED, null);
            assertEquals("一号库", depot.getMiddleTextString());
        } finally {
            backend.stop();
        }
    }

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
            CreateReceiveApplyOrderActivity.Companion.launch(caller, 1);
            Activity form = StartSupport.next();
            form.findViewById(R.id.tvReceiveStoreName).performClick();
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("selectedCity", "{\"cityGuid\":\"C2\",\"name\":\"杭州市\"}"));
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("depotId", "D2").putExtra("depotName", "杭州库"));
            ((FormEditView) form.findViewById(R.id.tvReceivePersonName)).setMiddleText("李四");
            ((FormEditView) form.findViewById(R.id.tvReceivePersonPhone)).setMiddleText("13800000000");
            form.findViewById(R.id.tvCreateReceive).performClick();

            StartSupport.waitFor(() -> backend.last("switchWarehouse.battery.apply.create") != null);
            JsonObject order = backend.last("switchWarehouse.battery.apply.create").json().getAsJsonObject("orderMainVo");
            assertEquals("C2", order.get("cityId").getAsString());
            assertEquals("杭州市", order.get("cityName").getAsString());
        } finally {
            backend.stop();
        }
    }

    /** Taps the depot field, picks a city, and answers the store picker it opens with this result. */
    private static void pickDepot(Activity form, FormEditView depot, int result, Intent store) {
        depot.performClick();
        Intent citySelect = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(citySelect, Activity.RESULT_OK, new Intent().putExtra("selectedCity", "{\"cityGuid\":\"C1\"}"));
        Intent storeSelect = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(storeSelect, result, store);
    }
}
