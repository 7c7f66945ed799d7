package com.cytavel.android.bos.business.changebattery.implement.business.city.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/** The battery-swap city picker, opened for a result as its callers open it: it lists the user's swap and e-bike cities and hands the tapped one back. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CitySelectActivityTest {

    @Test
    public void listsTheUsersCitiesAndHandsTheTappedOneBack() throws Exception {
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
            backend.answer("maint.dictionary.getOperateCityListService",
                    "{\"areaCityList\":[],\"rentEvAreaCityList\":[],\"scenicCityList\":[],"
                            + "\"switchPowerCityList\":[{\"cityGuid\":\"C1\",\"name\":\"杭州\"}],"
                            + "\"evAreaCityList\":[{\"cityGuid\":\"C2\",\"name\":\"宁波\"}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CitySelectActivity.launch(caller, 1002);
            Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
            Activity screen = StartSupport.open(started);
            RecyclerView cities = screen.findViewById(R.id.rv_city_list);
            StartSupport.waitFor(() -> cities.getChildCount() == 2);

            assertEquals("G1", backend.last("maint.dictionary.getOperateCityListService").json().get("guid").getAsString());
            cities.getChildAt(0).performClick();

            ShadowActivity shown = shadowOf(screen);
            assertTrue(CitySelectActivity.isSelectOk(shown.getResultCode()));
            JsonObject city = new JsonParser().parse(shown.getResultIntent().getStringExtra("selectedCity")).getAsJsonObject();
            assertEquals("C1", city.get("cityGuid").getAsString());
            assertTrue(city.get("userHasChangeBatteryAuth").getAsBoolean());
            assertTrue(screen.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
