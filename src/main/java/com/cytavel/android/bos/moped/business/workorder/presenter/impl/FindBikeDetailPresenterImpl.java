/*
 * Fetches the detail of one find-bike record by its guid and hands it to the view. loadDetail
 * cancels any earlier request held in task, shows the loading state, builds a
 * FindBikeDetailRequest and runs it. The callback hides loading and passes the response data to
 * onGetFindBikeDetailSuccess.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workorder.model.request.FindBikeDetailRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.FindBikeDetailResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.FindBikeDetailContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeDetailPresenterImpl extends BaseLoginPresenter implements FindBikeDetailContract {

    private FindBikeDetailContract.FindBikeDetailView view;
    private Context context;
    /**
     * The request now in flight, kept so that a new loadDetail call can cancel it; at most one is
     * held at a time.
     */
    private Task task;

    public FindBikeDetailPresenterImpl(Context context, FindBikeDetailView view) {
        super(context, view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadDetail(String findBikeGuid) {
        AppMethodBeat.i(50702);
        // Cancel first so the presenter keeps only one request; two quick loadDetail calls drop
        // the first task.
        if (task != null) {
            task.cancel();
            task = null;
        }
        view.showLoading();
        FindBikeDetailRequest findBikeDetailRequest = new FindBikeDetailRequest();
        findBikeDetailRequest.setGuid(findBikeGuid);
        task = findBikeDetailRequest.buildCmd(context, new PresenterCommandCallback(this) {

            // Not an override; it is reached only from onApiSuccess, after the cast.
            public void onSuccess(FindBikeDetailResponse response) {
                AppMethodBeat.i(50700);
                view.hideLoading();
                view.onGetFindBikeDetailSuccess(response.getData());
                AppMethodBeat.o(50700);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(50701);
                // The cast assumes the base callback delivers the response type this request
                // builds; any other type throws ClassCastException here.
                onSuccess((FindBikeDetailResponse) response);
                AppMethodBeat.o(50701);
            }
        });
        task.execute();
        AppMethodBeat.o(50702);
    }
}
