/*
 * Defines the roles for a map of piles. The presenter shows the map dialog, selects a pile and
 * zooms to a pair of points. Its view draws pile markers from a list, starts and stops a refresh
 * animation, and reports the map camera.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract;

import android.support.v4.app.FragmentManager;

import com.amap.api.maps.model.CameraPosition;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.PilesMapListBean;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface PilesMapContract extends LifecycleCallbacks {

    void showMapDialog(FragmentManager fm);

    void selectPile(PilesMapListBean data);

    /**
     * Takes two corner points as PosLatLng values, and the implementation decides how they bound
     * the camera.
     */
    void zoomToBounds(PosLatLng latLng, PosLatLng latLng2);

    interface PilesMapView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void drawPoint(List<PilesMapListBean> piles);

        void onStartRefreshAnim();

        void onStopRefreshAnim();

        /**
         * Gives the presenter the map's current AMap camera state, which holds target, zoom, tilt
         * and bearing.
         */
        CameraPosition provideCameraPosition();
    }
}
