/*
 * Declares the operations the scan-list screen calls on ScanListPresenter and, nested, the
 * ScanListDataView the presenter reports back to. The loading, hiding and message calls the
 * presenter makes come from the view interfaces that ScanListDataView extends.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.b;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanListBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface ScanListView extends PresenterLifecycle {
    void refresh(String deliveryId);

    void abandonBattery(String deliveryId, MopedBatteryAssertScanBean item);

    /**
     * The presenter sends batteryNo as the battery number and vendorBatteryNo as the vendor
     * number, and reloads the list on success.
     */
    void addBattery(String deliveryId, String batteryNo, String vendorBatteryNo);

    void loadNextPage(String deliveryId);

    String normalizeBatteryNo(String src);

    interface ScanListDataView extends ActivityView, ErrorView, ProgressView, MessageView {
        /**
         * Receives null when a response arrives without data, so implementations must accept null.
         */
        void showScanList(MopedBatteryAssertScanListBean bean);
    }

}
