package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The pole bike map and its list (job 5), the map opened from the battery-swap line's menu item: with
 * the filter that the filter screen left, a pile's marker tapped opens the pile's bike list, which asks
 * for the pile's bikes under that filter; a bike's row opens its detail.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PoleBikeMapFinderActivityTest {

    @Test
    public void aPileOnTheFilteredMapListsItsBikes() throws Exception {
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
            PreferencesHelper.getPreferences(StartSupport.app()).edit().putString("last_city_guid", "city-1")
                    .putString("key_pole_bike_monitor_last_select_conditions", "{\"bikeStatus\":[1]}").commit();
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(39.91);
            here.setLongitude(116.40);
            LocationManagerImpl.getInstance().onLocationChanged(here);
            backend.answer("switch.maint.evBosPile.getEvBikesAndPiles", "{\"bikes\":[],\"services\":[],\"piles\":"
                    + "[{\"guid\":\"P1\",\"serviceName\":\"一号桩\",\"lat\":\"39.91\",\"lng\":\"116.40\",\"allNum\":3}]}");
            backend.answer("switch.maint.evBosPile.getEvPileServiceBikes", "[{\"bikeId\":\"E200\",\"lat\":39.91,\"lng\":116.40}]");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openPoleBikeMapFinderActivity(home);
            PoleBikeMapFinderActivity map = StartSupport.open(shadowOf(home).getNextStartedActivity());
            TextureMapView mapView = map.findViewById(R.id.amap_view);
            StartSupport.waitFor(() -> pileMarker(mapView) != null);
            assertEquals("city-1", backend.last("switch.maint.evBosPile.getEvBikesAndPiles").json().get("cityGuid").getAsString());
            // the count is the pile's bikes
            assertEquals(map.getString(R.string.change_battery_filter_bike_count, "3"),
                    ((TextView) map.findViewById(R.id.bike_num)).getText().toString());

            map.onMarkerClick(pileMarker(mapView));
            Intent listIntent = shadowOf(map).getNextStartedActivity();
            assertEquals(PoleBikeListActivity.class.getName(), listIntent.getComponent().getClassName());
            PoleBikeListActivity list = StartSupport.open(listIntent);
            StartSupport.waitFor(() -> bikeRow(list) != null);
            JsonObject sent = backend.last("switch.maint.evBosPile.getEvPileServiceBikes").json();
            assertEquals("P1", sent.get("parkingGuid").getAsString());
            assertEquals(1, sent.getAsJsonObject("filter").getAsJsonArray("bikeStatus").get(0).getAsInt());
            View row = bikeRow(list);
            assertEquals(list.getString(R.string.change_battery_item_bike_no_2, "E200"),
                    ((TextView) row.findViewById(R.id.bike_no)).getText().toString());

            row.findViewById(R.id.ll_content).performClick();
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(NewBikeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("E200", detail.getStringExtra("bikeNo"));
        } finally {
            backend.stop();
        }
    }

    private static Marker pileMarker(TextureMapView map) {
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof PoleBikePoleBean) {
                return marker;
            }
        }
        return null;
    }

    /** The list's first bike row, as a 480x800 phone lays the list out. */
    private static View bikeRow(PoleBikeListActivity list) {
        List<View> rows = StartSupport.rows(list, R.id.bike_no);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
