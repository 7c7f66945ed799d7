/*
 * Fetches one work order's detail and hands it to a screen. queryDetail builds a
 * WorkOrderDetailCommandImpl with the presenter itself as the callback and runs it. The command
 * reports back through onDetailLoaded, which passes the response's data bean to the view's
 * showDetail.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workorder.detail.api.WorkOrderDetailCommand;
import com.cytavel.android.bos.moped.business.workorder.detail.api.WorkOrderDetailCommandImpl;
import com.cytavel.android.bos.moped.business.workorder.detail.presenter.contract.WorkOrderDetailContract;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean;
import com.cytavel.android.bos.moped.business.workorder.model.response.EBikeNewWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDetailPresenter extends BaseLoginPresenter implements WorkOrderDetailCommand.WorkOrderDetailCallback, WorkOrderDetailContract {
    /**
     * Typed as DetailView so that onDetailLoaded can call showDetail on it.
     */
    private WorkOrderDetailContract.DetailView view;

    public WorkOrderDetailPresenter(Context context, WorkOrderDetailContract.DetailView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void queryDetail(int bigWorkType, int smallWorkType, String guid) {
        AppMethodBeat.i(50451);
        // Both work types become strings. The command takes them in the order guid, big type,
        // small type, which differs from this method's parameter order.
        new WorkOrderDetailCommandImpl(context, guid, String.valueOf(bigWorkType), String.valueOf(smallWorkType), this).execute();
        AppMethodBeat.o(50451);
    }

    @Override
    public void onDetailLoaded(EBikeNewWorkOrderDetailResponse response) {
        AppMethodBeat.i(50452);
        // A null response is dropped and the view is not told. A non-null response with null data
        // still reaches showDetail, with null.
        if (response != null) {
            EBikeNewWorkOrderDetailBean data = response.getData();
            view.showDetail(data);
        }
        AppMethodBeat.o(50452);
    }
}
