/*
 * Searches a depot's inventory by material name and flattens the grouped result into one list for
 * the view. Each search cancels the previous one, and each successful response replaces the list
 * contents.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetInventoryListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetInventoryListResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.StoreLeftCategoryContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;

import java.util.ArrayList;
import java.util.List;

public class StoreLeftPresenter extends BaseLoginPresenter implements StoreLeftCategoryContract {

    private StoreLeftCategoryContract.StoreLeftCategoryView view;

    /**
     * The same list instance is reused and passed to the view each time. It is cleared and
     * refilled on every successful response, so the view holds a live reference.
     */
    private List<StoreLeftBean> leftItems = new ArrayList<>();

    private Task pendingCommand;

    public StoreLeftPresenter(Context context, StoreLeftCategoryContract.StoreLeftCategoryView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void selectStoreCategory(String depotGuid, String materialName) {
        // Alert is always false for this request.
        GetInventoryListRequest inventoryListRequest = new GetInventoryListRequest();
        inventoryListRequest.setMaterialsName(materialName);
        inventoryListRequest.setAlert(false);
        inventoryListRequest.setDepotGuid(depotGuid);
        if (pendingCommand != null) {
            pendingCommand.cancel();
        }
        pendingCommand = inventoryListRequest.buildCmd(this.context, new PresenterCommandCallback<GetInventoryListResponse>(this) {
            @Override
            public void onApiSuccess(GetInventoryListResponse response) {
                leftItems.clear();

                for (int i = 0; i < response.getData().size(); i++) {
                    // Groups whose inventory list is null are skipped; the others are added in
                    // response order. For example, groups holding 2, null and 3 items give a list
                    // of 5.
                    List<StoreLeftBean> data = response.getData().get(i).getInventoryInfoList();
                    if (data != null) {
                        leftItems.addAll(data);
                    }
                }
                view.refreshCategoryData(leftItems);
            }

        });

        pendingCommand.execute();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }

    }


}
