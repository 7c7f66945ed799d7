/*
 * Marker tap callback; returning true marks the click as consumed.
 */
package com.cytavel.mapbundle;

import com.amap.api.maps.model.Marker;

public interface MarkerClickListener{
    boolean onMarkerClick(Marker marker);
}
