/*
 * Contract between the big-map screen's presenter and its view. The presenter side also receives
 * activity lifecycle callbacks through ActivityLifecycle. It exposes actions for the last-ride
 * dialog, find-bike state, loading, address and prompt display, and position refresh, plus queries
 * on the position list, find-bike state and ride visibility. The nested BigMapView is what the
 * presenter drives. It adds bike and parking info, positions, service stations, an empty view and
 * find-bike failure to the alert, error, loading and message behavior it inherits.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.contract;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.PositionBean;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;

import java.util.ArrayList;
import java.util.List;

public interface BigMapPresenter extends ActivityLifecycle {

    void showLastRideDialog(FragmentManager fragmentManager, boolean mSupportSmartCharge);

    void showBikeNo(String bikeNo);

    void showFindBikeState(String bikeNo, boolean show, boolean manual, boolean haveSound);

    void setLoading(boolean isLoading);

    void showError(String parkingGuid);

    void showAddress(String address);

    void setFindBikeEnabled(boolean enabled);

    void showPrompt(String prompt);

    void refreshPositions();

    void finishFindBike();

    ArrayList<PositionBean> getPositionList();

    boolean isFindingBike();

    boolean isRideVisible();

    void clearMarkers();

    /**
     * Besides the inherited view interfaces, it declares its own showError(String) and
     * hideLoading. Implementations must provide these together with whatever ErrorView and
     * LoadingView require.
     */
    interface BigMapView extends ActivityView, AlertView,
            ErrorView, LoadingView, MessageView {

        void showBikeInfo(BikeInfo bikeInfo);

        void showParkingInfo(ElectricBikeParkingInfoResult electricBikeParkingInfoResult);

        void showError(String error);

        void showPositions(List<PositionBean> positionList);

        void showEmptyView();

        void showServiceStations(List<MapPointElectricBikeServiceStation> servicePoints);

        void hideEmptyView();

        void showFindBikeFailed();

        void dismissDialog();

        void showStationName(String name);

        void hideServiceStations();

        void hideLoading();
    }
}
