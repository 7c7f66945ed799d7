/*
 * Handles a battery store-out order. The presenter loads, refreshes and pages the order detail,
 * then confirms, submits or releases it, and it reports the order type. The view supplies that
 * type through provideOrderType. It renders a StoreBatteryDetail together with a flag telling
 * whether the order may be cancelled, and it also takes page and bar status toggles.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.SimpleAlertView;

public interface BatteryStoreOutPresenter extends LifecycleCallbacks {

    void confirm();

    int getOrderType();

    void loadDetail();

    void refresh();

    void release();

    void selectPage(int pageIndex);

    void submit();

    interface BatteryStoreOutView extends ErrorView, SimpleAlertView, ActivityView, CancelableLoadingView, MessageView {

        int provideOrderType();

        void onChangePageStatus(boolean success);

        void onUpdateBarStatus(boolean show);

        void showBatteryStoreOutDetail(StoreBatteryDetail detail, boolean isCancellable);
    }
}
