/*
 * Drives one take-bike operation batch screen. It loads the batch detail, keeps it together with a
 * bike-number filter and the task status, and pushes filtered status rows and tab indexes to the
 * listener it was built with. Every onResume reloads the detail, and the command reports back to
 * onBatchDetailLoaded, which stores the result, recomputes taskStatus and shows the all tab. The
 * other listener callbacks either close the screen with RESULT_OK (onLoadEmpty, onDetailsEmpty) or
 * reload the detail (onCancelled, confirming an error alert). The operation id must be set before
 * the first load.
 */
package com.cytavel.android.bos.moped.business.takebike.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.view.activity.BikeDetailMoreActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.takebike.contract.TakeBikeTaskView;
import com.cytavel.android.bos.moped.business.takebike.view.activity.TakeBikeTaskMapActivity;
import com.cytavel.android.bos.moped.command.operation.AbandonOperationCommand;
import com.cytavel.android.bos.moped.command.operation.ConfirmOperationTaskCommand;
import com.cytavel.android.bos.moped.command.operation.FinishOperationTaskCommand;
import com.cytavel.android.bos.moped.command.operation.OperationBatchDetailCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockAckCallback;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationBatchCommand;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationBatchDetailCommand;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationDetailCommand;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationEmptyCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.OperationBatchDetailResult;
import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.activity.picker.FilterBikeNoActivity;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements several command listener interfaces, so that each command it starts can report back
 * to this one object, and every result ends in taskView calls.
 */
public class TakeBikeBatchPresenter extends BaseLoginPresenter implements TakeBikeTaskView, OperationBatchCommand.OperationBatchListener, OperationDetailCommand.OperationDetailListener, OperationEmptyCommand.OperationEmptyListener, OperationBatchDetailCommand.OperationBatchDetailListener, LockAckCallback {
    private TakeBikeTaskView.TakeBikeTaskViewListener taskView;

    /**
     * Fixed at construction. The value 1 selects numeric status parsing and the receive/finish
     * prompt split, while other values use a boolean status.
     */
    private int bikeType;
    /**
     * A substring set from the filter screen's result, where null or empty means no filtering. It
     * is kept across reloads, so a new detail is shown with the same filter.
     */
    private String bikeNoFilter;
    private String operationGuid;
    /**
     * The last loaded detail. It is null until the first load returns, which is why the tab, scan,
     * call and map methods check it first.
     */
    private OperationBatchDetailResult detailResult;
    /**
     * Starts from the constructor value and is overwritten on each load whose status text parses.
     * Status 1 picks the lock lists, while 4 and 2 choose receive and finish.
     */
    private int taskStatus;

    public TakeBikeBatchPresenter(Context context, int bikeType, int taskStatus, TakeBikeTaskView.TakeBikeTaskViewListener taskView) {
        super(context, taskView);
        this.bikeType = bikeType;
        this.taskStatus = taskStatus;
        this.taskView = taskView;
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so returning from the bike detail, scan or filter screens shows
        // fresh data.
        super.onResume();
        loadOperationDetail();
    }

    @Override
    public void loadOperationDetail() {
        // Hidden again in onBatchDetailLoaded, onLoadEmpty and onDetailsEmpty.
        taskView.showLoading();
        // Uses whatever operationGuid holds at this moment, so setOperationGuid has to come first.
        new OperationBatchDetailCommandImpl(context, operationGuid, this).execute();
    }

