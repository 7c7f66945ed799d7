/*
 * Declares the contract for the bike monitor screen. The outer interface lists the operations a
 * screen controller offers: loading and refreshing data, map controls, markers and routes,
 * navigation, the bike list, and binding to an activity. The nested MonitorView lists the
 * callbacks that controller can drive on the screen. Both build on shared lifecycle and view base
 * interfaces, so an implementation takes on their members too.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.contract;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;

public interface MonitorContract extends ActivityLifecycle {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void loadData();

    void refreshView();

    void toggleRemark();

    void showBikeMarker(MapPointBike bike);

    void startNavigation();

    void locateUser();

    void callService();

    void bindActivity(Activity activity);

    void setMapControls(boolean zoom, boolean scroll);

    void drawRoute(Point startPnt, Point endPnt);

    void clearMarkers();

    void stopTracking();

    void zoomToFit();

    void showLoading();

    void reloadParking();

    void hideBikeList();

    void showBikeList();

    void releaseActivity(Activity activity);

    /**
     * MonitorView joins five base view interfaces with callbacks for this screen; the isFromList
     * flag on showSelectedBike and updateBike lets the caller say whether the bike was picked from
     * the list.
     */
    interface MonitorView extends ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        void showMessage(String msg);

        void showFault();

        void showEmpty();

        void showBikeNum(String msg);

        void showPowerShortage();

        void setRefreshing(boolean isRefreshing);

        void showStatus(int status);

        void dismissDialog();

        void showSelectedBike(MapPointBike bike, boolean isFromList);

        void updateBike(MapPointBike bike, boolean isFromList);

        void setLoading(boolean loading);

        void showDuration(long seconds);

        void showParkingInfo(ElectricBikeParkingInfoResult parkingInfo);
    }
}
