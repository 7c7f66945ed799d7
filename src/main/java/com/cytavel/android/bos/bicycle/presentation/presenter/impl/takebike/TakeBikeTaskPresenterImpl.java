package com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.impl.api.putin.FinishOperationTaskCommand;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.OperationBatchDetailCommand;
import com.cytavel.android.bos.bicycle.command.putin.OperationBatchDetailCommand.OperationBatchDetailCallback;
import com.cytavel.android.bos.bicycle.command.putin.OperationRetryCommand.OperationRetryCallback;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.OperationBatchDetailResult;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationStatusItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.OperationBatchPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.BikeDetailMoreActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.picker.FilterBikeNoActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.TakeBikeTaskMapActivity;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of one take-bike task (TakeBikeTaskActivity): loads the operation batch, shows its
 * whole, closed and unclosed (or succeeded and cancelled) lists filtered by bike number, opens the
 * put-bike scan (action 10), a bike's more screen, the task map, and finishes the task.
 * The task status starts as the screen's mode and follows the loaded detail's status.
 */
public class TakeBikeTaskPresenterImpl extends AbstractMustLoginPresenterImpl
        implements OperationBatchPresenter, OperationBatchDetailCallback, OperationRetryCallback {

    private static final int REQUEST_BIKE_DETAIL = 1001;
    private static final int REQUEST_BIKE_NO_FILTER = 1002;

    private final OperationBatchView view;
    private final int bikeType;
    private int taskStatus;
    private String operationGuid;
    private String bikeNoFilter;
    private OperationBatchDetailResult detailResult;

    public TakeBikeTaskPresenterImpl(Context context, int bikeType, int taskStatus, OperationBatchView view) {
        super(context, view);
        this.bikeType = bikeType;
        this.taskStatus = taskStatus;
        this.view = view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load runs from onBatchNoInput; later returns (scan, bike detail) reload.
        if (detailResult != null) {
            onStartBatch();
        }
    }

    @Override
    public void onBatchNoInput(String batchNo) {
        operationGuid = batchNo;
        onStartBatch();
    }

    @Override
    public void onStartBatch() {
        view.showLoading();
        new OperationBatchDetailCommand(context, operationGuid, this).execute();
    }

    @Override
    public void showOperationBatchDetail(OperationBatchDetailResult result) {
        view.hideLoading();
        detailResult = result;
        String operationStatus = result.getOperationStatus();
        if (!TextUtils.isEmpty(operationStatus)) {
            try {
                // Bike type 1 reports a numeric status, the others a boolean one.
                taskStatus = bikeType == 1 ? Integer.parseInt(operationStatus) : (Boolean.parseBoolean(operationStatus) ? 1 : 2);
            } catch (NumberFormatException ignored) {
                // an unreadable status keeps the last one
            }
        }
        view.showBatchDetail(result);
        onFinishBatch();
    }

    @Override
    public void onFinishBatch() {
        if (detailResult == null) {
            return;
        }
        view.showBatchCount(0);
        view.showBatchStatuses(filterByBikeNo(detailResult.getStatusList()));
    }

    @Override
    public void onCancelBatch() {
        if (detailResult == null) {
            return;
        }
        view.showBatchCount(1);
        view.showBatchStatuses(filterByBikeNo(taskStatus == 1 ? detailResult.getCloseLockList() : detailResult.getSuccessStatusList()));
    }

    @Override
    public void onCommitBatch() {
        if (detailResult == null) {
            return;
        }
        view.showBatchCount(2);
        view.showBatchStatuses(filterByBikeNo(taskStatus == 1 ? detailResult.getUncloseLockList() : detailResult.getCancelStatusList()));
    }

    private List<OperationStatusItem> filterByBikeNo(List<OperationStatusItem> list) {
        if (TextUtils.isEmpty(bikeNoFilter) || list == null) {
            return list;
        }
        List<OperationStatusItem> filtered = new ArrayList<>();
        for (OperationStatusItem item : list) {
            if (item.getOperationBikeNo() != null && item.getOperationBikeNo().contains(bikeNoFilter)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    @Override
    public void onUndoBatch() {
        String[] params = {"operationGuid", operationGuid, "bikeType", String.valueOf(bikeType),
                "operationBatchType", detailResult == null ? "" : String.valueOf(detailResult.getOperationBatchType())};
        // The scan screen's title names the city and the truck once the detail is loaded.
        String title = detailResult == null ? null : detailResult.getCityName() + "|" + detailResult.getLicensePlate();
        ScanQRCodeActivity.startWithTitle(context, title, 10, params);
    }

    @Override
    public void onBatchSelect(String batchNo, boolean selected) {
        BikeDetailMoreActivity.startForResult((Activity) context, batchNo, selected ? 1 : 3, REQUEST_BIKE_DETAIL, "operationGuid", operationGuid);
    }

    @Override
    public void onStatusItemClicked(final OperationStatusItem status) {
        onBatchSelect(status.getOperationBikeNo(), false);
    }

    @Override
    public void onClearBatch() {
        FilterBikeNoActivity.startForResult((Activity) context, bikeNoFilter, REQUEST_BIKE_NO_FILTER);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_BIKE_NO_FILTER && intent != null) {
            bikeNoFilter = intent.getStringExtra("bikeNo");
            onFinishBatch();
        }
    }

    @Override
    public void onSelectAll() {
        if (detailResult != null && !TextUtils.isEmpty(detailResult.getPhone())) {
            SystemUtils.callPhone(context, detailResult.getPhone());
        }
    }

    @Override
    public void onInvertSelection() {
        view.showAlert("", getString(R.string.business_scenic_info_ask_finish_task), getString(R.string.ok), getString(R.string.cancel), null,
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        view.showLoading();
                        new FinishOperationTaskCommand(context, operationGuid, TakeBikeTaskPresenterImpl.this).execute();
                    }
                }, null);
    }

    @Override
    public void onRetried() {
        view.hideLoading();
        view.setResult(Activity.RESULT_OK);
        view.finish();
    }

    @Override
    public void onSubmitDetail() {
        if (detailResult != null) {
            TakeBikeTaskMapActivity.start(context, detailResult.getStatusList());
        }
    }

    @Override
    public int getSelectedCount() {
        return taskStatus;
    }

    @Override
    public int getBatchCount() {
        return detailResult == null ? -1 : detailResult.getOperationBatchType();
    }

    @Override
    public void onFailed(int errCode, String msg) {
        view.hideLoading();
        view.showBatchError(msg);
    }
}
