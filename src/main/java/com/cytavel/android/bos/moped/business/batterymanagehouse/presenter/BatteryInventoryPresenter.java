/*
 * Loads the battery inventory of one depot into the view and remembers that depot so
 * `loadInventory` can open its transit detail page.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryInventoryListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryInventoryListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.InventoryPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryInventoryTransitDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;

import java.util.ArrayList;

public class BatteryInventoryPresenter extends BaseLoginPresenter implements InventoryPresenter {

    private Task command;
    private InventoryPresenter.InventoryView view;
    /**
     * Set only by `filterInventory`; it is null before the first call, and that null is what
     * `loadInventory` then passes on.
     */
    private String depotGuid;

    public BatteryInventoryPresenter(Context context, InventoryPresenter.InventoryView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadInventory() {
        BatteryInventoryTransitDetailActivity.openActivity(context, depotGuid);
    }

    @Override
    public void filterInventory(String depotGuid) {
        // Cancels the request for the previous depot so its late result cannot replace the list
        // for the depot now being shown.
        if (command != null) {
            command.cancel();
            command = null;
        }
        // The guid is stored before the request runs, so `loadInventory` uses the new depot even
        // while its inventory is still loading.
        this.depotGuid = depotGuid;
        view.showLoading();
        GetBatteryInventoryListRequest request = new GetBatteryInventoryListRequest();
        request.setDepotGuid(depotGuid);
        command = request.buildCmd(context, new PresenterCommandCallback(this) {
            public void onInventoryLoaded(GetBatteryInventoryListResponse response) {
                view.hideLoading();
                // An empty result clears the previous list.
                if (!CollectionUtils.isEmpty(response.getData())) {
                    view.updateInventoryList(response.getData());
                } else {
                    view.updateInventoryList(new ArrayList<>());
                }
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                onInventoryLoaded((GetBatteryInventoryListResponse) response);
            }
        });
        command.execute();
    }
}
