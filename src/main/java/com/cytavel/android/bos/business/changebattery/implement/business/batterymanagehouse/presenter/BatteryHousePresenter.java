/*
 * Drives a battery depot screen: it loads the depots of the city last saved in preferences,
 * selects the first one, loads its inventory, and opens the screens that act on the selected
 * depot. The selection lives in depotGuid and depotName. Either the depot-list reply sets them, or
 * the view does through searchDepot and selectDepotByCode. Every navigation method first asks
 * checkDepotSelected whether a depot guid is present, and otherwise shows a message instead of
 * opening anything. Depot-list and inventory requests are tracked in separate fields, so each is
 * cancelled on its own when it is repeated.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetBatteryInventoryListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryInventoryListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DepotPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryDeliveryActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryHouseIOActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryHouseRecodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryInventoryDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.CommonDeliveryActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.NewBatteryStoreOutActivity;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryHousePresenter extends LoginAwarePresenter
        implements DepotPresenter {
    private final static String TAG;
    /**
     * Pending depot-list request; cancelled when onScanDepot runs again.
     */
    private Task depotCommand;
    /**
     * Guid of the selected depot and the value every navigation method passes on. It is null until
     * a depot-list reply or searchDepot sets it.
     */
    private String depotGuid;
    /**
     * Pending inventory request; cancelled when setSearchText runs again.
     */
    private Task inventoryCommand;
    private DepotPresenter.DepotView view;
    /**
     * City whose depots are listed. It is read once in the constructor, so a city saved to
     * preferences later is not seen by this instance.
     */
    private String cityGuid;
    private String depotName;

    static {
        AppMethodBeat.i(103876);
        TAG = BatteryHousePresenter.class.getSimpleName();
        AppMethodBeat.o(103876);
    }

    public BatteryHousePresenter(Context context, DepotPresenter.DepotView view) {
        super(context, view);
        AppMethodBeat.i(103865);
        this.view = view;
        // Falls back to an empty string when no city was saved; the depot-list request is then
        // sent with that empty value.
        this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        AppMethodBeat.o(103865);
    }

    /**
     * Returns true for a non-empty guid. For null or an empty string it shows the nothing-selected
     * message and returns false, so the caller opens no screen.
     */
    private boolean checkDepotSelected(String depotGuid) {
        AppMethodBeat.i(103875);
        boolean result;

        if (!TextUtils.isEmpty(depotGuid)) {
            result = true;
        } else {
            this.view.showMessage(getString(R.string.change_battery_status_store_inventory_nothing));
            result = false;
        }
        AppMethodBeat.o(103875);
        return result;
    }

    @Override
    public void loadDepotList() {
        AppMethodBeat.i(103866);
        if (checkDepotSelected(this.depotGuid)) {
            // Opens the in/out screen in mode 1; clearSearch opens the same screen in mode 2.
            BatteryHouseIOActivity.openActivity(this.context, 1, this.depotGuid, depotName);
        }
        AppMethodBeat.o(103866);
    }

    @Override
    public void selectDepot(int deliverType) {
        AppMethodBeat.i(103868);
        if (checkDepotSelected(this.depotGuid)) {
            // Issue-out and recycle-out use the common delivery page. Every other delivery type,
            // including values outside NewDeliveryType, goes to BatteryDeliveryActivity.
            if (NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType() == deliverType
                    || NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType() == deliverType) {
                CommonDeliveryActivity.openCommonDeliveryPage(BatteryHousePresenter.this.context, deliverType, this.depotGuid, depotName);
            } else {
                BatteryDeliveryActivity.openActivity(this.context, deliverType, this.depotGuid, depotName);
            }
        }
        AppMethodBeat.o(103868);
    }

    @Override
    public void searchDepot(String depotGuid) {
        // Only stores the guid, with no request and no check. An empty value makes every later
        // navigation show the nothing-selected message.
        this.depotGuid = depotGuid;
    }

    @Override
    public void clearSearch() {
        AppMethodBeat.i(103867);
        if (checkDepotSelected(this.depotGuid)) {
            BatteryHouseIOActivity.openActivity(this.context, 2, this.depotGuid, depotName);
        }
        AppMethodBeat.o(103867);
    }

    @Override
    public void selectDepotByCode(String depotName) {
        // Stores the name passed on to the screens. It is not matched against depotGuid, so the
        // two can refer to different depots when set separately.
        this.depotName = depotName;
    }

    @Override
    public String getSearchText() {
        // Returns the selected depot guid.
        return this.depotGuid;
    }

    @Override
    public void setSearchText(String pileGuid) {
        // Loads the inventory list of the depot with the given guid. It does not change depotGuid.
        AppMethodBeat.i(103872);
        if (this.inventoryCommand != null) {
            this.inventoryCommand.cancel();
            this.inventoryCommand = null;
        }

        this.view.showLoading();
        GetBatteryInventoryListRequest request = new GetBatteryInventoryListRequest();
        request.setDepotGuid(pileGuid);
        this.inventoryCommand = request.buildCmd(this.context, new PresenterCallback(this) {
            @Override
            public void onApiSuccess(BasePlatformApiResponse data) {
                AppMethodBeat.i(103864);
                handleResponse((GetBatteryInventoryListResponse) data);
                AppMethodBeat.o(103864);
            }

            public void handleResponse(GetBatteryInventoryListResponse response) {
                AppMethodBeat.i(103863);
                BatteryHousePresenter.this.view.hideLoading();
                // The response data is handed on through a raw List cast.
                BatteryHousePresenter.this.view.updateInventoryList((List) response.getData());
                AppMethodBeat.o(103863);
            }

        });
        this.inventoryCommand.execute();
        AppMethodBeat.o(103872);
    }

    @Override
    public void refreshDepot() {
        AppMethodBeat.i(103869);
        if (checkDepotSelected(this.depotGuid)) {
            // Both new-battery store screens receive the same depot. They differ only in the
            // delivery type: CREATE_OUT here, CREATE_INNER in loadMoreDepots.
            NewBatteryStoreOutActivity.openBatteryStorePage(this.context, this.depotGuid, depotName, NewDeliveryType.CREATE_OUT.getDeliveryType());
        }
        AppMethodBeat.o(103869);
    }

    @Override
    public void loadMoreDepots() {
        AppMethodBeat.i(103870);
        if (checkDepotSelected(this.depotGuid)) {
            NewBatteryStoreOutActivity.openBatteryStorePage(this.context, this.depotGuid, depotName, NewDeliveryType.CREATE_INNER.getDeliveryType());
        }
        AppMethodBeat.o(103870);
    }

    @Override
    public void onScanDepot() {
        AppMethodBeat.i(103871);
        if (this.depotCommand != null) {
            this.depotCommand.cancel();
            this.depotCommand = null;
        }

        this.view.showLoading();
        GetBatteryDepotListRequest getBatteryDepotListRequest = new GetBatteryDepotListRequest();
        getBatteryDepotListRequest.setCityGuid(this.cityGuid);
        getBatteryDepotListRequest.setIngorePermissionCheck(false);
        this.depotCommand = getBatteryDepotListRequest.buildCmd(this.context, new PresenterCallback(this) {
            @Override
            public void onApiSuccess(BasePlatformApiResponse data) {
                AppMethodBeat.i(103862);
                handleResponse((GetBatteryDepotListResponse) data);
                AppMethodBeat.o(103862);
            }

            public void handleResponse(GetBatteryDepotListResponse response) {
                AppMethodBeat.i(103860);
                BatteryHousePresenter.this.view.hideLoading();
                BatteryDepotListBean data = response.getData();
                BatteryHousePresenter.this.view.refreshBatteryDepotList(data.getList());
                // The full list reaches the view first. If it has at least one entry, the first
                // depot becomes the selection and its inventory is loaded at once. An empty list
                // leaves any earlier selection unchanged.
                if (!CollectionUtils.isEmpty(data.getList())) {
                    BatteryHousePresenter.this.depotGuid = ((ListBean) data.getList().get(0)).getGuid();
                    depotName = ((ListBean) data.getList().get(0)).getDepotName();
                    BatteryHousePresenter.this.setSearchText(BatteryHousePresenter.this.depotGuid);
                }
                AppMethodBeat.o(103860);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(103861);
                // Base failure handling runs first; the log line only records the message.
                super.onFailed(errorCode, errorMsg);
                Log.d(TAG, "bstractApiCallback, onFailed " + errorMsg);
                AppMethodBeat.o(103861);
            }
        });
        this.depotCommand.execute();
        AppMethodBeat.o(103871);
    }

    @Override
    public void submitDepot() {
        AppMethodBeat.i(103873);
        if (checkDepotSelected(this.depotGuid)) {
            // The record screen and the inventory-detail screen take only the guid, not the depot
            // name.
            BatteryHouseRecodeActivity.openActivity(this.context, this.depotGuid);
        }
        AppMethodBeat.o(103873);
    }

    @Override
    public void queryInventory() {
        AppMethodBeat.i(103874);
        if (checkDepotSelected(this.depotGuid)) {
            BatteryInventoryDetailActivity.openActivity(this.context, this.depotGuid);
        }
        AppMethodBeat.o(103874);
    }
}
