/*
 * Contract between a map screen showing bikes, poles, service stations and area ranges and its
 * presenter. The presenter is driven by page resume and stop and by lifecycle callbacks. It
 * handles camera updates, lookups by number, station GUID or bike GUID, range display, selection
 * clearing and reloads. The view draws bikes, piles, service stations and areas, and marks a
 * selected bike, station or virtual parking station. It also supplies state the presenter cannot
 * hold itself: the selected bike, the search radius and the current camera position.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract;

import com.amap.api.maps.model.CameraPosition;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.areadata.AreaRangeEntity;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface PoleMapPresenter extends LifecycleCallbacks {
    void onPageResume();

    void onPageStop();

    void updateCamera();

    void startRefreshAnim();

    void hideTools();

    void queryByNumber(String number);

    /**
     * The range is a rectangle given by its top-left and bottom-right corners as PosLatLng points.
     */
    void showRangeArea(PosLatLng leftTop, PosLatLng rightBottom);

    void focusBike(MapPointBike bike);

    void queryStation(String stationGuid);

    void clearMapSelection();

    void resetMap();

    void searchBike(String selectBikeGuid);

    boolean matchesTarget(Object target);

    /**
     * Answers for a map-library CameraPosition and pairs with the view's provideCameraPosition,
     * which exposes the camera currently shown.
     */
    boolean isCameraChanged(CameraPosition cameraPosition);

    void reloadMap();

    void showStationInfo();

    void moveCamera(double lat, double lon);

    void openPoleLockScan();

    void showPoleDetail();

    void triggerCameraMove();

    void showNearbyBikes();

    interface PoleMapView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        void onStartRefreshAnim();

        void onStopRefreshAnim();

        void selectBike(MapPointBike bike);

        /**
         * The view, not the presenter, holds the selected bike, and the presenter reads it back
         * through this method.
         */
        MapPointBike provideSelectBikeInfo();

        void drawBike(MapPointBike bike);

        void drawPile(PoleBikePoleBean pile);

        void drawService(MapPointElectricBikeServiceStation serviceStation);

        void selectStation(PoleBikePoleBean pile);

        void selectVirtualStation(ElectricBikeParkingInfoResult info);

        void drawArea(AreaRangeEntity area);

        void showTools();

        /**
         * The radius comes from the view as a plain int; its unit is not fixed by this contract.
         */
        int provideRadius();

        CameraPosition provideCameraPosition();

        void setBikeNumber(String number);

        void clearItem();

        void clearArea();

        void triggerCamera();
    }

}
