/*
 * Groups the calls made on a take-bike batch: set the batch id, load its detail and switch between
 * the all, closed-lock and unclosed-lock lists. It also covers filtering by bike number, scanning,
 * calling, and opening the map or a bike, as well as confirming or abandoning. The listener
 * receives the detail result, the status rows to show and the selected tab index.
 */
package com.cytavel.android.bos.moped.business.takebike.contract;

import com.cytavel.android.bos.moped.model.api.response.apiresult.OperationBatchDetailResult;
import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * Presenter contract for one take-bike operation batch, implemented by TakeBikeBatchPresenter.
 */
public interface TakeBikeTaskView extends LifecycleCallbacks {
    /**
     * Must be called before loadOperationDetail, because the presenter passes this id to the
     * detail command and to every later request.
     */
    void setOperationGuid(String operationGuid);

    void openBikeDetail(String bikeNo, boolean needUnlock);

    void abandonReceive(OperationStatusItem statusItem);

    void refreshStatusList();

    void showCloseLockList();

    void showUncloseLockList();

    void scanQrCode();

    void openBikeNoFilter();

    void callPhone();

    void confirmReceiveTask();

    void openTaskMap();

    void loadOperationDetail();

    int getTaskStatus();

    public interface TakeBikeTaskViewListener extends ActivityView, CancelableLoadingView, AlertView, MessageView {

        void onStatusListRefresh(List<OperationStatusItem> operationStatusItems);

        void onTabChange(int tabIndex);

        void onOperationDetailRefresh(OperationBatchDetailResult detailResult);
    }
}
