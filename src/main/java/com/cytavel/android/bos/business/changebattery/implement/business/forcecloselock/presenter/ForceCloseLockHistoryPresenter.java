/*
 * Loads the force-close-lock records of one day for the logged-in user and feeds them to the
 * history list view. setDateLoading stores the chosen day and loads, and setLoading reloads the
 * stored day. Both go through loadHistory, which needs a user from DbUserSessionStore and a stored
 * date before it sends a request. On success the view's refresh indicator is stopped and the list
 * is replaced. On failure the base handling runs and the indicator is also stopped. Tapping a
 * record opens the detail activity with that record's guid and creation time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.request.GetForceCloseLockHistoryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.response.GetForceCloseLockHistoryResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.contract.ForceCloseLockHistoryContract;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.view.activity.ForceCloseLockHistoryDetailActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class ForceCloseLockHistoryPresenter extends LoginAwarePresenter implements ForceCloseLockHistoryContract {
    /**
     * Null until setDateLoading is first called; while null, loadHistory sends nothing, so the
     * activity must set a date before setLoading has any effect.
     */
    private Date selectedDate;
    private HistoryListView view;

    public ForceCloseLockHistoryPresenter(Context context, HistoryListView historyListView) {
        super(context, historyListView);
        this.view = historyListView;
    }

    /**
     * The flag decides whether a loading state is shown before the request and hidden after it.
     * Pull-to-refresh passes false because the swipe indicator already shows progress.
     */
    private void loadHistory(boolean z) {
        AppMethodBeat.i(106122);
        if (z) {
            this.view.showLoading();
        }
        final UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        // Both the session user and a selected date are required. If either is missing, no request
        // is sent and the list keeps its current contents.
        if (!(userInfo == null || this.selectedDate == null)) {
            GetForceCloseLockHistoryRequest getForceCloseLockHistoryRequest = new GetForceCloseLockHistoryRequest();
            // The day is sent as epoch milliseconds from the stored Date, together with the user's
            // guid.
            getForceCloseLockHistoryRequest.setDate(this.selectedDate.getTime());
            getForceCloseLockHistoryRequest.setUserGuid(userInfo.getGuid());
            getForceCloseLockHistoryRequest.buildCmd(this.context, new PresenterCallback<GetForceCloseLockHistoryResponse>(this) {
                public void handleResponse(GetForceCloseLockHistoryResponse getForceCloseLockHistoryResponse) {
                    AppMethodBeat.i(106119);
                    if (z) {
                        ForceCloseLockHistoryPresenter.this.view.hideLoading();
                    }
                    // Stops the pull-to-refresh indicator before the new list is drawn, on both
                    // the loading and the silent path.
                    ForceCloseLockHistoryPresenter.this.view.onLoadFinish();
                    ForceCloseLockHistoryPresenter.this.view.refreshHistoryList(getForceCloseLockHistoryResponse.getData());
                    AppMethodBeat.o(106119);
                }

                @Override
                public void onApiSuccess(GetForceCloseLockHistoryResponse getForceCloseLockHistoryResponse) {
                    AppMethodBeat.i(106120);
                    handleResponse(getForceCloseLockHistoryResponse);
                    AppMethodBeat.o(106120);
                }
            }).execute();
        }
        AppMethodBeat.o(106122);
    }

    /**
     * A null item is ignored. Otherwise the item's guid and creation time become the keys that
     * ForceCloseLockDetailPresenter.loadDetail sends in its request.
     */
    @Override
    public void showHistoryItem(ForceCloseLockHistoryItem forceCloseLockHistoryItem) {
        AppMethodBeat.i(106125);
        if (forceCloseLockHistoryItem != null) {
            ForceCloseLockHistoryDetailActivity.launch(this.context, forceCloseLockHistoryItem.getGuid(), forceCloseLockHistoryItem.getCreateTime());
        }
        AppMethodBeat.o(106125);
    }

    /**
     * Reloads with whatever date was stored last.
     */
    @Override
    public void setLoading(boolean z) {
        AppMethodBeat.i(106124);
        loadHistory(z);
        AppMethodBeat.o(106124);
    }

    /**
     * Stores the date before loading so that later setLoading calls reuse it.
     */
    @Override
    public void setDateLoading(boolean z, Date date) {
        AppMethodBeat.i(106121);
        this.selectedDate = date;
        loadHistory(z);
        AppMethodBeat.o(106121);
    }

    /**
     * Runs the base failure handling first, then stops the refresh indicator so a failed
     * pull-to-refresh does not keep spinning.
     */
    @Override
    public void onFailed(int i, String str) {
        AppMethodBeat.i(106123);
        super.onFailed(i, str);
        this.view.onLoadFinish();
        AppMethodBeat.o(106123);
    }
}
