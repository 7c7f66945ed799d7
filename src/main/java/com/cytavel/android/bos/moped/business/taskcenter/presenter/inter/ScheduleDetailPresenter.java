/*
 * Contract for a schedule-task detail screen. The presenter loads the detail, and the view
 * receives it as a ScheduleTaskDetailBean and draws SchedulePointBean points. Route lines are
 * requested through drawPathLine, given a colour and two PosLatLng ends, and reset through
 * resetRoute. Station name, error message and selected index reach the presenter through separate
 * setters.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SchedulePointBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ScheduleTaskDetailBean;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface ScheduleDetailPresenter extends LifecycleCallbacks {
    interface ScheduleDetailView
            extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void onGetTaskDetailSuccess(ScheduleTaskDetailBean scheduleTaskDetailBean);

        void drawMapPoint(SchedulePointBean bean);
    }

    void loadDetail();

    /**
     * Each call names a single pair of points, src and dest, with the colour passed as a bare int.
     */
    void drawPathLine(int lineColor, PosLatLng src, PosLatLng dest);

    void setErrorMessage(String message);

    /**
     * A plain int with no declared range; what it indexes into is not stated here.
     */
    void setSelectedIndex(int selectedIndex);

    void setStationName(String result);

    void resetRoute();
}
