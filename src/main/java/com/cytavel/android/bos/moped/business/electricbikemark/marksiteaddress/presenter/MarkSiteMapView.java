/*
 * Defines the map screen's contract for mark sites. The outer interface lists what the map can be
 * told to do, such as clearing or showing markers, moving the map and showing loading or empty
 * states. The nested presenter view adds start, stop and pause notices and a single site overview,
 * on top of the activity, alert, error, loading and message views.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.presenter;

import android.graphics.Point;

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface MarkSiteMapView extends LifecycleCallbacks {

    interface MarkSiteMapPresenterView extends ActivityView,
            AlertView,
            ErrorMessageView,
            LoadingView,
            MessageView {

        void onViewStart();

        void onViewStop();

        void onViewPause();

        /**
         * Receives one site's overview, apart from the map-wide calls of the outer interface.
         */
        void showSiteOverview(MarkSiteItemMapOverview marker);
    }


    void hideLoading21();

    void clearMarkers();

    void showLoading();

    void showEmptyState();

    void refreshMap();

    void resetMap();

    void dismissOverlay();

    void showMarkSites(int markType,int lastIndex,List<BikeMarkEntryTypeBean> markSiteList);

    /**
     * Both arguments are android.graphics.Point values, which hold integer x and y, not latitude
     * and longitude.
     */
    void showMapBounds(Point position1, Point position2);
}
