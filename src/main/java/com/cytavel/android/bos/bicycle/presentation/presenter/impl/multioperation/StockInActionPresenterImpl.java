/*
 * Batch stock-in presenter on the shared batch base. Row mapping and screen state both depend on
 * the operation type delivered with the check results. Type 1 shows bare bike numbers with only
 * the first button enabled, while any other type adds a marked yes/no column, colours unmarked
 * bikes and enables all three buttons. Submission goes through a confirmation dialog and a batch
 * command with operation code 1, and completion restarts the selection screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.batchop.BatchSubmitCommand;
import com.cytavel.android.bos.bicycle.command.callback.batch.BatchDoneView;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;
import com.cytavel.android.bos.bicycle.model.entity.BikeInputType;
import com.cytavel.android.bos.bicycle.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.BatchCheckView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.multioperation.MultiOperationSelectActivity;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

public class StockInActionPresenterImpl extends BaseMultiOperationActionPresenterImpl implements BatchDoneView.BatchDoneCallback {
    public StockInActionPresenterImpl(Context context, BatchCheckView.BatchCheckCallback view) {
        super(context, view);
    }

    @Override
    protected void setupView() {
        // Only the submit label is set at construction; the title and column labels wait for
        // showCheckResults because they depend on the operation type.
        view.setSubmitText(getStringById(R.string.btn_multi_stock_in));
    }

    @Override
    protected MultiOpItem toMultiOpItem(BatchCheckBikeResult result) {
        MultiOpItem item;
        // The base showCheckResults updates operationType before mapping, so every row in one
        // result set takes the same branch.
        if (operationType == 1) {
            item = new MultiOpItem(result.getBikeNo(), "", result);
        } else {
            // Mark status 1 shows yes; any other value, e.g. 0, shows no in the color_R3 colour.
            if (result.getMarkStatus() == 1) {
                item =  new MultiOpItem(result.getBikeNo(), getStringById(R.string.yes), result);
            } else {
                item =  new MultiOpItem(result.getBikeNo(), getStringById(R.string.no), R.color.color_R3, result);
            }
        }
        return item;
    }

    @Override
    public void showCheckResults(List<BatchCheckBikeResult> results, int operationType) {
        // Calling super first stores operationType and pushes the rows; the view state below is
        // then adjusted for the same type.
        super.showCheckResults(results, operationType);
        if (operationType == 1) {
            view.showToast(getStringById(R.string.multi_stock_in));
            view.setLoadingVisible(false);
            view.setButtonStates(true, false, false);
        } else {
            view.showToast(getStringById(R.string.title_batch_stock_in));
            view.showDialog(getStringById(R.string.item_multi_bike_no),
                    getStringById(R.string.item_multi_is_mark));
            view.setLoadingVisible(true);
            view.setButtonStates(true, true, true);
        }
    }

    @Override
    protected void executeOperation(final List<String> bikeNos, final List<BikeInputType> bikeTypes, double latitude, double longitude, String address, String lastCityGuid, String lastCityName) {
        // The confirm text carries the bike count as a string, and the command starts only from
        // onConfirm.
        view.showAlert("", "", getString2(R.string.msg_confirm_stock_in, new Object[]{String.valueOf(bikeNos.size())}),
                getStringById(R.string.msg_btn_confirm_stock_in_ok),
                getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        view.showLoading();
                        // Operation code 1 here, where the deprecation presenter passes 3;
                        // operationType is forwarded unchanged.
                        new BatchSubmitCommand(context, bikeNos, latitude, longitude, address, 1, bikeTypes, lastCityGuid, lastCityName, operationType, StockInActionPresenterImpl.this).execute();
                    }
                }, null);
    }

    @Override
    public void onBatchDone() {
        view.hideLoading();
        view.showMessage(getStringById(R.string.msg_stock_in_success));
        // Restarts the selection screen with 3 when the results carried operationType 1, otherwise
        // 1.
        MultiOperationSelectActivity.startClearTop(context, getCommandType());
    }
}
