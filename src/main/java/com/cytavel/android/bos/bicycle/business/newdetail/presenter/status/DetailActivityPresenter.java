/*
 * Declares the contract between the bike detail activity and its presenter. User actions such as
 * back, more, collect, call, locate, alert and remove-alert reach the presenter as separate calls,
 * and activity results arrive through handleActivityResult. The nested view interface receives
 * what to render: bike info and status, location, number, alert tags, fault types, collection
 * state and button visibility.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.presenter.status;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.UserFaultType;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.appointment.AppointmentView;

import java.util.List;

/**
 * 车辆详情状态控制器
 */
public interface DetailActivityPresenter extends ActivityResultHandler, AppointmentView {

    /**
     * Reports that a location update has finished, separate from onClickLocate, which carries the
     * user's request.
     */
    void onLocationUpdated();

    void onBack();

    void onClickMore();

    void onClickCollect();

    void onClickCall();

    void onClickLocate();

    void onClickAlert();

    void onRemoveAlert();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void setEnabled(boolean enable);

    interface DetailActivityView extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView,
            AppointmentView.AppointmentCallback {

        void showBikeInfo(BikeInfo bikeInfo);

        /**
         * Four flags, one per button, in this order: more, remove alert, locate and alert.
         */
        void updateButtons(boolean hasMore, boolean hasRemoveAlert, boolean hasLocate, boolean hasAlert);

        void showBikeLocation(BikeInfo bikeInfo);

        void showBikeNo(String bikeNo);

        void showAlertTags(List<String> tags);

        /**
         * Receives whether the bike is currently collected, for the collect control.
         */
        void setCollected(boolean isStarred);

        void setRingVisible(boolean visible);

        void showText(String text);

        void showBikeStatus(BikeInfo bikeInfo, boolean color, int bikeStatus);

        void showFaultTypes(List<UserFaultType> faultTypes);

        void showError2(String error2);
    }
}
