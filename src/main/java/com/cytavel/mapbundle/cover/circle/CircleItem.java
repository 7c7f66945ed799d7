/*
 * Wraps one AMap circle overlay behind the Cover lifecycle: init stores the map, draw asks the
 * subclass for CircleOptions and adds the circle once, and removeFromMap detaches it so a later
 * draw can rebuild it. The colour, radius and centre setters always store the value and push it to
 * the live circle only when one is drawn. The stored fields are therefore what createCircleOptions
 * can read when the circle is next drawn.
 */
package com.cytavel.mapbundle.cover.circle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.model.GeoPoint;

public abstract class CircleItem implements Cover {

    protected Object obj;
    protected int radius = 0;
    protected GeoPoint[] positionData;
    protected AMap map;
    protected Circle circle;
    protected int strokeColor = 0; //弧线颜色
    protected int fillColor = 0;  //填充颜色-->圆内填充色

    /**
     * Called each time draw actually adds a circle, so a redraw after removeFromMap gets freshly
     * built options.
     */
    protected abstract CircleOptions createCircleOptions();

    /**
     * 填充颜色
     */
    public void setFillColor(int fillColor){
        this.fillColor = fillColor;
        if (circle != null){
            circle.setFillColor(fillColor);
        }
    }

    public double getRadius(){
        return radius;
    }

    /**
     * 弧线颜色
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        if (circle != null) {
            circle.setStrokeColor(strokeColor);
        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
        if (circle != null) circle.setRadius(radius);
    }

    @Override public void draw() {
        // The guard keeps draw idempotent, so repeated calls never add a second circle.
        if (circle != null) return;
        if (map == null) throw new RuntimeException("call draw before you need to call init");
        CircleOptions options = createCircleOptions();
        circle = map.addCircle(options);
    }

    @Override public Object getObject() {
        return obj;
    }

    @Override public void init(AMap map) {
        this.map = map;
    }

    /**
     * Returns true when a drawn circle was removed; draw can add it again afterwards.
     */
    @Override public boolean removeFromMap() {
        if (circle != null) {
            circle.remove();
            circle = null;
            return true;
        }
        return false;
    }

    @Override public void setObject(Object obj) {
        this.obj = obj;
    }

    @Override public void setPosition(GeoPoint[] data) {
        this.positionData = data;
        // Only the first point is used as the centre. With no drawn circle, the points just wait
        // in positionData.
        if (circle != null && data.length > 0) {
            circle.setCenter(new LatLng(data[0].lat, data[0].lng));
        }
    }
}
