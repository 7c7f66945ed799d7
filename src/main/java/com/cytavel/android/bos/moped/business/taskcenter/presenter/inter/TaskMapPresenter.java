/*
 * Contract for a task map on AMap. The view supplies its current zoom and CameraPosition, draws
 * cluster groups of type TaskMapClusterBean and single bikes of type TaskMapBean, and can clear
 * them. It opens either a schedule or a bike task view. The presenter selects tasks, reloads the
 * map and moves the camera to bounds. It also decides through isCameraChanged whether a camera
 * position differs, and shows or hides groups and clusters from PickerNode lists.
 * MapPositionPresenter extends both this presenter and its view.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.amap.api.maps.model.CameraPosition;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapClusterBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface TaskMapPresenter extends LifecycleCallbacks {
    interface TaskMapView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

        /**
         * The view supplies zoom and camera on request, so the presenter reads map state without
         * keeping its own copy.
         */
        float provideZoom();

        CameraPosition provideCameraPosition();

        void setScheduleModeVisible(boolean showButton, boolean isChecked);

        /**
         * A boxed Boolean, so null can be passed besides true and false.
         */
        void setSimpleMapBtnVisiblity(Boolean visible);

        void onStartRefreshAnim();

        void onStopRefreshAnim();

        void onTypeDataRefresh(List<TaskGroupBean> taskGroups);

        /**
         * Schedule and bike tasks use two separate entry points with the same TaskListBean
         * argument.
         */
        void popScheduleTaskView(TaskListBean taskListBean);

        void popBikeTaskView(TaskListBean taskListBean);

        /**
         * Groups and single bikes use separate draw calls and share the single clear call below.
         */
        void drawGroup(TaskMapClusterBean bean);

        void drawBike(TaskMapBean taskMapBean);

        void clearItem();

        /**
         * The flag is passed with the selected bike task.
         */
        void selectBikeTask(TaskMapBean taskMapBean, boolean needActionChange);
    }

    void onTaskSelected(TaskListBean taskListBean);

    void onMapTaskSelected(TaskMapBean taskMapBean);

    void showMapTask(TaskMapBean taskMapBean);

    void showTaskList(TaskListBean taskListBean);

    void setTitleText(String titleText);

    void reloadMap();

    /**
     * The bounds are given as two PosLatLng corners, southwest first and then northeast.
     */
    void moveCameraBounds(PosLatLng southwest, PosLatLng northeast);

    /**
     * Returns PickerBean lists for the type and state filters.
     */
    List<PickerBean> getTypePickers();

    List<PickerBean> getStatePickers();

    /**
     * These show and hide calls, and showClusters, accept a null list.
     */
    void showGroups(@Nullable List<PickerNode> targetList);

    void hideGroups(@Nullable List<PickerNode> targetList);

    /**
     * Returns whether the given CameraPosition counts as changed.
     */
    boolean isCameraChanged(CameraPosition cameraPosition);

    void showClusters(@Nullable List<PickerNode> clusters);

    void clearMarkers();
}
