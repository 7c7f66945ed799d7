/*
 * Declares the presenter and view for suspended bikes on a map. The presenter loads the bikes,
 * hands a list of them to the map and reacts once the map is ready. It also moves to the current
 * position, zooms in or out, starts or stops navigation, and receives Activity results. The view
 * draws single map points, clears the map and inherits alert, error, message and loading displays.
 */
package com.cytavel.android.bos.moped.presentation.locationtypeview;

import android.content.Intent;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.SuspendedElectricBikeItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface SuspendedBikeMapContract extends LifecycleCallbacks {

    interface SuspendedBikeMapView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void showMapPoint(MapPointBike mapPointBike);

        void clearMap();
    }

    void loadMapBikes();

    void startNavigation();

    void showMapBikes(List<SuspendedElectricBikeItem> datas);

    void setMapLoading(boolean loading);

    void handleMapResult(int clickRelocation, int resultCode, Intent data);

    void onMapReady();

    void moveToCurrent();

    void zoomIn();

    void zoomOut();

    void stopNavigation();
}
