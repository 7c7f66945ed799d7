package com.cytavel.android.bos.moped.util.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;
import com.cytavel.mapbundle.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * The ride leg of the find-bike route: a line from the start through each step's points to the end,
 * drawn with the texture, width and colour given to setLineStyle; the node icons are the start and end
 * markers, shown only while setNodeIconVisibility allows.
 */
public class RideRouteOverlay extends RouteOverlay {

    private final RidePath ridePath;
    private int textureRes;
    private float lineWidth = 18f;
    private int lineColor;

    public RideRouteOverlay(Context context, AMap amap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = amap;
        this.ridePath = path;
        startPoint = toLatLng(start);
        endPoint = toLatLng(end);
    }

    public void setNodeIconVisibility(boolean visible) {
        this.visible = visible;
    }

    public void setLineStyle(int textureRes, int width, int color) {
        this.textureRes = textureRes;
        this.lineWidth = width;
        this.lineColor = color;
    }

    public void removeFromMap() {
        removeOverlays();
    }

    public void addToMap() {
        PolylineOptions options = new PolylineOptions().width(lineWidth).color(lineColor);
        if (textureRes != 0) {
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(textureRes));
        }
        options.add(startPoint);
        for (RideStep step : ridePath.getSteps()) {
            options.addAll(toLatLngs(step.getPolyline()));
        }
        options.add(endPoint);
        if (visible) {
            addStartAndEndMarkers();
        }
        addPolyline(options);
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        for (LatLonPoint point : points) {
            list.add(toLatLng(point));
        }
        return list;
    }
}
