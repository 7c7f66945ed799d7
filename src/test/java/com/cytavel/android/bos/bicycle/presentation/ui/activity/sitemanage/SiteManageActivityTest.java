package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MarkerClickListener;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/**
 * The site manager's map (/bicycle/site/site_manager): once the map has moved, the sites of the city inside the
 * map's corners come from the server, are counted and stand on the map.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SiteManageActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        StartSupport.app().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE).edit().putString("last_city_guid", "C1").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theSitesInsideTheMapAreShown() {
        backend.answer("maint.location.getMapLocations", "[{\"guid\":\"S1\",\"cityGuid\":\"C1\",\"locationType\":1,\"lat\":0.0001,\"lng\":0.0001},"
                + "{\"guid\":\"S2\",\"cityGuid\":\"C1\",\"locationType\":1,\"lat\":-0.0001,\"lng\":0.0002}]");
        SiteManageActivity screen = StartSupport.open("/bicycle/site/site_manager");
        StartSupport.waitFor(() -> "2".contentEquals(screen.siteNumTV.getText()));

        JsonObject request = backend.last("maint.location.getMapLocations").json();
        assertEquals("C1", request.get("cityGuid").getAsString());
        JsonObject leftBottom = request.getAsJsonObject("leftBottom");
        JsonObject rightTop = request.getAsJsonObject("rightTop");
        assertTrue(leftBottom.get("lat").getAsDouble() <= rightTop.get("lat").getAsDouble());
        assertTrue(leftBottom.get("lng").getAsDouble() <= rightTop.get("lng").getAsDouble());
        assertEquals(2, screen.mapView.getMap().getMapScreenMarkers().size());
    }

    @Test
    public void aTappedRecycleSpotShowsItsDetail() {
        backend.answer("maint.location.getMapLocations", "[{\"guid\":\"S14\",\"cityGuid\":\"C1\",\"locationType\":14,\"lat\":0.0001,\"lng\":0.0001}]");
        backend.answer("maint.location.getWithdrawBikeSpot", "{\"guid\":\"S14\",\"cityGuid\":\"C1\",\"locationName\":\"古墩路回收点\",\"lat\":0.0001,\"lng\":0.0001}");
        // the map for placing a new recycle spot (select-location page, mode 11): the city's recycle spots stand on it
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SiteManageActivity.launch(caller, 11, 2);
        SiteManageActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        StartSupport.waitFor(() -> screen.mapView.getMap().getMapScreenMarkers().size() == 1);

        Marker spot = screen.mapView.getMap().getMapScreenMarkers().get(0);
        ((MarkerClickListener) ReflectionHelpers.getField(screen, "presenter")).onMarkerClick(spot);
        StartSupport.waitFor(() -> screen.findViewById(R.id.site_pop_view) != null);

        assertEquals("S14", backend.last("maint.location.getWithdrawBikeSpot").json().get("guid").getAsString());
        View pop = screen.findViewById(R.id.site_pop_view);
        assertEquals(screen.getString(R.string.item_site_name, "古墩路回收点"), ((TextView) pop.findViewById(R.id.site_name)).getText().toString());
    }
}
