/*
 * Runs the multi stock-out screen on top of BaseBatchPresenter by supplying the row text for each
 * checked bike, the screen's labels and the submit step. checkBatch lets the base class take the
 * bikes and then titles the screen by the given type. doSubmit asks for confirmation showing the
 * bike count, and on confirm sends the whole batch with this presenter as the ready listener, so
 * completion arrives in onReady. onReady reports success and navigates according to the inherited
 * operationType.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation;

import android.content.Context;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeWareHouseOperationActivity;
import com.cytavel.android.bos.moped.command.warehouse.BatchSubmitElectricCommand;
import com.cytavel.android.bos.moped.command.inter.business.warehouse.ReadyCommand;
import com.cytavel.android.bos.moped.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.MultiOpPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.multioperation.MultiOperationSelectActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class MultiStockOutPresenter extends BaseBatchPresenter implements ReadyCommand.ReadyListener {
    public MultiStockOutPresenter(Context context, MultiOpPresenter.MultiOpView view) {
        super(context, view);
    }

    @Override
    protected MultiOpItem createItem(BatchCheckBikeResult result) {
        MultiOpItem item;

        AppMethodBeat.i(52741);
        // Bikes without a positive stock-in time get an empty date column.
        if (result.getInTime() > 0) {
            String date = DateTimeUtils.formatDate(new Date(result.getInTime()), "");
            item = new MultiOpItem(result.getBikeNo(), date, result);
        } else {
            item = new MultiOpItem(result.getBikeNo(), "", result);
        }
        AppMethodBeat.o(52741);
        return item;
    }

    @Override
    protected void setupView() {
        AppMethodBeat.i(52739);
        // Two columns are labelled here, bike number and stock-in date, matching the two texts
        // that createItem puts into each row.
        this.view.showTwoLines(getString(R.string.item_multi_bike_no), getString(R.string.item_stock_in_date));
        this.view.showSubmitButtonText(getString(R.string.btn_multi_stock_out));
        AppMethodBeat.o(52739);
    }

    @Override
    public void checkBatch(List<BatchCheckBikeResult> bikes, int type) {
        AppMethodBeat.i(52740);
        super.checkBatch(bikes, type);
        MultiOpPresenter.MultiOpView multiOpView = this.view;
        // Type 1 selects the multi stock-out title, and every other type gets the batch stock-out
        // title.
        int i = type == 1 ? R.string.multi_stock_out : R.string.title_batch_stock_out;
        multiOpView.showTitle(getString(i));
        AppMethodBeat.o(52740);
    }

    @Override
    protected void doSubmit(List<String> bikeNos, List<BikeInputType> bikes, double lat, double lng, String address, String cityGuid, String cityName) {
        AppMethodBeat.i(52742);
        // These local copies are what the anonymous confirm listener below captures and sends.
        final List<String> list = bikeNos;
        final List<BikeInputType> list2 = bikes;
        final double d = lat;
        final double d2 = lng;
        final String str = address;
        final String str2 = cityGuid;
        final String str3 = cityName;
        // No cancel listener is given, so nothing is submitted unless onConfirm runs.
        this.view.showAlert("", "", getString(R.string.msg_confirm_stock_out, String.valueOf(bikeNos.size())), getString(R.string.msg_btn_confirm_stock_out_ok), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(52738);
                MultiStockOutPresenter.this.view.showLoading();
                // The loading indicator shown here is hidden in onReady, which this command
                // reaches through the ReadyListener passed last.
                new BatchSubmitElectricCommand(MultiStockOutPresenter.this.context, list, d, d2, str, 2, list2, str2, str3, MultiStockOutPresenter.this.operationType, "", "", MultiStockOutPresenter.this).execute();
                AppMethodBeat.o(52738);
            }
        }, null);
        AppMethodBeat.o(52742);
    }

    @Override
    public void onReady() {
        AppMethodBeat.i(52743);
        this.view.hideLoading();
        this.view.showMessage(getString(R.string.msg_stock_out_success));
        // Operation type 1 returns to the warehouse operation screen with clear-top. Any other
        // type reopens the multi-operation selection with the current selection mode.
        if (this.operationType == 1) {
            ElectricBikeWareHouseOperationActivity.launchWithClearTop(this.context);
        } else {
            MultiOperationSelectActivity.start(this.context, getSelectionMode());
        }
        AppMethodBeat.o(52743);
    }
}
