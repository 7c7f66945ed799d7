package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleLaunchBike;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The launched bikes of a park point on its map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParkPointLaunchLayerTest {

    /** A refreshed point shows the bikes it has now: a new bike gets its marker, a gone one loses it. */
    @Test
    public void aRefreshedPointShowsTheBikesItHasNow() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        AMap map = new TextureMapView(app).getMap();
        ParkPointLaunchLayer layer = new ParkPointLaunchLayer(app, map);

        layer.updatePolygon(pointWith("E100"));
        layer.updatePolygon(pointWith("E200"));

        List<String> shown = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.isVisible()) {
                shown.add(((ParkPointLaunchBike) marker.getObject()).getBikeNo());
            }
        }
        assertEquals(Collections.singletonList("E200"), shown);
    }

    private static EVehicleQueryParkPoint pointWith(String bikeNo) {
        EVehicleLaunchBike bike = new EVehicleLaunchBike();
        bike.setBikeNo(bikeNo);
        bike.setLat(30.0);
        bike.setLng(120.0);
        EVehicleQueryParkPoint point = new EVehicleQueryParkPoint();
        point.setLaunchSuccessList(Collections.singletonList(bike));
        return point;
    }
}
