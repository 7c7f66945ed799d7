package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import standin.backend.BackendStandIn;

/**
 * The pole-bike map, opened as the moped home's pole-map item opens it: when the map is moved, the
 * city's bikes and piles in sight are asked for, and the count shown adds the bikes to the piles'
 * bikes.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PoleBikeMapFinderActivityTest {

    @Test
    public void theBikesAndPilesInSightAreCounted() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            PreferenceUtil.getMaintainEditor(StartSupport.app()).putString("last_city_guid", "C1").commit();
            backend.answer("maint.evBosPile.getEvBikesAndPiles", "{\"bikes\":[{\"bikeId\":\"8000001\",\"lat\":39.9092,\"lng\":116.3974}],"
                    + "\"piles\":[{\"guid\":\"P1\",\"serviceName\":\"一号\",\"lat\":\"39.9093\",\"lng\":\"116.3975\",\"allNum\":3}],\"services\":[]}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            PoleBikeMapFinderActivity map = StartSupport.open(new Intent(home, PoleBikeMapFinderActivity.class));
            AMap amap = ((TextureMapView) map.findViewById(R.id.amap_view)).getMap();
            // the screen follows the camera from half a second after the map has loaded
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the worker moves the map onto the piles' street
            amap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.9092, 116.3974), 17));
            TextView count = map.findViewById(R.id.bike_num);
            StartSupport.waitFor(() -> map.getString(R.string.ebike_filter_bike_count, "4").contentEquals(count.getText()));
            assertEquals("C1", backend.last("maint.evBosPile.getEvBikesAndPiles").json().get("cityGuid").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aTappedPileShowsItsPanelWhichOpensThePileDetail() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            PreferenceUtil.getMaintainEditor(StartSupport.app()).putString("last_city_guid", "C1").commit();
            backend.answer("maint.evBosPile.getEvBikesAndPiles", "{\"bikes\":[],\"piles\":[{\"guid\":\"P1\",\"serviceName\":\"一号\","
                    + "\"lat\":\"39.9093\",\"lng\":\"116.3975\",\"allNum\":3,\"bikeCount\":2,\"slotCount\":1}],\"services\":[]}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            PoleBikeMapFinderActivity map = StartSupport.open(new Intent(home, PoleBikeMapFinderActivity.class));
            TextureMapView mapView = map.findViewById(R.id.amap_view);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.9092, 116.3974), 17));
            StartSupport.waitFor(() -> pileMarker(mapView) != null);

            map.onMarkerClick(pileMarker(mapView));
            View panel = map.findViewById(R.id.dv_pole_station);
            assertEquals(View.VISIBLE, panel.getVisibility());
            assertEquals("一号", ((TextView) panel.findViewById(R.id.tv_pole_name)).getText().toString());
            assertEquals(map.getString(R.string.ebike_pole_bike_stop, 2), ((TextView) panel.findViewById(R.id.tv_stop)).getText().toString());
            panel.findViewById(R.id.tv_detail).performClick();
            Intent detail = shadowOf(map).getNextStartedActivity();
            assertEquals(PoleBikeParkDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("P1", detail.getStringExtra(PoleBikeParkDetailActivity.PILE_NO));
        } finally {
            backend.stop();
        }
    }

    private static Marker pileMarker(TextureMapView mapView) {
        for (Marker marker : mapView.getMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof PoleBikePoleBean) {
                return marker;
            }
        }
        return null;
    }
}