    @Override
    public void onBatchDetailLoaded(OperationBatchDetailResult result) {
        taskView.hideLoading();
        detailResult = result;
        // For a null result, taskStatus keeps its old value, the listener is still passed null and
        // refreshStatusList returns early.
        if (detailResult != null) {
            String operationStatus = detailResult.getOperationStatus();
            if (!TextUtils.isEmpty(operationStatus)) {
                // A parse failure is logged and leaves taskStatus at its previous value.
                try {
                    // bike type 1 reports a numeric status, the others a boolean one
                    if (bikeType == 1) {
                        // For example, "4" gives 4, while a non-number throws
                        // NumberFormatException, which the catch below handles.
                        taskStatus = Integer.valueOf(operationStatus);
                    } else {
                        // Only "true" in any letter case gives 1, and everything else, including
                        // "4", gives 2. After a successful parse these bike types therefore never
                        // reach status 4, so confirmReceiveTask can only finish.
                        taskStatus = Boolean.valueOf(operationStatus) ? 1 : 2;
                    }
                } catch (Exception e) {
                    Logger.logException("TakeBikeTaskPresenterImpl", e);
                }
            }
        }
        taskView.onOperationDetailRefresh(result);
        // Resets to the all tab (index 0) after every load, so a previously chosen lock tab is not
        // kept across reloads.
        refreshStatusList();
    }

    @Override
    public void onLoadEmpty() {
        taskView.hideLoading();
        // Ends the screen with RESULT_OK instead of showing an empty batch.
        taskView.setResult(Activity.RESULT_OK);
        taskView.finish();
    }

