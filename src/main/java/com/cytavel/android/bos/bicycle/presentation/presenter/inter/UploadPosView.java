/*
 * Contract for a map screen that moves to a latitude/longitude, optionally animated, and clears
 * the map.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;

public interface UploadPosView extends ActivityResultHandler {

    void moveTo(double latitude, double longitude, boolean animate);

    void clearMap();

    /**
     * Unlike most callbacks here, it extends only LifecycleErrorView and adds map-ready and
     * visibility hooks.
     */
    interface MapCallback extends LifecycleErrorView {

        void onMapReady();

        void setMapVisible(boolean isVisible);
    }
}
