/*
 * Loads the detail record of one battery-history entry, identified by the guid given to the
 * constructor. The view shows a loading indicator while the request runs and gets the response
 * data on success. loadBatteryDetail keeps the running Task in loadCall so that a repeat call can
 * cancel it before starting a new one, and only the latest request's result reaches the view.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryHistoryDetailRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryHistoryDetailResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryDetailPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryHistoryDetailPresenter extends BaseLoginPresenter implements BatteryDetailPresenter {
    private String guid;
    BatteryDetailPresenter.BatteryDetailView view;
    private Task loadCall;

    public BatteryHistoryDetailPresenter(Context context, BatteryDetailPresenter.BatteryDetailView view, String guid) {
        super(context, view);
        this.view = view;
        this.guid = guid;
    }

    @Override
    public void loadBatteryDetail() {
        AppMethodBeat.i(40952);
        // Cancelling first stops an older, slower response from overwriting the view after a
        // repeat call.
        if (loadCall != null) {
            loadCall.cancel();
            loadCall = null;
        }

        GetBatteryHistoryDetailRequest request = new GetBatteryHistoryDetailRequest();
        request.setGuid(guid);

        view.showLoading();
        // Only onApiSuccess is overridden, so other outcomes go to PresenterCommandCallback's own
        // handling. On success hideLoading runs before showBatteryDetail.
        loadCall = request.buildCmd(context, new PresenterCommandCallback<BatteryHistoryDetailResponse>(this) {
            public void handleDetailSuccess(BatteryHistoryDetailResponse response){
                AppMethodBeat.i(40950);
                BatteryHistoryDetailPresenter.this.view.hideLoading();
                view.showBatteryDetail(response.getData());
                AppMethodBeat.o(40950);

            }

            @Override
            public void onApiSuccess(BatteryHistoryDetailResponse response) {
                AppMethodBeat.i(40951);
                handleDetailSuccess(response);
                AppMethodBeat.o(40951);
            }
        });
        loadCall.execute();
        AppMethodBeat.o(40952);

    }
}
