/*
 * Runs the batch deprecation screen on top of BaseBatchPresenter. Each row shows a bike number
 * with its stock-in date, and submitting asks for confirmation before sending one batch command.
 * The command reports back through onReady, which ends the loading state and moves on to the
 * operation selection screen with the mode derived from the batch type.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation;

import android.content.Context;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.command.warehouse.BatchSubmitElectricCommand;
import com.cytavel.android.bos.moped.command.inter.business.warehouse.ReadyCommand.ReadyListener;
import com.cytavel.android.bos.moped.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView.ConfirmListener;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.MultiOpPresenter.MultiOpView;
import com.cytavel.android.bos.moped.presentation.ui.activity.multioperation.MultiOperationSelectActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class DeprecateBikePresenter extends BaseBatchPresenter implements ReadyListener {
    public DeprecateBikePresenter(Context context, MultiOpView view) {
        super(context, view);
    }

    @Override
    protected void setupView() {
        // Called from the base constructor, so it only sets fixed texts.
        AppMethodBeat.i(52714);
        view.showTitle(getString(R.string.title_batch_deprecated));
        view.showTwoLines(getString(R.string.item_multi_bike_no), getString(R.string.item_stock_in_date));
        view.showSubmitButtonText(getString(R.string.btn_multi_deprecated));
        AppMethodBeat.o(52714);
    }

    @Override
    protected MultiOpItem createItem(BatchCheckBikeResult bike) {
        AppMethodBeat.i(52715);
        MultiOpItem item;
        // An in-time of 0 or less is treated as unknown and shows an empty second column instead
        // of a formatted epoch date.
        if (bike.getInTime() > 0) {
            item = new MultiOpItem(bike.getBikeNo(), DateTimeUtils.formatDate(new Date(bike.getInTime()), ""), bike);
        } else {
            item = new MultiOpItem(bike.getBikeNo(), "", bike);
        }
        AppMethodBeat.o(52715);
        return item;
    }

    @Override
    protected void doSubmit(final List<String> inputs, final List<BikeInputType> bikes, final double lat, final double lng, final String address, final String cityGuid, final String cityName) {
        AppMethodBeat.i(52716);
        // The count in the confirmation is the number of inputs, not the number of rows left in
        // the list.
        view.showAlert("", "",
                getString(R.string.msg_confirm_deprecated, String.valueOf(inputs.size())),
                getString(R.string.msg_btn_confirm_deprecated_ok),
                getString(R.string.cancel), new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(52713);
                        view.showLoading();
                        // Sends operation code 3 with an empty depot name and guid; operationType
                        // comes from the last checkBatch call, and this presenter is the
                        // ReadyListener.
                        new BatchSubmitElectricCommand(context, inputs, lat, lng, address, 3, bikes, cityGuid, cityName, operationType, "", "", DeprecateBikePresenter.this).execute();
                        AppMethodBeat.o(52713);
                    }
                }, null);
        AppMethodBeat.o(52716);
    }

    @Override
    public void onReady() {
        AppMethodBeat.i(52717);
        view.hideLoading();
        view.showMessage(getString(R.string.msg_deprecated_success));
        // getSelectionMode turns batch type 1 into mode 3 and any other type into 1.
        MultiOperationSelectActivity.start(context, getSelectionMode());
        AppMethodBeat.o(52717);
    }

}
