/*
 * Contract for an AMap overlay that carries an arbitrary object, is placed by GeoPoints, and
 * reports through removeFromMap whether removal succeeded.
 */
package com.cytavel.mapbundle.cover;

import com.amap.api.maps.AMap;
import com.cytavel.mapbundle.cover.model.GeoPoint;

public interface Cover {

    void draw();

    void setObject(Object object);

    Object getObject();

    void setPosition(GeoPoint[] geoPoints);

    void updateCover();

    boolean removeFromMap();

    void init(AMap map);

}
