/*
 * Fetches the delivered bikes of a task by its GUID and passes the response data straight to the
 * view.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetDeliveryBikeListRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetDeliveryBikeListResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DeliveryBikeListPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;

public class PutTaskDeliveryBikeListPresenterImpl extends AbstractMustLoginPresenterImpl implements
        DeliveryBikeListPresenter {

    private DeliveryBikeListPresenter.DeliveryBikeListView view;

    public PutTaskDeliveryBikeListPresenterImpl(Context context, DeliveryBikeListView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadDeliveryBikes(String taskGuid) {
        // No loading indicator is shown for this request; on success the view receives the
        // response data unchanged.
        new GetDeliveryBikeListRequest().setTaskGuid(taskGuid).buildCmd(context,
                new PresenterCallback<GetDeliveryBikeListResponse>(this) {
                    @Override
                    public void onSuccess(GetDeliveryBikeListResponse response) {
                        view.showDeliveryBikes(response.getData());
                    }
                }).execute();
    }
}
