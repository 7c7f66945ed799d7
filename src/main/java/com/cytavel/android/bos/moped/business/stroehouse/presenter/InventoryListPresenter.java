/*
 * Loads the inventory list for one depot and first-level category and hands it to the view. Each
 * selectCategory call shows loading, cancels the request held from the previous call, and stores
 * the new Task so that onDestroy can cancel it.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetInventoryListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetInventoryListResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.StoreCategoryDataContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;

public class InventoryListPresenter extends BaseLoginPresenter implements StoreCategoryDataContract {

    private StoreCategoryView view;
    private Task              task;

    public InventoryListPresenter(Context context, StoreCategoryView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void selectCategory(String depotNo, int category) {
        view.showLoading();
        GetInventoryListRequest request = new GetInventoryListRequest();
        request.setFirstCategory(category);
        request.setDepotGuid(depotNo);
        // Cancelling here means only the latest category selection reaches the view. The field is
        // then replaced rather than nulled.
        if (task != null) {
            task.cancel();
        }
        task = request.buildCmd(context, new PresenterCommandCallback<GetInventoryListResponse>(this) {
            @Override
            public void onApiSuccess(GetInventoryListResponse response) {
                handleInventoryList(response);
            }

            // Loading is hidden only on success. With no onFailed override, a failure gets only
            // the base callback handling.
            void handleInventoryList(GetInventoryListResponse response) {
                view.hideLoading();
                view.refreshCategoryData(response.getData());
            }
        });
        task.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
