/*
 * Contract for a site map built on AMap markers. The presenter shows and clears a site overview of
 * type MarkSiteItemMapOverview, can reload sites and reacts to task details. It exposes selection
 * per Marker through setMarkerSelected and the isMarkerSelected query. The view shows the overview
 * and receives the marker to mark as selected.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface SiteMapPresenter extends LifecycleCallbacks {
    interface SiteMapView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
            MessageView {
        void showStationInfo(MarkSiteItemMapOverview result);

        /**
         * Marker is the AMap SDK type, so this view is tied to that map library.
         */
        void setSelectMarker(Marker marker);
    }

    void showTaskDetail(TaskDetailBean taskDetailBean);

    void hideSiteInfo();

    /**
     * Set and query form a pair; what the query returns for a marker never set is up to the
     * implementation.
     */
    void setMarkerSelected(Marker marker, boolean selected);

    boolean isMarkerSelected(Marker marker);

    /**
     * Takes the same overview type that the view's showStationInfo displays.
     */
    void showSiteOverview(MarkSiteItemMapOverview overview);

    void clearStation();

    void reloadSite();
}
