/*
 * Links a single-battery detail screen to its presenter: loadBatteryDetail is the presenter's only
 * own method, and the view's only own method receives the resulting BatteryDetailBean.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

public interface BatteryDetailPresenter extends LifecycleCallbacks {

    void loadBatteryDetail();

    interface BatteryDetailView extends ActivityView, CancelableLoadingView {

        void showBatteryDetail(BatteryDetailBean detail);
    }
}
