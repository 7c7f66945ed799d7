package com.cytavel.android.bos.moped.component.map.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.component.map.lib.AdapterMapView;
import com.cytavel.android.bos.moped.component.map.lib.MapCover;
import com.cytavel.android.bos.moped.component.map.lib.MapCoverLayer;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The map screens' covers: each item is drawn through the layer bound at its type, a redraw flips
 * its selection (by guid or by marker position), an item added again is drawn anew unselected, and
 * a removed item leaves the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoverAdapterTest {

    @Test
    public void drawsFlipsRedrawsAndRemovesItems() {
        AdapterMapView view = new AdapterMapView(RuntimeEnvironment.getApplication());
        CoverAdapter adapter = new CoverAdapter();
        Map<String, Boolean> drawnSelected = new HashMap<>();
        adapter.bind(3, new MapCoverLayer(TitledMarker.class, (cover, map, index, layer) -> {
            String data = cover.getData(String.class);
            boolean selected = Boolean.TRUE.equals(layer.getStatus().get(index));
            layer.getStatus().put(index, !selected);
            ((TitledMarker) cover.get()).setPosition(new GeoPoint[]{new GeoPoint(30, data.equals("a") ? 120 : 121)});
            drawnSelected.put(data, selected);
            return Unit.INSTANCE;
        }));
        view.setAdapter(adapter);
        MapCover a = MapCover.create(3, "a");
        a.setGuid("g1");
        MapCover b = MapCover.create(3, "b");
        b.setGuid("g2");
        adapter.addCovers(Arrays.asList(a, b));
        assertEquals(2, view.getMap().getMapScreenMarkers().size());
        assertEquals(false, drawnSelected.get("a"));

        adapter.toggleSelectByGuid("g1");
        assertEquals(true, drawnSelected.get("a"));
        adapter.toggleSelectByPosition(new LatLng(30, 121));
        assertEquals(true, drawnSelected.get("b"));

        adapter.addCovers(Collections.singletonList(MapCover.create(3, "a")));
        assertEquals(false, drawnSelected.get("a"));
        assertEquals(2, view.getMap().getMapScreenMarkers().size());

        adapter.removeCovers(Collections.singletonList(MapCover.create(3, "b")));
        assertEquals(1, view.getMap().getMapScreenMarkers().size());
        assertNull(adapter.getCover("g2"));
    }
}
