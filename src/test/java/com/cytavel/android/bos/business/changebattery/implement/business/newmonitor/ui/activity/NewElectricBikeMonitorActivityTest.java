package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.userauthor.UserAuthorView;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The battery-swap line's bike monitor, opened from its home menu item as the home opens it: turning the
 * operate areas on asks for the city's service areas in the moped business's chosen operation.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewElectricBikeMonitorActivityTest {

    @Test
    public void operateAreasAreAskedInTheMopedOperation() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            PreferencesHelper.getPreferences(StartSupport.app()).edit().putString("last_city_guid", "city-1").commit();

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openNewElectricBikeMonitorActivity(home);
            NewElectricBikeMonitorActivity monitor = StartSupport.open(shadowOf(home).getNextStartedActivity());
            monitor.findViewById(R.id.ib_operate_area_switch).performClick();
            StartSupport.waitFor(() -> backend.last("switch.maint.fieldData.getServiceArea") != null);

            JsonObject sent = backend.last("switch.maint.fieldData.getServiceArea").json();
            UserAuthorView operation = MopedBusinessLocator.getMopedBusinessService().getUserAuthorController(monitor);
            assertEquals("city-1", sent.get("cityGuid").getAsString());
            assertEquals(operation.getLayoutRes(), sent.get("operateType").getAsInt());
            assertEquals(operation.getStyleRes(), sent.get("operateUnit").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
