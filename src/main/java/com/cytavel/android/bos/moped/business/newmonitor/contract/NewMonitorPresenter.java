/*
 * Defines the contract between the electric-bike monitor screen and its presenter. The outer
 * interface lists the actions the screen forwards to the presenter: map position, zoom and bounds,
 * bike selection and bike actions, house and station detail, filters, search, list and refresh. It
 * also takes the lifecycle calls it inherits. The nested view interface lists what can be driven
 * back into the screen: the bike, house and service-station panels, the paused-vehicle counter,
 * the operate-area and belt switches and the refresh animation. It adds these to the inherited
 * activity, alert, error, loading and message views.
 */
package com.cytavel.android.bos.moped.business.newmonitor.contract;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;

import com.cytavel.android.bos.moped.model.api.request.LocationMonitor;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface NewMonitorPresenter extends LifecycleCallbacks {
    void clearSelectedBike();

    void cancelStationSelection();

    /**
     * The activity passes its onActivityResult request code, result code and data through
     * unchanged. Results from screens it starts therefore arrive here, including the last-ride
     * screen opened with request code 101.
     */
    void handleActivityResult(int i, int i2, Intent intent);

    void moveToCurrentPosition();

    void onBikeDetailRequested();

    void onBikeMoveRequested();

    void onBikeRentRequested();

    void onPauseVehicleCountClick();

    void openList();

    void openScreening(Activity activity);

    void openSearch(Activity activity);

    void refresh();

    void selectBike(MapPointBike mapPointBike);

    void showAllBikes();

    void showBikeDetail();

    void showHouseDetail();

    void showLostBikes();

    void switchParkingSite();

    /**
     * The activity calls this with the inverse of the switch button's current selected state as
     * the first flag and true as the second.
     */
    void toggleOperateArea(boolean z, boolean z2);

    void updateMapBounds(Point point, Point point2);

    void zoomIn();

    void zoomOut();

    public interface NewMonitorView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void hideBikeView();

        void hideLocationHouse();

        void hideRefreshAnimation();

        void hideServiceStation();

        void setOperateAreaSelected(boolean z);

        /**
         * The activity only handles 1 and 2 here; any other value leaves the switch label as it
         * was.
         */
        void setSwitchBeltText(int i);

        void setSwitchBeltVisible(boolean z);

        void showBikeInfo(MapPointBike mapPointBike, boolean z);

        void showBikeNumber(String str);

        void showLocationHouse(LocationMonitor locationMonitor);

        void showPauseVehicleCount(long j);

        void showRefreshAnimation();

        void showServiceStation(ElectricBikeParkingInfoResult electricBikeParkingInfoResult);

        void updateBikeInfo(MapPointBike mapPointBike, boolean z);
    }
}
