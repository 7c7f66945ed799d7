package com.cytavel.android.bos.moped.util.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.cytavel.mapbundle.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * The drive leg of the find-bike route, from the first task point to the last: one line through every
 * step's points in the style given to setLineStyle (one colour: the traffic colouring setIsColorfulline
 * turns off is not drawn), with the start and end markers and a marker per through point, each shown
 * only while allowed.
 */
public class DriveRouteOverlay extends RouteOverlay {

    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPoints;
    private boolean throughPointIconVisible = true;
    private int textureRes;
    private float lineWidth = 18f;
    private int lineColor;

    public DriveRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                             List<LatLonPoint> throughPoints) {
        super(context);
        this.aMap = amap;
        this.drivePath = path;
        this.throughPoints = throughPoints;
        startPoint = toLatLng(start);
        endPoint = toLatLng(end);
    }

    public void setNodeIconVisibility(boolean visible) {
        this.visible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
    }

    public void setThroughPointIconVisibility(boolean visible) {
        this.throughPointIconVisible = visible;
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
        for (DriveStep step : drivePath.getSteps()) {
            options.addAll(toLatLngs(step.getPolyline()));
        }
        options.add(endPoint);
        if (visible) {
            addStartAndEndMarkers();
        }
        if (throughPointIconVisible && throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                addMarker(new MarkerOptions().position(toLatLng(point)).icon(getDefaultIcon()));
            }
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
