/*
 * Loads the force-close-lock history list for the stored user and a chosen date. setDateRange
 * stores the date and reloads, and setEmptyState reloads with the date already stored. Both go
 * through loadHistory, which sends a request only when a user record and a date exist. On success
 * the view gets onLoadFinish and then the new list. The onFailed override also calls onLoadFinish
 * after the base handling.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.request.GetForceCloseLockHistoryRequest;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response.GetForceCloseLockHistoryResponse;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.history.ForceCloseLockHistoryContract;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.view.activity.ForceCloseLockHistoryDetailActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class CloseLockHistoryPresenter extends LoginRequiredPresenter
        implements ForceCloseLockHistoryContract {

    private View view;
    /**
     * The date stays null until the first setDateRange, and loadHistory sends nothing while it is
     * null.
     */
    private Date date;

    public CloseLockHistoryPresenter(Context context, ForceCloseLockHistoryContract.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void setDateRange(final boolean showProgress, Date date) {
        AppMethodBeat.i(2315);
        this.date = date;
        loadHistory(showProgress);
        AppMethodBeat.o(2315);
    }

    @Override
    public void onFailed(int code, String desc) {
        AppMethodBeat.i(2317);
        super.onFailed(code, desc);
        view.onLoadFinish();
        AppMethodBeat.o(2317);
    }

    /**
     * With showProgress true, showLoading is called here and again inside loadHistory, so the view
     * receives it twice for one request.
     */
    @Override
    public void setEmptyState(final boolean showProgress) {
        AppMethodBeat.i(2318);
        if (showProgress)
            view.showLoading();
        loadHistory(showProgress);
        AppMethodBeat.o(2318);
    }

    @Override
    public void showItemDetail(ForceCloseLockHistoryItem item) {
        AppMethodBeat.i(2319);
        if (item != null) ForceCloseLockHistoryDetailActivity.launch(context, item.getGuid(), item.getCreateTime());
        AppMethodBeat.o(2319);
    }

    /**
     * With showProgress true the loading view is shown before the user and date checks, so it
     * appears even when no request follows.
     */
    private void loadHistory(final boolean showProgress) {
        AppMethodBeat.i(2316);
        if (showProgress)
            view.showLoading();
        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null && date != null) {
            GetForceCloseLockHistoryRequest request = new GetForceCloseLockHistoryRequest();
            // The date goes out as epoch milliseconds from Date.getTime, for example midnight of
            // the chosen day if the picker supplied that instant.
            request.setDate(date.getTime());
            request.setUserGuid(userInfo.getGuid());
            request.buildCmd(context, new ApiCallbackAdapter<GetForceCloseLockHistoryResponse>(this) {
                @Override
                public void handleSuccess(GetForceCloseLockHistoryResponse response) {
                    AppMethodBeat.i(2313);
                    // hideLoading is called only when this load showed loading, which keeps silent
                    // reloads from touching the progress view.
                    if (showProgress)
                        view.hideLoading();
                    view.onLoadFinish();
                    view.refreshHistoryList(response.getData());
                    AppMethodBeat.o(2313);
                }
            }).execute();
        }
        AppMethodBeat.o(2316);
    }
}
