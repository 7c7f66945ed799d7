package com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import standin.backend.BackendStandIn;

/**
 * The regular parking area audit map (auditType 2): a tapped area's detail is loaded, and an area
 * adjusted on the modify page goes on to the edit page with the adjusted outline.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SiteAuditActivityTest {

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
        user.setUserName("张三");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anAdjustedRegularAreaReachesTheEditPageWithItsNewOutline() {
        backend.answer("maint.location.getNormCanParkAreas", "[{\"guid\":\"P1\",\"cityGuid\":\"C1\",\"lat\":39.91,\"lng\":116.40}]");
        backend.answer("maint.location.getCanParkAreaInfoForApp", "{\"guid\":\"P1\",\"cityGuid\":\"C1\",\"lat\":39.91,\"lng\":116.40,"
                + "\"multiPorint\":[{\"lat\":39.91,\"lng\":116.40},{\"lat\":39.92,\"lng\":116.40},{\"lat\":39.92,\"lng\":116.41}],"
                + "\"canParkingArea\":[{\"lat\":39.90,\"lng\":116.39},{\"lat\":39.93,\"lng\":116.39},{\"lat\":39.93,\"lng\":116.42}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SiteAuditActivity.start(caller, 2);
        SiteAuditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TextureMapView mapView = screen.findViewById(R.id.mapView);
        StartSupport.waitFor(() -> StartSupport.laidOut(screen) && mapView.getMap().getMapScreenMarkers().size() == 1);

        // the area's marker is tapped, and its detail opens the options
        Map<String, Object> listeners = ReflectionHelpers.getField(ReflectionHelpers.getField(mapView, "engine"), "listeners");
        Marker marker = mapView.getMap().getMapScreenMarkers().get(0);
        ((AMap.OnMarkerClickListener) listeners.get("setOnMarkerClickListener")).onMarkerClick(marker);
        StartSupport.waitFor(() -> screen.findViewById(R.id.tv_option_adjust) != null);
        screen.findViewById(R.id.tv_option_adjust).performClick();
        ShadowActivity.IntentForResult modify = shadowOf(screen).getNextStartedActivityForResult();

        Intent adjusted = new Intent();
        adjusted.putParcelableArrayListExtra("points", new ArrayList<>(Arrays.asList(new PosLatLng(39.95, 116.45), new PosLatLng(39.96, 116.45), new PosLatLng(39.96, 116.46))));
        adjusted.putParcelableArrayListExtra("expand_points", new ArrayList<>(Arrays.asList(new PosLatLng(39.94, 116.44), new PosLatLng(39.97, 116.44), new PosLatLng(39.97, 116.47))));
        shadowOf(screen).receiveResult(modify.intent, Activity.RESULT_OK, adjusted);
        StartSupport.idle();

        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RegularParkAreaEditActivity.class.getName(), edit.getComponent().getClassName());
        JsonObject item = new JsonParser().parse(edit.getStringExtra("auditItem")).getAsJsonObject();
        JsonArray areas = item.getAsJsonArray("areas");
        assertEquals(39.94, areas.get(0).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        assertEquals(39.95, item.getAsJsonArray("realAreas").get(0).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
    }
}
