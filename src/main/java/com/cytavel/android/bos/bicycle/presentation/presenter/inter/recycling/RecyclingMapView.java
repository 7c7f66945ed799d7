/*
 * Declares map controls for recycling items: location on and off, traffic on and off, zoom in and
 * out, camera reset, locking, focusing an item, setting bounds from two points, and handling
 * activity results. The nested interface reports map readiness, movement and idle state, and shows
 * an item or a map error.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling;

import android.content.Intent;
import android.graphics.Point;

import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

public interface RecyclingMapView extends ActivityResultHandler {

    void disableMyLocation();

    void enableMyLocation();

    void focusItem(RecyclingItem recyclingItem);

    void handleMapResult(int requestCode, int resultCode, Intent data);

    void hideTraffic();

    void lockMap();

    void resetCamera();

    /**
     * The bounds arrive as two android.graphics.Point values, which hold int coordinates.
     */
    void setMapBounds(Point point, Point point2);

    void showTraffic();

    void zoomIn();

    void zoomOut();

    public interface RecyclingMapCallback extends ActivityView, ErrorView, LoadingStateView {

        void onMapIdle();

        void onMapMoved();

        void onMapReady();

        void showMapError(String title);

        void showMapItem(RecyclingItem recyclingItem);
    }
}
