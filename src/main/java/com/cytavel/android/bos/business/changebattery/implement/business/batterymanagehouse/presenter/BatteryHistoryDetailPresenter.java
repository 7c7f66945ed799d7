/*
 * Loads the detail of one battery history entry, named by the guid fixed at construction, and
 * hands it to the detail view. loadBatteryDetail builds a request and shows the loading state. On
 * success the callback hides loading and passes the response data to showBatteryDetail.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetBatteryHistoryDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryHistoryDetailResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryDetailPresenter;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryHistoryDetailPresenter extends LoginAwarePresenter
        implements BatteryDetailPresenter {
    /**
     * The request currently in flight, kept so that a repeated load can cancel it first.
     */
    private Task command;
    private String guid;
    BatteryDetailPresenter.BatteryDetailView view;

    public BatteryHistoryDetailPresenter(Context context, BatteryDetailPresenter.BatteryDetailView view, String guid) {
        super(context, view);
        this.view = view;
        this.guid = guid;
    }

    @Override
    public void loadBatteryDetail() {
        AppMethodBeat.i(103879);
        // Cancelling before building a new request means repeated calls keep only the newest
        // command in this field, instead of leaving an earlier one running alongside it.
        if (this.command != null) {
            this.command.cancel();
            this.command = null;
        }

        GetBatteryHistoryDetailRequest request = new GetBatteryHistoryDetailRequest();
        request.setGuid(this.guid);
        this.view.showLoading();
        // Only success is handled here; failure handling is left to PresenterCallback.
        this.command = request.buildCmd(this.context, new PresenterCallback(this) {
            @Override
            public void onApiSuccess(BasePlatformApiResponse data) {
                AppMethodBeat.i(103878);
                // The cast assumes this request always answers with a
                // BatteryHistoryDetailResponse.
                handleResponse((BatteryHistoryDetailResponse) data);
                AppMethodBeat.o(103878);
            }

            public void handleResponse(BatteryHistoryDetailResponse response) {
                AppMethodBeat.i(103877);
                BatteryHistoryDetailPresenter.this.view.hideLoading();
                BatteryHistoryDetailPresenter.this.view.showBatteryDetail(response.getData());
                AppMethodBeat.o(103877);
            }
        });
        this.command.execute();
        AppMethodBeat.o(103879);
    }
}
