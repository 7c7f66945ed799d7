/*
 * Map-based site-location contract. The presenter handles the launching Intent and activity
 * results, controls zoom, map type and level, and frames two android.graphics.Point screen
 * positions through showBounds. It also toggles traffic, compass, scale, markers, legend and
 * tracking. The view switches index and type, moves to a LatLng, shows a site, refreshes or
 * clears, and opens and closes the pop-ups for site info and area drawing.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import android.content.Intent;
import android.graphics.Point;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface SiteLocationPresenter extends ActivityResultHandler {
    int getZoom();

    /**
     * Takes the Intent directly, so reading launch extras happens on the presenter side.
     */
    void handleIntent(Intent intent);

    void onActivityResultData(int requestCode, int resultCode, Intent data);

    void showBounds(Point origin, Point target);

    void locate();

    void setZoom(int zoom);

    void setMapType(int type);

    void setLevel(int level);

    /**
     * Traffic, compass, scale and legend each use a show/hide pair of calls rather than a boolean
     * setter.
     */
    void showTraffic();

    void hideTraffic();

    void zoomIn();

    void zoomOut();

    void resetView();

    void showCompass();

    void hideCompass();

    void showScale();

    void hideScale();

    void showMarkers();

    void clearMarkers();

    void showLegend();

    void hideLegend();

    /**
     * Tracking is switched by a start/stop pair of calls.
     */
    void startTracking();

    void stopTracking();

    interface SiteLocationView extends ActivityView, ErrorView, LoadingStateView, MessageView {

        void setIndex(int code);

        void setType(int type);

        /**
         * Takes a single LatLng, despite the plural parameter name.
         */
        void moveTo(int code, int level, LatLng points);

        void showSite(SiteItem siteItem);

        void refresh();

        void clear();

        /** The site's pop (its info card) goes; the map's controls come back. */
        void hideSitePop();

        /** The site-area drawing pop (polygon or circle, radius, undo, submit). */
        void showDrawSiteAreaPop();

        /**
         * Closes the pop opened by showDrawSiteAreaPop.
         */
        void hideDrawSiteAreaPop();

        void hideDrawRegularParkPop();

        /** The presenter's count of sites waiting for audit (its getZoom) changed. */
        void updateNotAuditCount();
    }
}