    @Override
    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }

    @Override
    public void abandonReceive(final OperationStatusItem statusItem) {
        DialogUtil.showAlertDialog(context, "", "是否放弃领取", "确认", "取消", new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                taskView.showLoading();
                // Runs only after confirmation, with cancel doing nothing. The abandon command
                // gets this bike's number and the current operation id and reports back to this
                // presenter.
                new AbandonOperationCommand(context, operationGuid, statusItem.getOperationBikeNo(), TakeBikeBatchPresenter.this).execute();
            }
        }, null, null);
    }

    @Override
    public void openBikeDetail(String bikeNo, boolean needUnlock) {
        // Passes 1 when unlocking is needed and 3 otherwise, plus the operation id as a key/value
        // extra. Returning from this screen is covered by the reload in onResume, since
        // onActivityResult reacts only to 1002.
        BikeDetailMoreActivity.openActivity((Activity) context, bikeNo, needUnlock ? 1 : 3, 1001, "operationGuid", operationGuid);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        // Only a RESULT_OK from the bike-number filter (request 1002) that carries an intent
        // changes state.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                if (intent != null) {
                    // An empty or missing bikeNo extra clears the filter, because filterByBikeNo
                    // then returns the whole list.
                    bikeNoFilter = intent.getStringExtra("bikeNo");
                    refreshStatusList();
                }
            }
        }
    }

    @Override
    public void refreshStatusList() {
        // Does nothing before the first detail arrives.
        if (detailResult == null) {
            return;
        }
        taskView.onTabChange(0);
        taskView.onStatusListRefresh(filterByBikeNo(detailResult.getStatusList(), bikeNoFilter));

    }

    private List<OperationStatusItem> filterByBikeNo(List<OperationStatusItem> list, String bikeNo) {
        // Returns the source list itself when no filter is set, otherwise a new list.
        if (TextUtils.isEmpty(bikeNo)) {
            return list;
        }
        List<OperationStatusItem> operationStatusItems = new ArrayList<>();
        for (OperationStatusItem mOperationStatusItem : list) {
            // Substring match is case-sensitive. For example, the filter "12" keeps "A1234" and
            // drops "A1324".
            if (mOperationStatusItem.getOperationBikeNo().contains(bikeNo)) {
                operationStatusItems.add(mOperationStatusItem);
            }
        }
        return operationStatusItems;
    }

    @Override
    public void onDetailsEmpty() {
        taskView.hideLoading();
        // Same outcome as onLoadEmpty: the screen closes with RESULT_OK.
        taskView.setResult(Activity.RESULT_OK);
        taskView.finish();
    }

    @Override
    public void onCancelled() {
        // Reloads the detail so the screen does not keep showing stale data.
        loadOperationDetail();
    }

    @Override
    public void onErrorMessage(String errorMsg) {
        // Shows the message with a single acknowledge button, and confirming it reloads the
        // detail, so a reported error ends in a fresh load once acknowledged.
        taskView.showAlert("", "", errorMsg, getString(R.string.know), "", new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                loadOperationDetail();
            }
        }, null, null);
    }

    @Override
    public void showCloseLockList() {
        if (detailResult == null) {
            return;
        }
        taskView.onTabChange(1);
        // Tab 1 shows closed-lock bikes while taskStatus is 1 and the success list in any other
        // status, both passed through the current filter.
        if (taskStatus == 1) {
            taskView.onStatusListRefresh(filterByBikeNo(detailResult.getCloseLockList(), bikeNoFilter));
        } else {
            taskView.onStatusListRefresh(filterByBikeNo(detailResult.getSuccessStatusList(), bikeNoFilter));
        }
    }

    @Override
    public void showUncloseLockList() {
        if (detailResult == null) {
            return;
        }
        taskView.onTabChange(2);
        // Tab 2 mirrors tab 1: unclosed-lock bikes at status 1 and cancelled items otherwise.
        if (taskStatus == 1) {
            taskView.onStatusListRefresh(filterByBikeNo(detailResult.getUncloseLockList(), bikeNoFilter));
        } else {
            taskView.onStatusListRefresh(filterByBikeNo(detailResult.getCancelStatusList(), bikeNoFilter));
        }
    }

    @Override
    public void scanQrCode() {
        if (detailResult != null) {
            // Joins the city name and license plate with a vertical bar, and a null field appears
            // as the text "null" through string concatenation.
            String carInfo = detailResult.getCityName() + "|" + detailResult.getLicensePlate();
            ScanQRCodeActivity.openActivity(context, carInfo, 10, new String[]{"operationGuid", operationGuid, "bikeType", String.valueOf(bikeType)});
        } else {
            // Without a detail, the scanner still receives the operation id and bike type as
            // alternating key/value entries.
            ScanQRCodeActivity.openActivity(context, 10, new String[]{"operationGuid", operationGuid, "bikeType", String.valueOf(bikeType)});
        }

    }

    @Override
    public void openBikeNoFilter() {
        // Pre-fills the current filter, and the chosen value comes back through onActivityResult
        // under request code 1002.
        FilterBikeNoActivity.start((Activity) context, bikeNoFilter, 1002);
    }

    @Override
    public void confirmReceiveTask() {
        // Prompt text: for bike type 1 it depends on status 4 or 2 and stays empty for other
        // statuses, while other bike types always get the finish question.
        String info = "";
        if (bikeType == 1) {
            if (taskStatus == 4) {
                info = getString(R.string.confirm_receive_task_info);
            } else if (taskStatus == 2) {
                info = getString(R.string.info_ask_finish_task);
            }
        } else {
            info = getString(R.string.info_ask_finish_task);
        }
        // taskStatus is read when the button is pressed, not when the prompt opened, and only
        // statuses 4 and 2 start a command.
        taskView.showAlert("", "", info, getString(R.string.ok), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                taskView.showLoading();
                Task task = null;
                // status 4: task waits to be received, status 2: task waits to be finished
                if (taskStatus == 4) {
                    task = new ConfirmOperationTaskCommand(context, operationGuid, TakeBikeBatchPresenter.this);
                    task.execute();
                } else if (taskStatus == 2) {
                    task = new FinishOperationTaskCommand(context, operationGuid, TakeBikeBatchPresenter.this);
                    task.execute();
                }
            }
        }, null);
    }

    @Override
    public void callPhone() {
        // Skips without feedback when there is no detail or no phone number.
        if (detailResult != null && !TextUtils.isEmpty(detailResult.getPhone())) {
            SystemUtils.callPhone(context, detailResult.getPhone());
        }
    }

    @Override
    public void openTaskMap() {
        if (detailResult != null) {
            // The map receives the full status list, not the filtered one.
            TakeBikeTaskMapActivity.openActivity(context, detailResult.getStatusList());
        }
    }

    @Override
    public int getTaskStatus() {
        // Returns the status last parsed from a loaded detail, or the constructor value until a
        // parse succeeds.
        return taskStatus;
    }
}
