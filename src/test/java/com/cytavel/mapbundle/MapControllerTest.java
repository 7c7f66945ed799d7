package com.cytavel.mapbundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapControllerTest {

    /** A bike marker as the modules' covers build one: its options from its position data. */
    private static MarkerItem bike(String no, double lat, double lng) {
        MarkerItem item = new MarkerItem() {
            protected MarkerOptions createMarkerOptions() {
                return new MarkerOptions().position(getLatLngsForPosData()).title(getTitle());
            }

            public void updateCover() {
                mMarker.setPosition(getLatLngsForPosData());
            }
        };
        item.setTitle(no);
        item.setPosition(new GeoPoint[]{new GeoPoint(lat, lng)});
        return item;
    }

    @Test
    public void coversAndCameraMovesReachTheMap() throws Exception {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        TextureMapView view = new TextureMapView(app);
        view.onCreate(null);
        MapController controller = new MapController(app, view.getMap());
        AMap map = controller.getMap();
        List<CameraPosition> finished = new ArrayList<>();
        List<String> loaded = new ArrayList<>();
        controller.setCameraListener(new CameraListener() {
            public void onCameraChange(AMap map, CameraPosition position) { }
            public void onCameraChangeFinish(AMap map, CameraPosition position) { finished.add(position); }
        });
        controller.setMapLoadListener(() -> loaded.add("loaded"));
        // As the map screens do once their map is shown: the location style, and with it the camera listener.
        controller.enableLocationStyle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());

        MapUtils.moveToWithZoom(30.27, 120.15, map, 15);
        shadowOf(Looper.getMainLooper()).idle();
        CameraPosition moved = finished.get(finished.size() - 1);
        assertEquals(30.27, moved.target.latitude, 1e-9);
        assertEquals(15f, moved.zoom, 0f);
        MapUtils.zoomIn(map);
        assertEquals(16f, map.getCameraPosition().zoom, 0f);
        // A second touch within 200 ms is a double tap: the map zooms in one level.
        controller.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(50);
        controller.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(17f, map.getCameraPosition().zoom, 0f);

        CoverManager covers = new CoverManager();
        for (MarkerItem item : new MarkerItem[]{bike("B100", 30.27, 120.15), bike("B200", 30.28, 120.16)}) {
            item.init(map);
            item.draw();
            covers.addCover(item.getTitle(), item);
        }
        item(covers, "B200").setPosition(new GeoPoint[]{new GeoPoint(30.3, 120.2)});
        item(covers, "B200").updateCover();
        List<Marker> shown = map.getMapScreenMarkers();
        assertEquals(2, shown.size());
        assertEquals(30.3, item(covers, "B200").getMMarker().getPosition().latitude, 1e-9);
        covers.removeCovers(com.cytavel.mapbundle.cover.model.CoverType.marker(), "B100");
        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals("B100", map.getMapScreenMarkers().get(0).getTitle());
        assertTrue(covers.getMarkerCovers().size() == 1);
    }

    @Test
    public void aRingWhoseFarEdgesCrossIsSelfIntersecting() {
        // edge 0-1 crosses edge 3-4, three edges on; no neighbouring pair of edges crosses
        int[][] at = {{4, 5}, {3, 3}, {2, 4}, {4, 1}, {3, 5}, {1, 6}};
        List<LatLng> ring = new ArrayList<>();
        for (int[] p : at) {
            ring.add(new LatLng(30 + p[0] * 0.01, 120 + p[1] * 0.01));
        }
        assertTrue(MapUtils.hasIntersectingSegments(ring));
    }

    private static MarkerItem item(CoverManager covers, String id) {
        return covers.getCover(id);
    }
}
