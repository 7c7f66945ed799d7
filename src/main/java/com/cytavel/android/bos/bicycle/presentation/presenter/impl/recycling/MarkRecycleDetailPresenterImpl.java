/*
 * Lets the user remove a single bike's mark from a recycling point. showActionDetail remembers the
 * chosen bike and asks for confirmation, and confirming runs RemoveRecyclingMarkCommand with this
 * presenter as its callback. onRecycleConfirmed then updates the loaded point locally and redraws
 * it, without reloading. confirmAction instead opens the address editor for the whole point.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.recycle.RemoveRecyclingMarkCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleConfirmCommand;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingDetailActionView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.EditMarkAddressActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;

public class MarkRecycleDetailPresenterImpl extends BaseRecycleDetailPresenterImpl implements RecycleConfirmCommand.RecycleConfirmCallback {

    /**
     * The bike number is kept in a field because the confirm listener and onRecycleConfirmed run
     * later and must know which bike was chosen.
     */
    private String bikeNo;

    public MarkRecycleDetailPresenterImpl(Context context, int mode, RecyclingDetailActionView.RecyclingDetailActionCallback view) {
        super(context, mode, view);
    }

    @Override
    public void confirmAction() {
        AppMethodBeat.i(90595);
        EditMarkAddressActivity.start(this.context, this.recyclingItem, this.mode);
        AppMethodBeat.o(90595);
    }

    @Override
    public void showActionDetail(RecyclingDetailItem recyclingItem) {
        AppMethodBeat.i(90596);
        this.bikeNo = recyclingItem.getBikeNo();
        this.view.showAlert("", "", getString2(R.string.msg_confirm_mark_bike, recyclingItem.getBikeNo()), getStringById(R.string.msg_confirm_mark_bike_yes), getStringById(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(90594);
                MarkRecycleDetailPresenterImpl.this.view.showLoading();
                // Loading is shown here and hidden again in onRecycleConfirmed.
                new RemoveRecyclingMarkCommand(MarkRecycleDetailPresenterImpl.this.context, MarkRecycleDetailPresenterImpl.this.bikeNo, MarkRecycleDetailPresenterImpl.this.recycleGuid, MarkRecycleDetailPresenterImpl.this.mode, MarkRecycleDetailPresenterImpl.this).execute();
                AppMethodBeat.o(90594);
            }
        }, null);
        AppMethodBeat.o(90596);
    }

    @Override
    public void onRecycleConfirmed() {
        AppMethodBeat.i(90597);
        this.view.hideLoading();
        // The loop removes only the first bike whose number matches. Example: for bikes [X, Y]
        // with pending 2, confirming Y leaves [X] with pending 1.
        Iterator<RecyclingDetailItem> iterator = this.recyclingItem.getBikeList().iterator();
        while (iterator.hasNext()) {
            if (this.bikeNo.equals(iterator.next().getBikeNo())) {
                iterator.remove();
                break;
            }
        }
        // The pending count is lowered once per confirmation, after the list removal.
        this.recyclingItem.setPendingNum(this.recyclingItem.getPendingNum() - 1);
        this.view.showActionItem(this.recyclingItem);
        AppMethodBeat.o(90597);
    }
}
