/*
 * Drives batch stock-out. toMultiOpItem turns each checked bike into a row of bike number and
 * stock-in time, and setupView labels those two columns and the submit button. When the user
 * submits, executeOperation asks for confirmation and then sends a BatchSubmitCommand that reports
 * back to this same object through onBatchDone. onBatchDone ends the loading state that onConfirm
 * began, shows a success message and opens the selection screen again. The operationType2 field
 * and the inherited operationType are both passed to the command.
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
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class StockOutActionPresenterImpl extends BaseMultiOperationActionPresenterImpl implements BatchDoneView.BatchDoneCallback {
    /**
     * Defaults to 2. Only the three-argument constructor changes it, and executeOperation passes
     * it to BatchSubmitCommand as is.
     */
    private int operationType2 = 2;

    public StockOutActionPresenterImpl(Context context, BatchCheckView.BatchCheckCallback view) {
        super(context, view);
    }

    public StockOutActionPresenterImpl(Context context, BatchCheckView.BatchCheckCallback view, int operationType2) {
        this(context, view);
        this.operationType2 = operationType2;
    }

    @Override
    protected MultiOpItem toMultiOpItem(BatchCheckBikeResult bike) {
        AppMethodBeat.i(90364);
        MultiOpItem multiOpItem;
        // A zero or negative in-time leaves the second column empty instead of formatting new
        // Date(0).
        if (bike.getInTime() > 0) {
            multiOpItem = new MultiOpItem(bike.getBikeNo(), DateTimeUtils.formatDate(new Date(bike.getInTime()), ""), bike);
        } else {
            multiOpItem = new MultiOpItem(bike.getBikeNo(), "", bike);
        }
        AppMethodBeat.o(90364);
        return multiOpItem;
    }

    @Override
    public void showCheckResults(List<BatchCheckBikeResult> bikes, int checkedBikeCount) {
        AppMethodBeat.i(90363);
        // The base class handles the results first. The toast then uses the single-bike string
        // only when exactly one bike was checked, so a count of 3 uses title_batch_stock_out.
        super.showCheckResults(bikes, checkedBikeCount);
        view.showToast(getStringById(checkedBikeCount == 1 ? R.string.multi_stock_out : R.string.title_batch_stock_out));
        AppMethodBeat.o(90363);
    }

    @Override
    protected void executeOperation(List<String> bikeNos,
                                    List<BikeInputType> inputTypes,
                                    double lat,
                                    double lng,
                                    String address,
                                    String entrustType,
                                    String bikeYearTypeInfo) {
        AppMethodBeat.i(90365);
        // Nothing is submitted until the user confirms. The message includes the number of bikes
        // as text, such as "5" for five bike numbers, and null is passed as the last argument
        // after the confirm listener.
        view.showAlert("",
                "",
                getString(R.string.msg_confirm_stock_out,
                        String.valueOf(bikeNos.size())),
                getStringById(R.string.msg_btn_confirm_stock_out_ok),
                getStringById(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(90361);
                        // The loading shown here is hidden only in onBatchDone, which the command
                        // calls back through the StockOutActionPresenterImpl.this argument.
                        view.showLoading();
                        // The command receives both operationType2 and the inherited
                        // operationType, together with the captured bike numbers, input types and
                        // location.
                        new BatchSubmitCommand(context,
                                bikeNos,
                                lat,
                                lng,
                                address,
                                operationType2,
                                inputTypes,
                                entrustType,
                                bikeYearTypeInfo,
                                operationType,
                                StockOutActionPresenterImpl.this).execute();
                        AppMethodBeat.o(90361);
                    }
                },
                null);
        AppMethodBeat.o(90365);
    }

    @Override
    public void onBatchDone() {
        AppMethodBeat.i(90366);
        // Ends the loading state that onConfirm started before the command ran.
        view.hideLoading();
        view.showMessage(getStringById(R.string.msg_stock_out_success));
        // getCommandType comes from the base class and tells the selection screen which batch
        // operation to offer again.
        MultiOperationSelectActivity.start(context, getCommandType());
        AppMethodBeat.o(90366);
    }

    @Override
    protected void setupView() {
        AppMethodBeat.i(90362);
        // These column headers match the two values built in toMultiOpItem: the bike number and
        // the formatted in-time.
        view.showDialog(getStringById(R.string.item_multi_bike_no), getStringById(R.string.item_stock_in_date));
        view.setSubmitText(getStringById(R.string.btn_multi_stock_out));
        AppMethodBeat.o(90362);
    }
}
