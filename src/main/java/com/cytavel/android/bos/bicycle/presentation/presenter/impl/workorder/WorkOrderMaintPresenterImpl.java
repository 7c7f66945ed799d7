/*
 * Fetches a work-order detail through WorkOrderDetailInfoCommand and opens screens related to its
 * bike. fetchWorkOrder shows loading and runs the command with this presenter as its callback.
 * onWorkOrderDetailLoaded then stores the bike number, hides loading and shows the info. The
 * stored bike number is shared with openScheduleOrderMap and openMaintainHistory and is null until
 * the first load completes.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.workorder.WorkOrderDetailInfoCommand;
import com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderDetailCommand;
import com.cytavel.android.bos.bicycle.model.entity.workorder.OrderItem;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfo;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.WorkOrderInfoView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder.ScheduleOrderMapActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderMaintPresenterImpl extends AbstractMustLoginPresenterImpl
        implements WorkOrderDetailCommand.WorkOrderDetailCallback, WorkOrderInfoView {

    private WorkOrderInfoView.WorkOrderInfoCallback view;

    /**
     * Set only in onWorkOrderDetailLoaded.
     */
    private String bikeNo;

    public WorkOrderMaintPresenterImpl(Context context, WorkOrderInfoView.WorkOrderInfoCallback callback) {
        super(context, callback);
        this.view = callback;
    }

    /**
     * Passes bikeNo without a check, so it is null if called before a detail has loaded.
     */
    public void openScheduleOrderMap(OrderItem fixedOrderItem, OrderItem schedulePlaceOrderItem) {
        AppMethodBeat.i(91896);
        ScheduleOrderMapActivity.start(context, bikeNo, fixedOrderItem, schedulePlaceOrderItem);
        AppMethodBeat.o(91896);
    }

    @Override
    public void onWorkOrderDetailLoaded(WorkOrderDetailInfo info) {
        AppMethodBeat.i(91895);
        // The bike number is stored before the view update, so the map and history actions can use
        // it as soon as the detail is shown.
        bikeNo = info.getBikeNo();
        view.hideLoading();
        view.showDetailInfo(info);
        AppMethodBeat.o(91895);
    }

    public void fetchWorkOrder(String guid, long workOrderDate) {
        AppMethodBeat.i(91894);
        // Loading stays visible until onWorkOrderDetailLoaded hides it.
        this.view.showLoading();
        new WorkOrderDetailInfoCommand(context, guid, workOrderDate, this).execute();
        AppMethodBeat.o(91894);
    }

    public void openMaintainHistory() {
        AppMethodBeat.i(91897);
        // Nothing opens until a load has supplied a bike number.
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(91897);
            return;
        }
        MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeNo);
        MaintainHistoryActivity.start(context, parcel);
        AppMethodBeat.o(91897);
    }
}
