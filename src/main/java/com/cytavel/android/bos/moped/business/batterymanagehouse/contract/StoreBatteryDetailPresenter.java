/*
 * Pages a store battery detail. The presenter loads, refreshes and pages the detail and keeps a
 * page index that getPageIndex and setPageIndex read and write. Its view renders a
 * StoreBatteryDetail like BatteryStoreOutView does, but without the cancel flag, and reports page
 * status through onChangePageStatus.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.SimpleAlertView;

public interface StoreBatteryDetailPresenter extends LifecycleCallbacks {

    int getPageIndex();

    void refreshStoreDetail();

    void setPageIndex(int pageIndex);

    void loadMoreDetail();

    void loadStoreDetail();

    interface StoreBatteryDetailView extends ErrorView, SimpleAlertView, ActivityView, CancelableLoadingView, MessageView {

        void onChangePageStatus(boolean success);

        void showBatteryStoreOutDetail(StoreBatteryDetail detail);
    }
}
