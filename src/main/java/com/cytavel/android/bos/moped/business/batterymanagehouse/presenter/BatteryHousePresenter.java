/*
 * Drives a battery depot screen. It loads the depot list for the city guid saved in preferences
 * and auto-selects the first depot, which starts a load of that depot's inventory. Several
 * navigation methods open activities for the selected depot, but only after `ensureDepotSelected`
 * confirms a depot guid is set; otherwise they show a message. The selected guid and name come
 * from the depot-list load or from `setKeyword` and `setDepotName`. Two lists of delivery types
 * are also built, filtered by the roles of the stored user.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryInventoryListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryInventoryListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.DepotPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryDeliveryActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryHouseIOActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryHouseRecodeActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryInventoryDetailActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.CommonDeliveryActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.NewBatteryStoreOutActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class BatteryHousePresenter extends BaseLoginPresenter
        implements DepotPresenter {

    /**
     * Read once in the constructor and sent with every depot-list request; it is the empty string
     * when the preference was never saved.
     */
    private String cityGuid;
    /**
     * Stays null until `setKeyword` is called or a depot list arrives, so every guarded navigation
     * method shows the message and returns until then.
     */
    private String selectedDepotGuid;
    private String selectedDepotName;
    private DepotPresenter.DepotView view;
    /**
     * Each field holds the in-flight request of its kind, so a new request of the same kind can
     * cancel the previous one.
     */
    private Task depotCommand;
    private Task inventoryCommand;

    public BatteryHousePresenter(Context context, DepotPresenter.DepotView view) {
        super(context, view);
        this.view = view;
        // The preference is not re-read later, so a city change saved after construction has no
        // effect on this presenter.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    /**
     * Despite the parameter name, every caller passes the selected depot guid; null and "" both
     * count as empty under `TextUtils.isEmpty`.
     */
    private boolean ensureDepotSelected(String selectedCity) {
        if (!TextUtils.isEmpty(selectedCity)) return true;
        view.showMessage(getString(R.string.status_store_inventory_nothing));
        return false;
    }

    @Override
    public void loadDepots() {
        if (!ensureDepotSelected(selectedDepotGuid)) return;
        // Passes mode 1; `clearKeyword` opens the same activity with mode 2.
        BatteryHouseIOActivity.openActivity(
                context,
                1,
                selectedDepotGuid,
                selectedDepotName
        );
    }

    @Override
    public void selectDepotType(int selectTyp) {
        if (!ensureDepotSelected(selectedDepotGuid)) return;
        // Issue-out and recycle-out open the common delivery page; every other type, `CREATE_OUT`
        // included, goes to `BatteryDeliveryActivity`.
        if (NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType() == selectTyp ||
                NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType() == selectTyp) {
            CommonDeliveryActivity.openCommonDeliveryPage(context, selectTyp, selectedDepotGuid, selectedDepotName);
        } else {
            BatteryDeliveryActivity.openActivity(context, selectTyp, selectedDepotGuid, selectedDepotName);
        }
    }

    @Override
    public void setKeyword(String selectedCity) {
        // Only the guid changes here; the name changes only through `setDepotName`, so a caller
        // must set both to keep them paired.
        this.selectedDepotGuid = selectedCity;
    }

    @Override
    public void clearKeyword() {
        if (!ensureDepotSelected(selectedDepotGuid)) return;
        BatteryHouseIOActivity.openActivity(
                context,
                2,
                selectedDepotGuid,
                selectedDepotName
        );
    }

    @Override
    public void setDepotName(String selectedDepotName) {
        this.selectedDepotName = selectedDepotName;
    }

    @Override
    public String getSelectedDepot() {
        return selectedDepotGuid;
    }

    @Override
    public void selectDepot(String depotGuid) {
        // Cancelling first keeps a late response for a previously selected depot from overwriting
        // the list for the current one.
        if (inventoryCommand != null) {
            inventoryCommand.cancel();
            inventoryCommand = null;
        }
        view.showLoading();
        GetBatteryInventoryListRequest request = new GetBatteryInventoryListRequest();
        request.setDepotGuid(depotGuid);
        // The callback casts the generic success response to the inventory type before handing its
        // data to the view.
        inventoryCommand = request.buildCmd(context, new PresenterCommandCallback(this) {
            public void onInventoryLoaded(GetBatteryInventoryListResponse response) {
                view.hideLoading();
                view.updateInventoryList(response.getData());
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                onInventoryLoaded((GetBatteryInventoryListResponse) response);
            }
        });
        inventoryCommand.execute();
    }

    @Override
    public void refreshDepots() {
        if (!ensureDepotSelected(selectedDepotGuid)) return;
        // Opens the store page with `CREATE_OUT`; `loadMoreDepots` opens the same page with
        // `CREATE_INNER`.
        NewBatteryStoreOutActivity.openBatteryStorePage(context, selectedDepotGuid, selectedDepotName, NewDeliveryType.CREATE_OUT.getDeliveryType());
    }

    @Override
    public void loadMoreDepots() {
        if (!ensureDepotSelected(selectedDepotGuid)) return;
        NewBatteryStoreOutActivity.openBatteryStorePage(context, selectedDepotGuid, selectedDepotName, NewDeliveryType.CREATE_INNER.getDeliveryType());
    }

    @Override
    public void toggleOrderType() {
        // Cancelling the older depot-list request keeps two responses from both auto-selecting a
        // depot.
        if (depotCommand != null) {
            depotCommand.cancel();
            depotCommand = null;
        }
        view.showLoading();
        GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
        request.setCityGuid(cityGuid);
        // False here, so the permission check stays in force for this request.
        request.setIngorePermissionCheck(false);
        depotCommand = request.buildCmd(context, new PresenterCommandCallback(this) {
            public void onDepotsLoaded(GetBatteryDepotListResponse response) {
                view.hideLoading();
                BatteryDepotListBean bean = response.getData();
                view.refreshBatteryDepotList(bean.getList());
                // With a non-empty list the first depot becomes the selection and its inventory is
                // fetched through `selectDepot`, which shows loading again. An empty list leaves
                // any earlier selection in place.
                if (!CollectionUtils.isEmpty(bean.getList())) {
                    selectedDepotGuid = bean.getList().get(0).getGuid();
                    selectedDepotName = bean.getList().get(0).getDepotName();
                    selectDepot(selectedDepotGuid);
                }
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                onDepotsLoaded((GetBatteryDepotListResponse) response);
            }
        });
        depotCommand.execute();
    }

    @Override
    public void submitDepot() {
        if (!ensureDepotSelected(selectedDepotGuid)) return;
        BatteryHouseRecodeActivity.openActivity(context, selectedDepotGuid);
    }

    @Override
    public void resetFilter() {
        if (!ensureDepotSelected(selectedDepotGuid)) return;
        BatteryInventoryDetailActivity.openActivity(context, selectedDepotGuid);
    }

    @Override
    public List<NewDeliveryType> getDeliveryTypes() {
        // User info is read from the database on each call. Every granted role adds one outbound
        // type in the fixed order of these checks, so a user with none of the roles gets an empty
        // list.
        List<NewDeliveryType> deliveryTypes = new ArrayList<>();
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricScanBatteryCodeCreateBatteryOut.code)) {
            deliveryTypes.add(NewDeliveryType.CREATE_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_GRANT.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_ISSUE_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_RECYCLE.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_RECYCLE_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_ALLOT.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_TRANSFERS_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_LOST_OUT.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_DS_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_MAINTAIN_OUT.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_WB_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_DEFECTIVE_OUT.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_BLP_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_LEAD_OUT.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_JY_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_RECEIVE_OUT.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_LY_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_SCRAP_OUT.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_BF_OUT);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_FAULT_OUT.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_GZC_OUT);
        }
        return deliveryTypes;
    }

    @Override
    public List<NewDeliveryType> getDeliveryStatusTypes() {
        // Works like `getDeliveryTypes` but for inbound types. For example, a user holding only
        // the buyer-entry role gets a single-element list containing `BATTERY_CG_INNER`.
        List<NewDeliveryType> deliveryTypes = new ArrayList<>();
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricScanBatteryCodeCreateBatteryIn.code)) {
            deliveryTypes.add(NewDeliveryType.CREATE_INNER);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_BUYER_ENTRY.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_CG_INNER);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_GRANT_GODOWN_ENTRY.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_ISSUE_INNER);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_RECYCLE_GODOWN_ENTRY.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_RECYCLE_INNER);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_DEFECTIVE_ENTRY.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_BLP_INNER);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_LEAD_ENTRY.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_JYGH_INNER);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_FAULT_ENTRY.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_GZC_INNER);
        }
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_BATTERY_ALLOT_GODOWN_ENTRY.code)) {
            deliveryTypes.add(NewDeliveryType.BATTERY_TRANSFERS_INNER);
        }
        return deliveryTypes;
    }
}
