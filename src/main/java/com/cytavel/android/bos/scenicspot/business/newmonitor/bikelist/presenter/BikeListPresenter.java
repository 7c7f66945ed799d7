/*
 * Declares the contract between the monitor-map list screen and its presenter. The view forwards
 * item clicks, refresh, paging and navigation requests. The presenter answers through the nested
 * view interface: it shows or appends bike or parking rows, sets the empty and has-more states,
 * and switches the list type. The int type argument on both sides selects the list, with 1 for
 * bikes and 2 for parking info.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.presenter;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;

import java.util.List;

/**
 * 监控图列表联动presenter
 */
public interface BikeListPresenter extends ActivityLifecycle {

    void onItemClick(MapPointBike bike, ElectricBikeParkingInfoResult electricBikeParkingInfoResult, int type);

    /**
     * The boolean is passed on only as whether to show the loading indicator before the request
     * goes out.
     */
    void refresh(boolean isRefresh, int type);

    void loadMore(boolean isRefresh, int type);

    void navigateToTarget();

    void openNavigation(double lat, double lng);

    interface BikeListView extends ActivityView, ErrorView, LoadingView, MessageView {

        void showSiteName(String content);

        void showList(List<MapPointBike> mapPointBikeList, List<ElectricBikeParkingInfoResult> electricBikeParkingInfoResults, int type);

        void setHasMore(boolean hasMore, int type);

        void switchListType(int type);

        void showHeader(String content);

        void appendList(List<MapPointBike> mapPointBikeList, List<ElectricBikeParkingInfoResult> electricBikeParkingInfoResults, int type);

        void setEmptyState(boolean isEmpty, int type);
    }
}
