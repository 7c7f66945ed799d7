/*
 * Presenter for a recycling history detail screen that loads its data through two commands and
 * reports to its view. showInfo shows loading and runs a recycling detail command, with -1 as a
 * fixed argument. The result comes back to showRecyclingItem, which hides loading and gives the
 * item's bike list to the view. showDetailAt loads a schedule detail for a row's associated guid,
 * and onSchedulingDetailLoaded, the scheduling-detail callback, hides loading and opens the
 * single-map scheduling screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.recycle.BikeRecyclingDetailCommand;
import com.cytavel.android.bos.bicycle.command.schedule.ScheduleDetailItemCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecyclingItemCommand;
import com.cytavel.android.bos.bicycle.command.scheduling.SchedulingDetailCommand;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling.SchedulingSingleMapActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeRecyclingHistoryDetailPresenterImpl extends AbstractMustLoginPresenterImpl
        implements RecyclingItemCommand.RecyclingItemCallback, SchedulingDetailCommand.SchedulingDetailCallback,
        RecyclingDetailView {

    private RecyclingDetailCallback view;

    public BikeRecyclingHistoryDetailPresenterImpl(Context context, RecyclingDetailCallback view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void showDetailAt(RecyclingDetailItem detailItem, int index) {
        AppMethodBeat.i(90467);
        // Only index 2 does anything. Every other index returns without showing loading, so no
        // indicator is left waiting for a callback.
        switch (index) {
            case 2:
                view.showLoading();
                new ScheduleDetailItemCommand(context, detailItem.getAssociGuid(), this).execute();
                break;
        }
        AppMethodBeat.o(90467);
    }

    @Override
    public void showRecyclingItem(RecyclingItem item) {
        AppMethodBeat.i(90466);
        view.hideLoading();
        view.showDetails(item.getBikeList());
        AppMethodBeat.o(90466);
    }

    @Override
    public void onSchedulingDetailLoaded(SchedulingDetailItem detailItem) {
        AppMethodBeat.i(90468);
        view.hideLoading();
        SchedulingSingleMapActivity.start(context, detailItem);
        AppMethodBeat.o(90468);
    }

    @Override
    public void showInfo(String guid, String recycleGuid) {
        AppMethodBeat.i(90465);
        view.showLoading();
        // The argument order is recycleGuid first, then guid, which is the reverse of this
        // method's parameter order.
        new BikeRecyclingDetailCommand(context, recycleGuid, guid, -1, this).execute();
        AppMethodBeat.o(90465);
    }

}
