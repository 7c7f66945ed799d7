/*
 * Contract for a station map built on AMap markers, with the same shape as the site map but using
 * ElectricBikeParkingInfoResult. The presenter sets and queries selection per Marker, can clear
 * the selected marker and takes task details through both showTaskDetail and updateTaskDetail. The
 * view shows station info and receives the marker to select.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface StationMapPresenter extends LifecycleCallbacks {
    interface StationMapView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {
        void showStationInfo(ElectricBikeParkingInfoResult result);

        /**
         * Receives an AMap Marker, which ties this view to that SDK.
         */
        void setSelectMarker(Marker marker);
    }

    void showTaskDetail(TaskDetailBean taskDetailBean);

    void hideStationInfo();

    /**
     * Set and query form a pair; clearSelectMarker offers a reset that needs no Marker.
     */
    void setMarkerSelected(Marker marker, boolean selected);

    boolean isMarkerSelected(Marker marker);

    void clearSelectMarker();

    /**
     * Takes the same bean type as showTaskDetail, as a second entry point.
     */
    void updateTaskDetail(TaskDetailBean taskDetailBean);
}
