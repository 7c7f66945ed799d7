/*
 * Loads the bikes scheduled for a delivery task and hands them to the view. The entry type chooses
 * between the scheduled list and a preview list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetPutBikeListRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetPutBikeListResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.PutBikeResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.PutBikeInfoPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;

public class PutBikeListPresenterImpl extends AbstractMustLoginPresenterImpl implements PutBikeInfoPresenter {
    private PutBikeInfoView view;

    public PutBikeListPresenterImpl(Context context, PutBikeInfoView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void putBike(String taskGuid, int putEntryType) {
        view.showLoading();
        String methodName;

        // Only entry type 1 uses the scheduled-list method; every other value, including 0, goes
        // to the preview method.
        if (putEntryType == 1) {
            methodName = "taskCenter.bos.delivery.scheduleBikeList";
        } else {
            methodName = "taskCenter.bos.delivery.preview.schedule.bike.list";
        }
        new GetPutBikeListRequest(methodName).setTaskGuid(taskGuid).buildCmd(context,
                new PresenterCallback<GetPutBikeListResponse>(this) {
                    @Override
                    public void onSuccess(GetPutBikeListResponse response) {
                        // The loading shown above is hidden once data arrives, and the result's
                        // schedule list goes to the view as is.
                        view.hideLoading();
                        PutBikeResult result = response.getData();
                        view.showPutBikeInfo(result.getScheduleBikeList());
                    }
                }).execute();
    }
}
