/*
 * Fetches the record list for one park point guid and hands it to the view. loadRecords shows
 * loading, builds a GetEvParkRecordListRequest carrying the guid and executes it. On API success
 * the callback hides loading and passes the response data to showHistory.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.history.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.request.GetEvParkRecordListRequest;
import com.cytavel.android.bos.moped.model.api.response.GetEvParkRecordListResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointHistoryPresenter extends BaseLoginPresenter implements ParkPointHistoryContract {
    private ParkPointHistoryContract.ParkPointHistoryView view;

    public ParkPointHistoryPresenter(Context context, ParkPointHistoryContract.ParkPointHistoryView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadRecords(String parkingGuid) {
        AppMethodBeat.i(43940);
        GetEvParkRecordListRequest request = new GetEvParkRecordListRequest();
        request.setParkingGuid(parkingGuid);
        // Shown before the request runs; the success callback below is what hides it.
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback<GetEvParkRecordListResponse>(this) {
            // Helper inside the callback, reached only from onApiSuccess.
            public void onRecordsLoaded(GetEvParkRecordListResponse response) {
                AppMethodBeat.i(43938);
                view.hideLoading();
                // Null or empty data makes showHistory clear any rows already displayed.
                view.showHistory(response.getData());
                AppMethodBeat.o(43938);
            }

            @Override
            public void onApiSuccess(GetEvParkRecordListResponse data) {
                AppMethodBeat.i(43939);
                onRecordsLoaded(data);
                AppMethodBeat.o(43939);
            }
        }).execute();
        AppMethodBeat.o(43940);
    }
}
