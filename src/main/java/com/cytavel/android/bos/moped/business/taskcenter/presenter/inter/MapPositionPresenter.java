/*
 * Extends the task-map contract for a map that shows a position, adding moves to a custom or given
 * PosLatLng, a reset and a map-loaded hook.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;

/**
 * 显示定位的地图
 */
public interface MapPositionPresenter extends TaskMapPresenter {
    interface MapPositionView extends TaskMapView {
        void moveToCusPosition();

        void moveToPosition(PosLatLng latLng);
    }

    void resetMap();

    void onMapLoaded();
}
