/*
 * Drives the create-demand screen: it keeps the chosen area, driver and depot, fills action
 * sheets, and sends the create request. Area results come back through onActivityResult with
 * request code 1001, drivers through an EventBus subscription, and depots through a depot-list
 * request followed by a sheet. initialize must run first, because it registers for events and
 * reads cityGuid. onDestroy unregisters. Each chosen area, driver or depot is also saved to
 * preferences, guid and name, under its own key.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.request.CreateBatteryDemandRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.response.CreateBatteryDemandResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract.CreateBatteryDemandContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity.AreaSingleSelectActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.DriverSearchActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.type.DemandType;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SmallAreaConditionItem;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateBatteryDemandPresenter extends LoginAwarePresenter implements CreateBatteryDemandContract {
    /**
     * Loaded once per class from string arrays and shared by all instances; the handlers treat the
     * last entry as the cancel option.
     */
    private static ArrayList<String> cancelTypeNames;
    private static ArrayList<String> batteryStatusNames;
    /**
     * Rebuilt on each depot request, with cancel appended, so index i matches depot i in the
     * response list.
     */
    private ArrayList<String> depotNames = new ArrayList<>();

    static {
        // Runs when the class loads, so these resources must already be readable at that point.
        cancelTypeNames = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray2(R.array.business_change_battery_type_cancel)));
        batteryStatusNames = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray2(R.array.change_battery_battery_status_type)));
    }

    private CreateBatteryDemandView view;
    private Context hostContext;
    private Task createDemandCommand;
    private Task depotListCommand;
    private FragmentManager fragmentManager;
    private String driverGuid;
    private String driverName;
    private String depotGuid;
    private String depotName;
    private String areaGuid;
    private String areaName;
    /**
     * Read in initialize and used in both the create and depot requests; it stays null until
     * initialize runs.
     */
    private String cityGuid;


    /**
     * The passed guids and names are the starting selections; an empty area or driver guid makes
     * submitDemand refuse. areaName is not given here and stays null until an area result arrives.
     */
    public CreateBatteryDemandPresenter(Context context, CreateBatteryDemandView view, FragmentManager fragmentManager, String areaGuid, String depotGuid, String driverGuid, String driverName, String depotName) {
        super(context, view);
        this.view = view;
        this.hostContext = context;
        this.fragmentManager = fragmentManager;
        this.areaGuid = areaGuid;
        this.depotGuid = depotGuid;
        this.driverGuid = driverGuid;
        this.driverName = driverName;
        this.depotName = depotName;
    }

    private void onBatteryTypeSelected(int position, String s, int index) {
        // The last sheet entry is cancel. With four names, index 3 is ignored and indexes 0 to 2
        // update the row.
        if (index != cancelTypeNames.size() - 1) {
            view.updateBatteryType(position, s);
        }
    }

    private void onBatteryStatusSelected(int position, String s, int index) {
        if (index != batteryStatusNames.size() - 1) {
            // The index is shifted to a 1-based status, so the first option sends 1.
            view.updateBatteryStatus(position, s, index + 1);
        }
    }


    @Override
    public void initialize() {
        // Needed before onDriverSelected can receive events; it must be balanced by the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        // Falls back to an empty string when no city was stored.
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
    }

    @Override
    public void showCancelTypeDialog(int position) {
        // The lambda captures position, so the chosen title goes back to the row that opened the
        // sheet.
        ActionSheetDialog.newInstance(cancelTypeNames).setOnActionSheetClick((title, index) -> onBatteryTypeSelected(position, title, index)).showDialog(fragmentManager);
    }

    @Override
    public void openAreaSelect(Activity activity) {
        // 1001 must match the request code checked in onActivityResult.
        AreaSingleSelectActivity.launch(activity, 1001);
    }

    @Override
    public void submitDemand(List<AddBatteryBean> batteries, int orderType) {
        // Checks run in the order area, driver, non-empty list, no zero-count battery. The first
        // failure shows its message and returns before any request. No depot is required.
        if (TextUtils.isEmpty(areaGuid)) {
            view.showMessage(getString(R.string.change_battery_please_select_area));
            return;
        }

        if (TextUtils.isEmpty(driverGuid)) {
            view.showMessage(getString(R.string.change_battery_please_select_driver));
            return;
        }

        if (CollectionUtils.isEmpty(batteries)) {
            view.showMessage(getString(R.string.change_battery_please_add_battery));
            return;
        }

        if (BatteryStatusConfig.hasEmptyBattery(batteries)) {
            view.showMessage(getString(R.string.change_battery_battery_count_can_not_be_zero));
            return;
        }

        // Cancels any request still running, so a second tap never leaves two creates in flight.
        if (createDemandCommand != null) {
            createDemandCommand.cancel();
            createDemandCommand = null;
        }
        view.showLoading();
        CreateBatteryDemandRequest createBatteryDemandRequest = new CreateBatteryDemandRequest();
        createBatteryDemandRequest.setBatteryList(batteries);
        createBatteryDemandRequest.setCityGuid(cityGuid);
        createBatteryDemandRequest.setOrderType(orderType);
        createBatteryDemandRequest.setAreaGuid(areaGuid);
        createBatteryDemandRequest.setDepotGuid(depotGuid);
        createBatteryDemandRequest.setDriverGuid(driverGuid);
        createDemandCommand = createBatteryDemandRequest.buildCmd(hostContext, false, new PresenterCallback<CreateBatteryDemandResponse>(this) {
            @Override
            public void onApiSuccess(CreateBatteryDemandResponse response) {
                // Posts a DemandType event so subscribers can react to the new demand, then closes
                // the screen.
                EventBus.getDefault().post(new DemandType(3));
                view.finish();
            }
        });
        createDemandCommand.execute();
    }

    @Override
    public void openDriverSearch() {
        // The chosen driver reaches onDriverSelected when a GetUserGuidResultItem is posted on the
        // EventBus.
        DriverSearchActivity.Companion.openActivity(hostContext, cityGuid);
    }

    @Override
    public void showBatteryStatusDialog(int position) {
        ActionSheetDialog.newInstance(batteryStatusNames).setOnActionSheetClick((title, index) -> onBatteryStatusSelected(position, title, index)).showDialog(fragmentManager);
    }

    @Override
    public void openDepotSelect() {
        // Cancels an earlier depot request so that only the newest response builds the sheet.
        if (depotListCommand != null) {
            depotListCommand.cancel();
            depotListCommand = null;
        }
        view.showLoading();
        // Cleared before refilling, so reopening the picker does not repeat names.
        depotNames.clear();
        GetBatteryDepotListRequest getBatteryDepotListRequest = new GetBatteryDepotListRequest();
        getBatteryDepotListRequest.setCityGuid(cityGuid);
        getBatteryDepotListRequest.setIngorePermissionCheck(true);
        depotListCommand = getBatteryDepotListRequest.buildCmd(context, new PresenterCallback<GetBatteryDepotListResponse>(this) {
            @Override
            public void onApiSuccess(GetBatteryDepotListResponse response) {
                view.hideLoading();
                final BatteryDepotListBean data = response.getData();
                // Names are copied in response order, which lets onDepotSelected map sheet index i
                // back to list entry i.
                for (int i = 0; i < data.getList().size(); i++) {
                    depotNames.add(data.getList().get(i).getDepotName());
                }
                // Cancel is added only when depots exist; an empty response shows no sheet at all.
                if (depotNames.size() > 0) {
                    depotNames.add(getString(R.string.cancel));
                }
                if (depotNames.size() > 0) {
                    ActionSheetDialog.newInstance(depotNames)
                            .setOnActionSheetClick((s, i) -> onDepotSelected(data, s, i)).showDialog(fragmentManager);
                }

            }

            private void onDepotSelected(BatteryDepotListBean data, String s, int i) {
                // The last index is the cancel entry. Any other index is a depot, whose guid and
                // name are stored in fields and preferences.
                if (i != depotNames.size() - 1) {
                    view.storeHouseSelect(s);
                    depotGuid = data.getList().get(i).getGuid();
                    depotName = data.getList().get(i).getDepotName();
                    PreferencesHelper.getEditor(context).putString("key_create_battery_demand_select_store_house_guid", depotGuid).apply();
                    PreferencesHelper.getEditor(context).putString("key_create_battery_demand_select_store_house_name", depotName).apply();
                }
            }

        });
        depotListCommand.execute();
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // Canceled or failed results are ignored and leave every selection as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The area comes back as a JSON string extra. If it is empty or cannot be parsed, isSelect
        // stays false and the view gets the previous area name and guid.
        if (requestCode == 1001 && data != null) {
            boolean isSelect = false;
            String json = data.getStringExtra("selectedConditions");
            if (!TextUtils.isEmpty(json)) {
                SmallAreaConditionItem condition = JacksonUtils.fromJson(json, SmallAreaConditionItem.class);
                if (condition != null) {
                    isSelect = true;
                    areaGuid = condition.getValue();
                    areaName = condition.getName();
                    PreferencesHelper.getEditor(context).putString("key_create_battery_demand_select_area_guid", areaGuid).apply();
                    PreferencesHelper.getEditor(context).putString("key_create_battery_demand_select_area_name", areaName).apply();
                }
            }
            view.areaSelected(isSelect, areaName, areaGuid);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initialize, so a destroyed presenter gets no more driver
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onDriverSelected(GetUserGuidResultItem item) {
        // The view is updated before the fields. The guid and name are then kept for submitDemand
        // and saved to preferences.
        view.driverSelected(item);
        driverGuid = item.getGuid();
        driverName = item.getUserName();
        PreferencesHelper.getEditor(context).putString("key_create_battery_demand_select_driver_guid", driverGuid).apply();
        PreferencesHelper.getEditor(context).putString("key_create_battery_demand_select_driver_name", driverName).apply();
    }
}
