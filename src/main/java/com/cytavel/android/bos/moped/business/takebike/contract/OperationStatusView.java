/*
 * Declares the calls for loading, setting, refreshing, showing the lock tab of and clearing a list
 * of operation status items. Its listener declares no methods of its own and only combines
 * activity and cancelable loading display.
 */
package com.cytavel.android.bos.moped.business.takebike.contract;

import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface OperationStatusView extends LifecycleCallbacks {

    public interface OperationStatusListener extends ActivityView, CancelableLoadingView {
    }

    void loadStatusList();

    void setStatusList(List<OperationStatusItem> operationStatusItems);

    void refreshStatus();

    void showLockTab();

    void clearStatusList();
}
