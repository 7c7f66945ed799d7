/*
 * Loads the current user's force-close-lock history for one selected date, feeds it to the history
 * view, and opens the detail screen for a tapped entry. loadHistoryByDate stores the date, which
 * refreshHistory later reuses, and both go through fetchHistory. fetchHistory builds the request
 * from that date and the current user's guid. On success it hides loading when asked, signals load
 * finish and passes the list. Failures also signal load finish through onFailed.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;
import com.cytavel.android.bos.moped.business.forcecloselock.model.request.GetForceCloseLockHistoryRequest;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.GetForceCloseLockHistoryResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.presenter.contract.ForceCloseLockHistoryContract;
import com.cytavel.android.bos.moped.business.forcecloselock.view.activity.ForceCloseLockHistoryDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class ForceCloseLockHistoryPresenter extends BaseLoginPresenter implements ForceCloseLockHistoryContract {

    private ForceCloseLockHistoryContract.HistoryView view;
    /**
     * Last date passed to loadHistoryByDate; null until then, and while null fetchHistory sends
     * nothing.
     */
    private Date date;

    public ForceCloseLockHistoryPresenter(Context context, ForceCloseLockHistoryContract.HistoryView view) {
        super(context, view);
        this.view = view;
    }

    private void fetchHistory(final boolean showLoading){
        AppMethodBeat.i(44336);
        if(showLoading){
            view.showLoading();
        }
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getCurrentUserInfo();
        // Without a stored user or a date, no request is sent, so no callback follows and
        // onLoadFinish is not called.
        if(userInfo != null && date != null){
            GetForceCloseLockHistoryRequest request = new GetForceCloseLockHistoryRequest();
            // The date goes out as epoch milliseconds from Date.getTime.
            request.setDate(date.getTime());
            request.setUserGuid(userInfo.getGuid());
            request.buildCmd(context, new PresenterCommandCallback(this) {
                public void handleResponse(GetForceCloseLockHistoryResponse response) {
                    AppMethodBeat.i(44333);
                    // showLoading is captured as final, so the callback hides loading only when
                    // this call asked for it.
                    if(showLoading){
                        view.hideLoading();
                    }
                    view.onLoadFinish();
                    view.refreshHistoryList(response.getData());
                    AppMethodBeat.o(44333);
                }

                @Override
                public void onApiSuccess(BaseApiResponse response) {
                    AppMethodBeat.i(44334);
                    handleResponse((GetForceCloseLockHistoryResponse) response);
                    AppMethodBeat.o(44334);
                }
            }).execute();
        }
        AppMethodBeat.o(44336);
    }

    @Override
    public void openDetail(ForceCloseLockHistoryItem historyItem) {
        AppMethodBeat.i(44339);
        if(historyItem != null){
            // Passes the entry's guid and creation time, the two keys the detail request is built
            // from.
            ForceCloseLockHistoryDetailActivity.launch(context, historyItem.getGuid(), historyItem.getCreateTime());
        }
        AppMethodBeat.o(44339);
    }

    @Override
    public void refreshHistory(boolean needLoading) {
        AppMethodBeat.i(44338);
        // With needLoading true, showLoading runs here and again inside fetchHistory, before the
        // single hide on success.
        if(needLoading){
            view.showLoading();
        }
        fetchHistory(needLoading);
        AppMethodBeat.o(44338);
    }

    @Override
    public void loadHistoryByDate(boolean needLoading, Date date) {
        AppMethodBeat.i(44335);
        this.date = date;
        fetchHistory(needLoading);
        AppMethodBeat.o(44335);
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        AppMethodBeat.i(44337);
        // The base failure handling runs first, then the view is told loading ended, as on
        // success.
        super.onFailed(errorCode, errorMessage);
        view.onLoadFinish();
        AppMethodBeat.o(44337);
    }
}
