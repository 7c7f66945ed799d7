package com.cytavel.android.bos.moped.business.electricparkpoint.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricParkPointItem;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The park-point map, opened as the home's park-point item opens it: when the map is moved, the
 * city's points in sight are asked for and each one the server gives is put on the map as its marker.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricParkPointMapActivityTest {

    @Test
    public void theCitysPointsInSightAreMarked() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            PreferenceUtil.getMaintainEditor(StartSupport.app()).putString("last_city_guid", "C1").commit();
            backend.answer("maint.power.getParkingListV2", "{\"parkingSMS\":[{\"guid\":\"K1\",\"name\":\"西湖停车点\","
                    + "\"lat\":39.9092,\"lng\":116.3974}]}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openElectricParkPointMapActivity(home);
            ElectricParkPointMapActivity map = StartSupport.open(shadowOf(home).getNextStartedActivity());
            AMap amap = ((TextureMapView) map.findViewById(R.id.amap_view)).getMap();
            StartSupport.idle();
            // the worker moves the map onto the point's street
            amap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.9092, 116.3974), 17));
            StartSupport.waitFor(() -> point(amap) != null);

            assertEquals("C1", backend.last("maint.power.getParkingListV2").json().get("cityGuid").getAsString());
            assertEquals("西湖停车点", point(amap).getName());
        } finally {
            backend.stop();
        }
    }

    private static ElectricParkPointItem point(AMap map) {
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getObject() instanceof ElectricParkPointItem) return (ElectricParkPointItem) marker.getObject();
        }
        return null;
    }
}
