package com.syvoro.ebikemaintain.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bos.service.BusinessServiceLocator;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.model.entity.CityInService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CitySelectActivityTest {

    @Test
    public void aCityPickedOnTheMopedTabGoesBackMarkedForMopeds() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.user.info", "{\"guid\":\"guid-1\"}");
            StartSupport.logIn("13800000000", "1234");
            StartSupport.waitFor(() -> new DbUserSessionStore().getUserInfo() != null);
            backend.answer("maint.dictionary.getOperateCityListService",
                    "{\"areaCityList\":[{\"cityGuid\":\"c1\",\"name\":\"上海\"}],\"evAreaCityList\":[{\"cityGuid\":\"c2\",\"name\":\"杭州\"}],"
                            + "\"switchPowerCityList\":[]}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            BusinessServiceLocator.getAppBusinessService().launchCitySelectActivity(home, false, true, true, false, false, false, 7);
            Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
            CitySelectActivity screen = StartSupport.open(opened);
            ViewGroup tabs = screen.findViewById(R.id.stb_bicycle_type);
            StartSupport.waitFor(() -> tabs.getChildCount() == 2);
            assertEquals("guid-1", backend.last("maint.dictionary.getOperateCityListService").json().get("guid").getAsString());

            tabs.getChildAt(1).performClick();
            RecyclerView list = screen.findViewById(R.id.rv_city_list);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            assertEquals("杭州", ((TextView) list.getChildAt(0).findViewById(R.id.tv_city_name)).getText().toString());
            list.getChildAt(0).performClick();

            Intent result = shadowOf(screen).getResultIntent();
            CityInService picked = JacksonUtils.fromJson(result.getStringExtra("selectedCity"), CityInService.class);
            assertEquals("c2", picked.getCityGuid());
            assertTrue(picked.isUserHasElectricBicycleAuth());
            assertEquals(2, result.getIntExtra("lastSwitchId", 0));
            assertTrue(BusinessServiceLocator.getAppBusinessService().isSelectOk_CitySelectActivity(shadowOf(screen).getResultCode()));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void anAnswerWithoutSwitchPowerCitiesStillListsTheTabs() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.user.info", "{\"guid\":\"guid-1\"}");
            StartSupport.logIn("13800000000", "1234");
            StartSupport.waitFor(() -> new DbUserSessionStore().getUserInfo() != null);
            backend.answer("maint.dictionary.getOperateCityListService",
                    "{\"areaCityList\":[{\"cityGuid\":\"c1\",\"name\":\"上海\"}],\"evAreaCityList\":[{\"cityGuid\":\"c2\",\"name\":\"杭州\"}]}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            BusinessServiceLocator.getAppBusinessService().launchCitySelectActivity(home, false, true, true, false, false, false, 7);
            CitySelectActivity screen = StartSupport.open(shadowOf(home).getNextStartedActivityForResult().intent);
            ViewGroup tabs = screen.findViewById(R.id.stb_bicycle_type);
            StartSupport.waitFor(() -> tabs.getChildCount() == 2);
        } finally {
            backend.stop();
        }
    }
}
