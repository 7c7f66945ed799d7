/*
 * Declares a task map presenter that manages task markers, bike detail queries, location dialogs,
 * the map's bounds, and locate, zoom and task-list actions. Its view shows the task board, adds,
 * removes and focuses location markers, shows and hides bike detail and the location dialog, and
 * sets zoom and location loading. The view inherits alert, error, loading and message display.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import android.graphics.Point;
import android.support.v4.app.DialogFragment;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskBoardResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLocationDetail;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMapBikeDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.appointment.AppointmentView;

import java.util.List;

/**
 * The presenter also extends AppointmentView, so it can be passed wherever an appointment view is
 * expected.
 */
public interface TaskMapPresenter extends ActivityResultHandler, AppointmentView {
    void clearMarkers();

    void loadTaskMarkers();

    /**
     * Takes the bike number together with a point given as a String.
     */
    void queryBikeDetail(String bikeNo, String point);

    void refreshMarkers();

    void showBikeInfo();

    /**
     * The caller supplies the DialogFragment along with the location and a key, so the presenter
     * does not create the dialog.
     */
    void showLocationDialog(TaskLocationDetail location, String key, DialogFragment dlg);

    void showTaskDetail();

    void toggleLocationLayer(boolean visible);

    /**
     * The visible area is given by its north-east and south-west corners, which together bound a
     * rectangle.
     */
    void updateMapBounds(Point northEast, Point southWest);

    void onMapLoaded();

    void onMyLocationClick();

    void onLocateClick();

    void onZoomIn();

    void onZoomOut();

    void onTaskListClick();

    public interface TaskMapView extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {
        void showTaskBoard(List<TaskBoardResult> boards);

        void showLocationMarker(TaskLocationDetail location);

        void showBikeDetail(TaskMapBikeDetail bike);

        void setZoomLevel(float zoom);

        void hideBikeDetail();

        void hideLocationDialog();

        void removeLocationMarker(TaskLocationDetail location);

        void addLocationMarker(TaskLocationDetail location);

        void focusLocation(TaskLocationDetail location);

        void setLocationLoading(boolean isLoading);
    }
}
