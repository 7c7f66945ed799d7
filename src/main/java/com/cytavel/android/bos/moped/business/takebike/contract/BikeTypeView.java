/*
 * Declares the calls for choosing a bike type for a task and the listener that receives the
 * results. The outer interface adds loading, selecting, clearing, reading back the type list and
 * confirming the start to the lifecycle callbacks. The nested listener combines activity,
 * cancelable loading, message and error display with callbacks that each carry one refreshed value
 * or list.
 */
package com.cytavel.android.bos.moped.business.takebike.contract;

import com.cytavel.android.bos.moped.model.uimodel.TaskBikeTypeModel;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BikeTypeView extends LifecycleCallbacks {
    void loadBikeTypes();

    void onBikeTypeSelected(String licensePlate, TaskBikeTypeModel item, String driverPhone);

    void clearSelection();

    List<TaskBikeTypeModel> getBikeTypes();

    void confirmTaskStart();

    public interface BikeTypeViewListener extends ActivityView, CancelableLoadingView, MessageView, ErrorMessageView {
        void onEstimatedTimeRefresh(String estimatedTime);

        void onSetoutCityRefresh(String setoutCity);

        void onArriveCityRefresh(String arriveCity);

        void onDriverHistory(List<String> driverHistory);

        void onFrashFactoryInfo(String factoryInfo);
    }
}
