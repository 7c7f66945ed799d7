/*
 * Loads the detail of one force-close-lock history record. loadDetail sends the record's guid and
 * creation time, and on success hides the view's loading and hands the response data to
 * refreshDetail.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.request.GetForceCloseLockHistoryItemDetailRequest;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response.GetForceCloseLockHistoryItemDetailResponse;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.history.ForceCloseLockDetailContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseLockDetailPresenter extends LoginRequiredPresenter implements ForceCloseLockDetailContract {

    private ForceCloseLockDetailContract.View view;

    public CloseLockDetailPresenter(Context context, View view) {
        super(context, view);
        this.view = view;
    }

    /**
     * An empty guid does nothing: no loading is shown and no request is sent. Only the success
     * handler here hides the loading view.
     */
    @Override
    public void loadDetail(String guid, long createTime) {
        AppMethodBeat.i(2312);
        if (!TextUtils.isEmpty(guid)) {
            view.showLoading();
            GetForceCloseLockHistoryItemDetailRequest request = new GetForceCloseLockHistoryItemDetailRequest();
            request.setCreateTime(createTime);
            request.setGuid(guid);
            request.buildCmd(context, new ApiCallbackAdapter<GetForceCloseLockHistoryItemDetailResponse>(this) {
                @Override
                public void handleSuccess(GetForceCloseLockHistoryItemDetailResponse response) {
                    AppMethodBeat.i(2310);
                    view.hideLoading();
                    view.refreshDetail(response.getData());
                    AppMethodBeat.o(2310);
                }
            }).execute();
        }
        AppMethodBeat.o(2312);
    }
}
