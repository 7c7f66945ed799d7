/*
 * Callback pair for map camera movement: one fires while the camera moves, the other once it
 * settles.
 */
package com.cytavel.mapbundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

public interface CameraListener {
    /**
     * 地图移动过程回调
     */
    void onCameraChange(AMap map, CameraPosition position);

    /**
     * 地图移动完成回调
     */
    void onCameraChangeFinish(AMap map, CameraPosition position);
}
