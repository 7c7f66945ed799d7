/*
 * Loads one force-close-lock history entry from the server and hands it to the detail view.
 * loadDetail builds a detail request from the guid and creation time, shows loading, and executes
 * it through a PresenterCommandCallback bound to this presenter. On API success the response is
 * cast to the detail response type, loading is hidden and its data is passed to refreshDetail.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.forcecloselock.model.request.GetForceCloseLockHistoryItemDetailRequest;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.GetForceCloseLockHistoryItemDetailResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.presenter.contract.ForceCloseLockDetailContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockDetailPresenter extends BaseLoginPresenter implements ForceCloseLockDetailContract {

    private ForceCloseLockDetailContract.DetailView view;

    public ForceCloseLockDetailPresenter(Context context, DetailView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadDetail(String guid, long createTime) {
        AppMethodBeat.i(44332);
        // A null or empty guid sends no request and shows no loading, so the view stays as it was.
        if(!TextUtils.isEmpty(guid)){
            view.showLoading();
            GetForceCloseLockHistoryItemDetailRequest request = new GetForceCloseLockHistoryItemDetailRequest();
            request.setCreateTime(createTime);
            request.setGuid(guid);
            // Only the success path is overridden here, so hideLoading is called only inside it.
            request.buildCmd(context, new PresenterCommandCallback(this) {
                public void handleResponse(GetForceCloseLockHistoryItemDetailResponse response) {
                    AppMethodBeat.i(44330);
                    view.hideLoading();
                    view.refreshDetail(response.getData());
                    AppMethodBeat.o(44330);
                }

                @Override
                public void onApiSuccess(BaseApiResponse response) {
                    AppMethodBeat.i(44331);
                    // The cast relies on this request producing a
                    // GetForceCloseLockHistoryItemDetailResponse; any other type would throw
                    // ClassCastException.
                    handleResponse((GetForceCloseLockHistoryItemDetailResponse) response);
                    AppMethodBeat.o(44331);
                }
            }).execute();
        }
        AppMethodBeat.o(44332);
    }
}
