/*
 * Holds one AMap polyline for the Cover lifecycle. init stores the map and builds the
 * PolylineOptions once, so it must come before setPosition, updatePoints and draw, which all write
 * to those options until a polyline exists. Point changes go to the live polyline when it is drawn
 * and otherwise into the options, so the next draw shows the latest points.
 */
package com.cytavel.mapbundle.cover.polyline;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *  只有 Polyline 的 多点连成的线
 *
 * 如果需要不同场景的 PolylineItem,扩展这个类,然后实现 createPolylineOptions
 * </pre>
 */
public abstract class PolylineItem implements Cover {
    protected Object obj;
    private AMap map;
    private PolylineOptions options;
    private Polyline polyline;
    protected GeoPoint[] positionData; // 基本坐标点
    protected String tag;

    protected abstract PolylineOptions createPolylineOptions();

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 运行过程中更新点位信息
     */
    public void updatePoints(List<LatLng> data) {
        // Null or empty lists are ignored, so the previous points stay on the line.
        if (data == null || data.size() <= 0) return;

        if (polyline != null) {
            polyline.setPoints(data);
        } else {
            options.setPoints(data);
        }
    }

    @Override public void draw() {
        if (polyline == null) {
            // Throws when init was not called, since there is no map to add to.
            if (map == null) throw new RuntimeException("call draw before you need to call init");
            polyline = map.addPolyline(options);
        }
    }

    @Override public Object getObject() {
        return obj;
    }

    @Override public void init(AMap map) {
        this.map = map;
        options = createPolylineOptions();
    }

    @Override public boolean removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
            return true;
        }
        return false;
    }

    @Override public void setObject(Object obj) {
        this.obj = obj;
    }

    @Override public void setPosition(GeoPoint[] data) {
        this.positionData = data;
        // positionData is stored even when null or empty, but then the line's points are left
        // unchanged. For example, three GeoPoints give three LatLng in the same order.
        if (data == null || data.length <= 0) return;
        List<LatLng> list = new ArrayList<>();
        for (GeoPoint d : data) {
            list.add(new LatLng(d.lat, d.lng));
        }
        if (polyline != null) {
            polyline.setPoints(list);
        } else {
            options.setPoints(list);
        }
    }


}
