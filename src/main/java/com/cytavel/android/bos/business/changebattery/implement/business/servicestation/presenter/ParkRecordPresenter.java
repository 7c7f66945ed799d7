/*
 * Loads the parking-record list for one station and hands it to the view listener.
 * queryParkRecords builds a GetEvParkRecordListRequest for the given guid, shows the loading
 * state, then builds and executes the command against the stored context. The anonymous
 * PresenterCallback receives the success response, casts it to the list response, hides loading
 * and pushes the response data to onHistoryDataRefresh. The constructor must have stored both the
 * context and the listener before a query runs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.request.GetEvParkRecordListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.response.GetEvParkRecordListResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.contract.HistoryView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkRecordPresenter extends LoginAwarePresenter implements HistoryView {
    private HistoryView.HistoryListener view;

    public ParkRecordPresenter(Context context, HistoryView.HistoryListener view) {
        super(context, view);
        // The context is kept here because buildCmd needs it when each query is built.
        this.context = context;
        this.view = view;
    }

    @Override
    public void queryParkRecords(String guid) {
        AppMethodBeat.i(107486);
        GetEvParkRecordListRequest req = new GetEvParkRecordListRequest();
        req.setParkingGuid(guid);

        // Loading is shown before the request is executed, and the success path below hides it
        // again.
        view.showLoading();
        req
                .buildCmd(context, new PresenterCallback(this) {

                    // Turns the typed response into view updates: loading is hidden first, then
                    // the list from getData is delivered.
                    public void onRecordsLoaded(GetEvParkRecordListResponse ret) {
                        AppMethodBeat.i(107484);
                        ParkRecordPresenter.this.view.hideLoading();
                        ParkRecordPresenter.this.view.onHistoryDataRefresh(ret.getData());
                        AppMethodBeat.o(107484);
                    }

                    @Override
                    public void onApiSuccess(BasePlatformApiResponse response) {
                        AppMethodBeat.i(107485);
                        // The cast relies on this callback belonging to a
                        // GetEvParkRecordListRequest, whose successful result is a
                        // GetEvParkRecordListResponse.
                        onRecordsLoaded((GetEvParkRecordListResponse) response);
                        AppMethodBeat.o(107485);
                    }
                })
                .execute();
        AppMethodBeat.o(107486);
    }
}
