/*
 * Contract for a map screen: the presenter loads the map, refreshes, moves to the current
 * location, draws a rectangle from two screen Points, opens the bike list and goes back. The view
 * starts and stops a refresh animation and shows a single counts string. Unlike the other view
 * contracts here, this view omits AlertView.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract;

import android.graphics.Point;

import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;

public interface HouseMapPresenter extends LifecycleCallbacks {

    public interface HouseMapView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        void onStartRefreshAnim();
        void onStopRefreshAnim();
        void updateCounts(String info);
    }

    void refreshHouse();
    void drawRect(Point leftTopPoint, Point rightBottomPoint);
    void loadMap();
    void moveToCurrentLocation();
    void showBikeList();
    void goBack();
}
