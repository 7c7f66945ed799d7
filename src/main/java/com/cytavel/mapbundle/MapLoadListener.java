/*
 * Callback fired from MapController.onMapLoaded on every map load.
 */
package com.cytavel.mapbundle;

public interface MapLoadListener {
    /**
     * 地图加载完成回调
     */
    void onMapLoad();
}
