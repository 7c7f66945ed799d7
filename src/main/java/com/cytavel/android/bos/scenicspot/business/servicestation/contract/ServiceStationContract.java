/*
 * Declares both sides of the service-station screen. The outer interface holds the presenter
 * operations and inherits ActivityLifecycle; they cover the title, the hour index, loading counts
 * by date string, refreshing, the collect actions and opening history. The nested View holds the
 * calls the presenter uses to push results back to the screen. Only signatures appear here, so
 * call order and threading are left to the implementations.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.contract;

import android.support.v4.util.ArrayMap;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.ServiceHeatBean;

import java.util.List;

/**
 * Presenter contract for the service-station screen; View is the screen it drives.
 */
public interface ServiceStationContract extends ActivityLifecycle {

    /**
     * Any screen implementing this must also satisfy the activity, alert, error, loading and
     * message view contracts, on top of the screen-specific display calls below.
     */
    interface View extends ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        void showEmpty();

        void showHeatLevel(int type);

        /**
         * Takes four long bounds, named start, warn, danger and safe.
         */
        void showBounds(long start, long warn, long danger, long safe);

        void showParkingInfo(ElectricBikeParkingInfoResult result);

        void showServiceHeat(ServiceHeatBean bean);

        void showBikePoints(List<MapPointBike> list);

        /**
         * The two flags are independent, so the left and right buttons can be enabled or disabled
         * separately.
         */
        void setButtonsEnabled(boolean enableLeft, boolean enableRight);

        void showGraph(List<GraphData> graphData);
    }

    void showHourIndex(int index);

    void showTitle(String title);

    void showSubtitle(String title);

    void loadWorkingNums(String date);

    void refreshData();

    void onCollectClick();

    void onCollectCancel();

    void openHistory();

    /**
     * Each String key maps to its own list of graph points, the same element type that showGraph
     * displays.
     */
    ArrayMap<String, List<GraphData>> getGraphDataMap();
}
