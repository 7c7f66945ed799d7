/*
 * Loads the detail of one force-close-lock history record and hands it to the detail view.
 * loadDetail builds a detail request from the record guid and creation time, shows the view's
 * loading state, and runs the request. On API success the callback hides loading and passes the
 * response data to refreshDetail. The view given to the constructor is the only target of these
 * calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.request.GetForceCloseLockHistoryItemDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.response.GetForceCloseLockHistoryItemDetailResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.contract.ForceCloseLockDetailContract;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockDetailPresenter extends LoginAwarePresenter implements ForceCloseLockDetailContract {
    /**
     * Same object passed to the base presenter, kept typed as DetailView so the callback can call
     * showLoading, hideLoading and refreshDetail on it.
     */
    private DetailView view;

    public ForceCloseLockDetailPresenter(Context context, DetailView detailView) {
        super(context, detailView);
        this.view = detailView;
    }

    /**
     * The guid and creation time are the pair that ForceCloseLockHistoryPresenter.showHistoryItem
     * passes to the detail activity, and both go into the request.
     */
    @Override
    public void loadDetail(String str, long j) {
        AppMethodBeat.i(106118);
        // An empty or null guid skips the request entirely, so no loading state is shown and
        // refreshDetail is never called.
        if (!TextUtils.isEmpty(str)) {
            this.view.showLoading();
            GetForceCloseLockHistoryItemDetailRequest getForceCloseLockHistoryItemDetailRequest = new GetForceCloseLockHistoryItemDetailRequest();
            getForceCloseLockHistoryItemDetailRequest.setCreateTime(j);
            getForceCloseLockHistoryItemDetailRequest.setGuid(str);
            // The callback is bound to this presenter; onApiSuccess delegates to handleResponse,
            // which undoes the showLoading above before refreshing.
            getForceCloseLockHistoryItemDetailRequest.buildCmd(this.context, new PresenterCallback<GetForceCloseLockHistoryItemDetailResponse>(this) {
                public void handleResponse(GetForceCloseLockHistoryItemDetailResponse getForceCloseLockHistoryItemDetailResponse) {
                    AppMethodBeat.i(106116);
                    ForceCloseLockDetailPresenter.this.view.hideLoading();
                    ForceCloseLockDetailPresenter.this.view.refreshDetail(getForceCloseLockHistoryItemDetailResponse.getData());
                    AppMethodBeat.o(106116);
                }

                @Override
                public void onApiSuccess(GetForceCloseLockHistoryItemDetailResponse getForceCloseLockHistoryItemDetailResponse) {
                    AppMethodBeat.i(106117);
                    handleResponse(getForceCloseLockHistoryItemDetailResponse);
                    AppMethodBeat.o(106117);
                }
            }).execute();
        }
        AppMethodBeat.o(106118);
    }
}
