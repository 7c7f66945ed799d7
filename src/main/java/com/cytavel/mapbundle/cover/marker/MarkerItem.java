/*
 * Wraps one AMap marker. init stores the map and builds the MarkerOptions immediately, so the
 * options exist before draw, and draw adds the marker from them once. setAnchor and setIcon go to
 * the live marker when it is drawn and otherwise into the pending options, which the next draw
 * uses. The info-window and top-order methods act on the live marker, so they need draw first.
 * Title, tag, mark type and position are only stored here.
 */
package com.cytavel.mapbundle.cover.marker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.model.GeoPoint;

public abstract class MarkerItem implements Cover {
    protected GeoPoint[] positionData;
    protected String title;
    protected String tag;
    protected Marker mMarker;
    protected AMap aMap;

    /**
     * Built once in init and reused by every draw, including one after removeFromMap. Icon or
     * anchor changes made while the marker was drawn went only to the marker, so a redraw falls
     * back to the values in these options.
     */
    MarkerOptions markerOptions ;

    protected Object obj;
    private String markType;

    public void setMarkType(String markType) {
        this.markType = markType;
    }

    protected abstract MarkerOptions createMarkerOptions();

    public void draw() {
        if (mMarker == null) {
            if (aMap == null)
                throw new RuntimeException("call draw before you need to call init");
            mMarker = aMap.addMarker(markerOptions);
        }
    }

    /**
     * Converts only the first stored point, and throws NullPointerException with a message when no
     * positions were set.
     */
    public LatLng getLatLngsForPosData() {
        if (positionData == null) {
            throw new NullPointerException("position data is null");
        } else {
            return new LatLng(positionData[0].lat , positionData[0].lng);
        }
    }

    public Marker getMMarker() {
        return mMarker;
    }

    public String getMarkType() {
        return markType;
    }

    public Object getObject() {
        return obj;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void hideInfoWindow() {
        mMarker.hideInfoWindow();
    }

    public void init(AMap aMap) {
        this.aMap = aMap;
        markerOptions = createMarkerOptions();
    }

    public boolean isInfoWindowShown() {
        return this.mMarker.isInfoWindowShown();
    }

    public boolean removeFromMap() {
        if (mMarker != null) {
            // Hides the info window before removing the marker. Clearing the reference lets draw
            // add a new marker later.
            mMarker.hideInfoWindow();
            mMarker.remove();
            mMarker = null;
            return true;
        }
        return false;
    }

    public void setAnchor(float x, float y) {
        if (mMarker != null) {
            mMarker.setAnchor(x, y);
        } else {
            markerOptions.anchor(x, y);
        }
    }

    public void setIcon(BitmapDescriptor icon) {
        if (mMarker != null) {
            mMarker.setIcon(icon);
        } else {
            markerOptions.icon(icon);
        }
    }

    public void setObject(Object obj) {
        this.obj = obj;
    }

    public void setPosition(GeoPoint[] points) {
        this.positionData = points;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToTop() {
        mMarker.setToTop();
    }

    public void showInfoWindow() {
        mMarker.showInfoWindow();
    }
}
