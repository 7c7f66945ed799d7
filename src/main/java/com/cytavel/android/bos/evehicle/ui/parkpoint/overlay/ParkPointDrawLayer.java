/*
 * Maintains an editable outline on the map: each vertex from a ParkPointDataSource gets a
 * draggable flag marker that carries its LatLng as the marker object, and the vertices are joined
 * into a filled polygon once there are at least three. updateFromDataSource is the entry point. It
 * reconciles existing markers against the source by coordinate equality through markerPoint and
 * findMarkerAt, adds missing ones with addPointMarker, and then replaces the polygon through
 * drawPolygon.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.google.common.base.Objects;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.ListIterator;

public class ParkPointDrawLayer extends BaseMapLayer {

    public ParkPointDrawLayer(Context context, AMap aMap) {
        super(context, aMap);
    }

    /**
     * Reads the vertex stored on the marker. The cast requires every marker of this layer to hold
     * a LatLng or null as its object.
     */
    public LatLng markerPoint(Marker marker) {
        AppMethodBeat.i(126253);
        LatLng point = ((LatLng) marker.getObject());
        AppMethodBeat.o(126253);
        return point;
    }

    public void drawPolygon(Context context, List<LatLng> points) {
        AppMethodBeat.i(126250);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(points);
        polygonOptions.fillColor(ContextCompat.getColor(context, R.color.color_3fffeed1));
        // The 1 dp stroke is converted to pixels for the current screen, for example 3 px at
        // density 3.
        polygonOptions.strokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                context.getResources().getDisplayMetrics()));
        polygonOptions.strokeColor(ContextCompat.getColor(context, R.color.color_ffA323));
        addPolygon(polygonOptions);
        AppMethodBeat.o(126250);
    }

    public void updateFromDataSource(ParkPointDataSource dataSource) {
        AppMethodBeat.i(126249);
        final Context context = getContext();
        List<LatLng> points = dataSource.getPoints();
        // With no vertices the whole layer is cleared through onReset and nothing is drawn.
        if (points == null || points.isEmpty()) {
            onReset();
            AppMethodBeat.o(126249);
            return;
        }
        // The first pass drops markers whose vertex is no longer in the source, removing each from
        // the list returned by getMarkers and from the map. Markers with no stored point are kept.
        ListIterator<Marker> iterator = getMarkers().listIterator();
        while (iterator.hasNext()) {
            Marker marker = iterator.next();
            LatLng point = markerPoint(marker);
            if (point != null && !points.contains(point)) {
                iterator.remove();
                marker.remove();
            }
        }
        // The second pass gives every source vertex a marker, reusing one whose stored point
        // equals it. It rewrites position and object so the marker sits exactly on the source
        // vertex.
        for (LatLng point : points) {
            Marker maker = findMarkerAt(point);
            if (maker == null) {
                maker = addPointMarker(point);
            }
            maker.setPosition(point);
            maker.setObject(point);
        }

        // Only the first polygon in the list is removed before redrawing, so one polygon remains
        // only when the previous call left at most one.
        List<Polygon> polygons = getPolygons();
        Polygon lastPolygon = null;
        if (polygons != null && !polygons.isEmpty()) {
            lastPolygon = polygons.get(0);
        }
        if (lastPolygon != null) {
            polygons.remove(lastPolygon);
            lastPolygon.remove();
        }
        // Fewer than three vertices cannot enclose an area. Two points give markers but no
        // polygon, and adding a third point makes the polygon appear.
        if (points.size() >= 3) {
            drawPolygon(context, points);
        }
        AppMethodBeat.o(126249);
    }

    public Marker addPointMarker(LatLng point) {
        AppMethodBeat.i(126251);
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.business_evehicle_park_point_draw_flag));
        options.position(point);
        Marker marker = addMarker(options);
        // New vertex markers are draggable and get no object here; updateFromDataSource sets it
        // right after.
        marker.setDraggable(true);
        AppMethodBeat.o(126251);
        return marker;
    }

    @Nullable
    public Marker findMarkerAt(LatLng point) {
        AppMethodBeat.i(126252);
        // A null point matches nothing. Otherwise the first marker whose object equals the point
        // by LatLng.equals is returned.
        if (point == null) {
            AppMethodBeat.o(126252);
            return null;
        }
        for (Marker maker : getMarkers()) {
            if (Objects.equal(maker.getObject(), point)) {
                AppMethodBeat.o(126252);
                return maker;
            }
        }
        AppMethodBeat.o(126252);
        return null;
    }

}
