/*
 * Drives batch stock-in into a chosen depot on top of BaseBatchPresenter. checkBatch lets the base
 * store the type and build rows, then sets the header and button states for type 1 or for any
 * other type. createItem fills the second column with the depot name or the mark status. doSubmit
 * confirms with the count and depot name before sending the command, and onReady moves to a screen
 * chosen by the same type.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeWareHouseOperationActivity;
import com.cytavel.android.bos.moped.command.warehouse.BatchSubmitElectricCommand;
import com.cytavel.android.bos.moped.command.inter.business.warehouse.ReadyCommand.ReadyListener;
import com.cytavel.android.bos.moped.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView.ConfirmListener;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.MultiOpPresenter.MultiOpView;
import com.cytavel.android.bos.moped.presentation.ui.activity.multioperation.MultiOperationSelectActivity;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StockInPresenter extends BaseBatchPresenter implements ReadyListener {
    /**
     * Assigned after the base constructor has already run setupView, so it is null there;
     * createItem handles null, but doSubmit reads its name and guid, so submitting needs a depot.
     */
    private DepotBean depot;

    public StockInPresenter(Context context, MultiOpView view, DepotBean depot) {
        super(context, view);
        this.depot = depot;
    }

    @Override
    protected void setupView() {
        AppMethodBeat.i(52723);
        // Only the button text is set here, because the titles depend on the batch type, which is
        // known only in checkBatch.
        view.showSubmitButtonText(getString(R.string.btn_multi_stock_in));
        AppMethodBeat.o(52723);
    }

    @Override
    public void checkBatch(List<BatchCheckBikeResult> bikes, int type) {
        AppMethodBeat.i(52724);
        // The superclass runs first so that operationType and the rows exist before the headers
        // are chosen.
        super.checkBatch(bikes, type);
        if (type == 1) {
            view.showTitle(getString(R.string.multi_stock_in));
            view.showTwoLines(getString(R.string.item_multi_bike_no), getString(R.string.electric_bike_store_house_title));
            view.setLoadingVisible(true);
            // Type 1 passes false as the third flag, while other types pass true; what each flag
            // controls is decided by the view.
            view.setButtonsEnabled(true, true, false);
        } else {
            view.showTitle(getString(R.string.title_batch_stock_in));
            view.showTwoLines(getString(R.string.item_multi_bike_no), getString(R.string.item_multi_is_mark));
            view.setLoadingVisible(true);
            view.setButtonsEnabled(true, true, true);
        }
        AppMethodBeat.o(52724);
    }

    @Override
    protected MultiOpItem createItem(BatchCheckBikeResult bike) {
        AppMethodBeat.i(52725);
        MultiOpItem item;
        // Every type 1 row shows the same depot name, or a placeholder when there is no depot;
        // other types show yes or no by mark status, with the no case tinted.
        if (operationType == 1) {
            item = new MultiOpItem(bike.getBikeNo(), depot == null ? getString(R.string.text_null) : depot.getDepotName(), bike);
        } else {
            if (bike.getMarkStatus() == 1) {
                item = new MultiOpItem(bike.getBikeNo(), getString(R.string.yes), bike);
            } else {
                item = new MultiOpItem(bike.getBikeNo(), getString(R.string.no), R.color.color_R3, bike);
            }
        }
        AppMethodBeat.o(52725);
        return item;
    }

    @Override
    protected void doSubmit(final List<String> inputs, final List<BikeInputType> bikes, final double lat, final double lng, final String address, final String cityGuid, final String cityName) {
        AppMethodBeat.i(52726);
        view.showAlert("", getString(R.string.msg_bike_in_total, inputs.size()),
                getString(R.string.msg_store_house_name, depot.getDepotName()),
                getString(R.string.ok),
                getString(R.string.cancel), new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(52722);
                        view.showLoading();
                        // Sends operation code 1 with the depot's name and guid; completion
                        // arrives through onReady.
                        new BatchSubmitElectricCommand(context, inputs, lat, lng, address, 1, bikes, cityGuid, cityName, operationType, depot.getDepotName(), depot.getGuid(), StockInPresenter.this).execute();
                        AppMethodBeat.o(52722);
                    }
                }, null);
        AppMethodBeat.o(52726);
    }

    @Override
    public void onReady() {
        AppMethodBeat.i(52727);
        view.hideLoading();
        view.showMessage(getString(R.string.msg_stock_in_success));
        // Type 1 returns to the electric warehouse screen with clear-top; any other type goes to
        // the selection screen, with mode 1 from getSelectionMode.
        if (operationType == 1) {
            ElectricBikeWareHouseOperationActivity.launchWithClearTop(context);
        } else {
            MultiOperationSelectActivity.start(context, getSelectionMode());
        }
        AppMethodBeat.o(52727);
    }
}
