/*
 * Sets the contract for a map of parking points. The view calls the presenter to refresh, clear,
 * filter, recenter and open details. The presenter also accepts point lists, parking lists and a
 * loading flag. The nested view draws single points, shows a parking detail, clears the map or
 * reports that there is no data.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.parking;

import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ParkingMapPresenter extends LifecycleCallbacks
{
    void refreshMap();

    void clearMarkers();

    void toggleFilter();

    void openDetail();

    void moveToCurrent();

    void selectFirstPoint();

    void requestParkingList();

    /**
     * Takes the whole point list, whereas the view's showMapPoint receives one point at a time.
     */
    void showMapPoints(List<MapPointBike> points);

    void setLoadingVisible(boolean visible);

    void showCurrentLocation();

    void showParkingList(List<ElectricBikeParkingInfoResult> list);

    interface ParkingMapView extends ActivityView, MessageView, CancelableLoadingView, ErrorMessageView, AlertView
    {
        void showMapPoint(MapPointBike point);

        void showNoData();

        void showParkingDetail(ElectricBikeParkingInfoResult result);

        void clearMap();

    }
}
