/*
 * Defines the presenter actions of the scan list screen (refresh, abandon, load more), each keyed
 * by a request id. It also defines the nested view contract that shows a loaded scan list and adds
 * activity, error, loading and message abilities.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.presenter;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface BatteryScanView extends LifecycleCallbacks {

    /**
     * 刷新
     * @param requestId
     */
    public void refresh(String requestId);

    /**
     * 废弃
     * @param requestId
     * @param bean
     */
    public void abandonBattery(String requestId, MopedBatteryAssertScanBean bean);

    /**
     * 加载更多
     * @param requestId
     */
    public void loadMore(String requestId);

    public interface ScanListView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * Gets the data of the loaded page, or null when the response carried no data.
         */
        public void showScanList(MopedBatteryAssertScanListBean bean);
    }
}
