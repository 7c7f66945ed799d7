/*
 * Defines the contract for a map of lost bikes: the presenter sets up, reloads and destroys the
 * map, fetches bikes inside a rectangle, clears markers, locates the current city and drives a
 * refresh animation. The view it drives shows or hides one bike's info panel and starts or stops
 * that animation.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.contract;

import android.graphics.Point;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface LostBikeMapPresenter extends LifecycleCallbacks {

    void clearMarkers();

    void initMap();

    void locateCurrentCity();

    void onDestroyMap();

    void reloadMap();

    void setLoading(boolean mapIsLoading);

    /**
     * The range comes as two integer android.graphics.Point corners, bottom-left first and
     * top-right second.
     */
    void showBikesInRange(Point leftBottom, Point rightTop);

    void startRefreshAnim();

    void stopRefreshAnim();

    void zoomToFit();

    interface LostBikeMapView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void onBikeInfoViewHide();

        void onBikeInfoViewShow(MapPointBike bike);

        void onStartRefreshAnim();

        void onStopRefreshAnim();
    }
}
