/*
 * Contract for the bike detail screen. The outer interface lists the actions the screen asks of
 * its presenter, such as loading details, opening the lock, scanning, changing the battery and
 * calling a phone number, and it also extends LifecycleCallbacks. The nested View lists what the
 * presenter can push back to the screen: loading states, bike info, status, fault info, last ride,
 * lock records, positions and tip messages.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newdetail.contract;

import android.content.Intent;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.OpenOrCloseRecord;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BikeDetailContract extends LifecycleCallbacks {
    boolean canOpenLock();

    void dialPhone(String phone);

    String formatPhone(String phone);

    void loadBikeDetail();

    void onChangeBattery();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void reloadData();

    void refreshStatus();

    void setLockState(boolean locked);

    void showErrorMessage(String message);

    void startScan();

    void callUser(String phone);

    void finishPage();

    void showMaintainHistory();

    /**
     * Besides its own methods, View inherits the activity, alert, error-message, loading and
     * message view interfaces, so an implementer must provide all of them.
     */
    public interface View extends ActivityView, AlertView, ErrorMessageView, LoadingView, MessageView {
        void hideDetailLoading();

        void refreshBikeDetail();

        void showBikeInfo(BikeInfo bikeInfo);

        void showBikeStatus(BikeInfo bikeInfo);

        void showFaultInfo(BikeInfo bikeInfo);

        void showLastRide(BikeInfo bikeInfo);

        void showDetailLoading();

        void showTipMessage(String message);

        void showOpenCloseRecords(List<OpenOrCloseRecord> records);

        void showOpenLockState(boolean open);

        void showPositions(List<PositionBean> positions);

        void updateSwitchState(boolean visible, int status, boolean enabled);

        void showOpenCloseLockEntry();

        void showBikeMessage(String message);

        void showFollowDialog();
    }
}
