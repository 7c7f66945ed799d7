/*
 * Declares the presenter and view for batch operations. The screen forwards status picks, typed
 * batch numbers, per-batch selection toggles and the start, finish, cancel, commit, undo and clear
 * actions to the presenter, and reads the selected and batch counts back from it directly. Results
 * reach the screen through the view as status lists, a batch detail result, a count or a batch
 * error message.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.OperationBatchDetailResult;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationStatusItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface OperationBatchPresenter extends ActivityResultHandler {
    void onStatusItemClicked(OperationStatusItem status);
    void onBatchNoInput(String batchNo);
    /**
     * Carries the batch number together with its new checked state, so one call tells which entry
     * changed and in which direction.
     */
    void onBatchSelect(String batchNo, boolean selected);
    void onStartBatch();
    void onFinishBatch();
    void onCancelBatch();
    void onCommitBatch();
    void onUndoBatch();
    void onClearBatch();
    void onSelectAll();
    void onInvertSelection();
    void onSubmitDetail();
    int getSelectedCount();
    int getBatchCount();

    interface OperationBatchView extends ActivityView, AlertView, ErrorView, LoadingStateView {
        void showBatchStatuses(List<OperationStatusItem> statuses);
        void showBatchDetail(OperationBatchDetailResult detail);
        void showBatchCount(int count);
        void showBatchError(String message);
    }
}
