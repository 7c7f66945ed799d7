/*
 * Declares the battery asset detail screen contract, in which the presenter loads one asset record
 * by guid and the view reacts with loading, message and detail callbacks.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.batterydetail.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryAsertDetailBean;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface BatteryAssertDetailContract extends LifecycleCallbacks {

    interface BatteryAssertDetailView extends ActivityView, CancelableLoadingView, MessageView {

        void showDetail(BatteryAsertDetailBean bean);
    }

    /**
     * Implemented by BatteryAssertDetailPresenter, which returns the result asynchronously through
     * showDetail.
     */
    void loadDetail(String guid);
}
