/*
 * Wraps one AMap polygon for the MarkerCover interface. init stores the map, and draw builds the
 * polygon from the subclass's PolygonOptions. Unlike the circle, marker and polyline items, draw
 * returns quietly when init was not called. setPosition only stores points, and
 * getLatLngsForPosData turns them into a list a subclass can feed into its options. The show
 * listener is only stored and cleared here.
 */
package com.cytavel.mapbundle.cover.polygon;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.mapbundle.cover.MarkerCover;
import com.cytavel.mapbundle.cover.PointListReceiver;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPolygonItem implements MarkerCover {

    protected PointListReceiver iShowCallback;  //显示回调
    protected Object obj;
    protected GeoPoint[] positionDatas;
    protected AMap aMap;
    protected Polygon mPolygon;
    private String tag;
    private static final String TAG = "PolygonItem";


    /**
     * Answers false whenever the polygon is not drawn, even if the stored points would enclose
     * latLng.
     */
    public boolean contains(LatLng latLng){
        if(mPolygon != null) return mPolygon.contains(latLng);
        return false;
    }

    public abstract PolygonOptions createPolygonOptions();

    @Override public void draw() {
        if (mPolygon != null) return;
        if (aMap == null) return;
        PolygonOptions options = createPolygonOptions();
        mPolygon = aMap.addPolygon(options);
    }

    /**
     * Returns a fresh list on each call, empty for null or empty positions. For example, two
     * points give two LatLng in the same order.
     */
    protected List<LatLng> getLatLngsForPosData() {
        if (positionDatas == null || positionDatas.length == 0) {
            return new ArrayList<>();
        } else {
            List<LatLng> list = new ArrayList<>();
            for (int i = 0; i < positionDatas.length; i++) {
                list.add(new LatLng(positionDatas[i].lat,
                    positionDatas[i].lng));
            }
            return list;
        }
    }

    public Object getObject() {
        return obj;
    }

    public String getTag() {
        return tag;
    }

    public void init(AMap aMap) {
        this.aMap = aMap;
    }

    public boolean removeFromMap() {
        // Clearing the reference lets a later draw add a new polygon.
        if (mPolygon != null) {
            mPolygon.remove();
            mPolygon = null;
            return true;
        }
        return false;
    }

    public void removeShowListener() {
        iShowCallback = null;
    }



    public void setObject(Object obj) {
        this.obj = obj;
    }

    public void setPosition(GeoPoint[] points) {
        this.positionDatas = points;
    }

    public void setShowListener(PointListReceiver iCallback) {
        this.iShowCallback = iCallback;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }
}
