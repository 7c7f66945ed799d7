/*
 * Batch-deprecation presenter built on the shared batch base. It labels the view for deprecation,
 * shows each bike with its stock-in date, and after a confirmation dialog submits a batch command
 * with operation code 3. When the command reports completion through onBatchDone, it hides
 * loading, shows a success message and restarts the selection screen with the type from
 * getCommandType.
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
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.Date;
import java.util.List;

public class DeprecatedActionPresenterImpl extends BaseMultiOperationActionPresenterImpl implements BatchDoneView.BatchDoneCallback {
    public DeprecatedActionPresenterImpl(Context context, BatchCheckView.BatchCheckCallback view) {
        super(context, view);
    }

    @Override
    protected void setupView() {
        view.showToast(getStringById(R.string.title_batch_deprecated));
        // The two dialog labels name the columns, bike number and stock-in date, matching the row
        // text built in toMultiOpItem.
        view.showDialog(getStringById(R.string.item_multi_bike_no),
                getStringById(R.string.item_stock_in_date));
        view.setSubmitText(getStringById(R.string.btn_multi_deprecated));
    }

    @Override
    protected MultiOpItem toMultiOpItem(BatchCheckBikeResult result) {
        MultiOpItem item;
        // An in-time of zero or below counts as absent and shows an empty string; a positive value
        // is read as epoch milliseconds and formatted as a date.
        if (result.getInTime() > 0) {
            item =  new MultiOpItem(result.getBikeNo(), DateTimeUtils.formatDate(new Date(result.getInTime()), ""), result);
        } else {
            item = new MultiOpItem(result.getBikeNo(), "", result);
        }
        return item;
    }

    @Override
    protected void executeOperation(final List<String> bikeNos, List<BikeInputType> bikeTypes, double latitude, double longitude, String address, String lastCityGuid, String lastCityName) {
        // The confirmation text is filled with the bike count, e.g. "12" for a list of 12 numbers;
        // nothing is sent unless the user confirms, and cancel has no listener.
        view.showAlert("", "", getString2(R.string.msg_confirm_deprecated, new Object[]{String.valueOf(bikeNos.size())}),
                getStringById(R.string.msg_btn_confirm_deprecated_ok),
                getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        view.showLoading();
                        // This presenter is passed as the BatchDoneCallback, which is how
                        // onBatchDone below gets called.
                        new BatchSubmitCommand(context, bikeNos, latitude, longitude, address, 3, bikeTypes, lastCityGuid, lastCityName, operationType, DeprecatedActionPresenterImpl.this).execute();
                    }
                }, null);
    }

    @Override
    public void onBatchDone() {
        view.hideLoading();
        view.showMessage(getStringById(R.string.msg_deprecated_success));
        // The selection screen gets 3 when the results carried operationType 1, otherwise 1.
        MultiOperationSelectActivity.startClearTop(context, getCommandType());
    }
}
