/*
 * Declares a two-sided contract for a battery-change park screen. The outer interface adds
 * lifecycle callbacks and receives a user battery id with a park, or battery-id lists to show or
 * hide. The nested interface combines the dialog, alert, error, cancelable-loading and message
 * views and receives the park list or an empty state.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.contract;

import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.BatteryChangePark;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BatteryChangeParkView extends LifecycleCallbacks {

    void showParkBattery(String userBatteryId, BatteryChangePark park);

    void showBatteryIds(List<String> elecIds);

    /**
     * Takes the same list type as showBatteryIds, so one set of ids can be shown and later hidden.
     */
    void hideBatteryIds(List<String> elecIds);

    interface BatteryChangeParkPresenter extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

        void showParks(List<BatteryChangePark> parkList);

        /**
         * Takes no arguments, unlike showParks, which takes the park list.
         */
        void showEmpty();
    }
}
