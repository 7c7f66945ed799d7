/*
 * Loads the battery inventory list for a depot into the inventory view, and opens the in-transit
 * detail screen for the last depot searched. searchInventory stores the depot guid, cancels any
 * pending request and shows loading. On success it hides loading and replaces the view's list.
 * loadInventory uses that stored guid, so it should follow a searchInventory call; before one it
 * passes null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetBatteryInventoryListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryInventoryListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.InventoryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryInventoryTransitDetailActivity;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatteryInventoryPresenter extends LoginAwarePresenter
        implements InventoryPresenter {
    private Task command;
    /**
     * Set by searchInventory before its request starts, so it holds the latest searched depot even
     * while that request is pending or after it fails.
     */
    private String depotGuid;
    private InventoryPresenter.InventoryView view;

    public BatteryInventoryPresenter(Context context, InventoryPresenter.InventoryView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadInventory() {
        AppMethodBeat.i(103859);
        // No request is made here; the detail screen gets the stored guid as it is.
        BatteryInventoryTransitDetailActivity.openActivity(this.context, this.depotGuid);
        AppMethodBeat.o(103859);
    }

    @Override
    public void searchInventory(String depotGuid) {
        AppMethodBeat.i(103858);
        // Only the newest inventory request is kept; an earlier one is cancelled.
        if (this.command != null) {
            this.command.cancel();
            this.command = null;
        }
        this.depotGuid = depotGuid;

        this.view.showLoading();
        GetBatteryInventoryListRequest request = new GetBatteryInventoryListRequest();
        request.setDepotGuid(depotGuid);
        this.command = request.buildCmd(this.context, new PresenterCallback(this) {
            @Override
            public void onApiSuccess(BasePlatformApiResponse data) {
                AppMethodBeat.i(103857);
                handleResponse((GetBatteryInventoryListResponse) data);
                AppMethodBeat.o(103857);
            }

            public void handleResponse(GetBatteryInventoryListResponse response) {
                AppMethodBeat.i(103856);
                BatteryInventoryPresenter.this.view.hideLoading();
                // An empty result clears the view's current list.
                if (!CollectionUtils.isEmpty((List) response.getData())) {
                    BatteryInventoryPresenter.this.view.updateInventoryList((List) response.getData());
                } else {
                    // A new empty list is passed in place of the returned value.
                    BatteryInventoryPresenter.this.view.updateInventoryList(new ArrayList());
                }
                AppMethodBeat.o(103856);
            }
        });
        this.command.execute();
        AppMethodBeat.o(103858);
    }
}
