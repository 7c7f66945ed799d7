/*
 * Contract for a schedule-task screen. The view sets up its map from a ScheduleTaskDetailBean,
 * draws SchedulePointBean points and shows station results along with a flag. It also starts and
 * stops an animation and shows or hides a bottom button. The presenter takes station name, service
 * info and error text through setters, and it draws and clears routes the same way as the
 * schedule-detail contract. Detail loading and page reloads are separate calls.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SchedulePointBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ScheduleTaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceInfoBean;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface ScheduleTaskPresenter extends LifecycleCallbacks {
    interface ScheduleTaskView
            extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void initMap(ScheduleTaskDetailBean scheduleTaskDetailBean);

        /**
         * The boolean travels with the result so one callback can serve two origins of the same
         * ElectricBikeParkingInfoResult type.
         */
        void showStation(ElectricBikeParkingInfoResult result, boolean isFromStation);

        void drawMapPoint(SchedulePointBean bean);

        /**
         * Declared as a pair with stopAnim; this interface does not enforce their order.
         */
        void startAnim();

        void stopAnim();

        /**
         * Declared as a pair with hideBottomButton; the view keeps no visibility query here.
         */
        void showBottomButton();

        void hideBottomButton();

        void selectOutStation(ServiceInfoBean serviceInfoBean);
    }

    void reloadPage();

    void setStationName(String stationName);

    /**
     * Pairs the ServiceInfoBean with a flag, the presenter-side counterpart of the boolean on
     * showStation.
     */
    void setServiceInfo(ServiceInfoBean serviceInfoBean, boolean isFetchStation);

    void setErrorMessage(String result);

    /**
     * Same shape as drawPathLine in the schedule-detail contract: an int colour and two PosLatLng
     * ends per call.
     */
    void drawRoute(int lineColor, PosLatLng src, PosLatLng dest);

    void clearRoute();

    void loadDetail();
}
