/*
 * Declares route operations: drawing between two points, moving to a latitude and longitude,
 * recalculating, showing detail or a list of step strings, starting and stopping navigation,
 * clearing, and handling activity results. Beyond its inherited contracts, the nested interface
 * reports only whether the route is ready or has failed.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling;

import android.content.Intent;
import android.graphics.Point;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.ArrayList;

public interface RecyclingRouteView extends ActivityResultHandler {

    void clearRoute();

    void drawRoute(Point point, Point point2);

    void handleRouteResult(int requestCode, int resultCode, Intent data);

    /**
     * Unlike drawRoute, which takes int Point values, this method takes coordinates as doubles.
     */
    void moveTo(double latitude, double longitude);

    void recalculate();

    void showRouteDetail();

    void showRouteSteps(ArrayList<String> list);

    void startNavigation();

    void stopNavigation();

    public interface RecyclingRouteCallback extends ActivityView, AlertView, ErrorView, LoadingStateView {

        void onRouteFailed();

        void onRouteReady();
    }
}
