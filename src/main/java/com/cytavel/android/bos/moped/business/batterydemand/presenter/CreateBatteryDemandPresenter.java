/*
 * Gathers the area, depot, driver and battery rows for a new battery demand, checks them and
 * submits a CreateBatteryDemandRequest. On success it posts BatteryChangeEvent(3) so list
 * presenters of type 3 reload, then closes the view. The area comes back through onActivityResult
 * under request code 1001. The driver arrives as a GetUserGuidResultItem event after
 * DriverSearchActivity is opened, and the depot is picked from a server list in an action sheet.
 * Each picked area, depot and driver is also written to preferences. loadInitialData must run
 * first, since it registers for the driver event and loads cityGuid.
 */
package com.cytavel.android.bos.moped.business.batterydemand.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.batterydemand.event.BatteryChangeEvent;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.requese.CreateBatteryDemandRequest;
import com.cytavel.android.bos.moped.business.batterydemand.model.response.CreateBatteryDemandResponse;
import com.cytavel.android.bos.moped.business.batterydemand.contract.DriverSelectPresenter;
import com.cytavel.android.bos.moped.business.batterydemand.contract.DriverSelectPresenter.DriverSelectView;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryHelper;
import com.cytavel.android.bos.moped.business.batterydemand.view.activity.AreaSingleSelectActivity;
import com.cytavel.android.bos.moped.business.batterydemand.view.activity.DriverSearchActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.areadata.SmallAreaConditionItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateBatteryDemandPresenter extends BaseLoginPresenter implements
    DriverSelectPresenter {

  private DriverSelectView view;
  private Context ctx;
  /**
   * Static, so both string arrays are read once when the class loads and are shared by every
   * instance.
   */
  private static ArrayList<String> versionTypes = new ArrayList<>(
      Arrays.asList(ResourceUtils.getStringArray(R.array.battery_version_type)));
  private static ArrayList<String> statusTypes = new ArrayList<>(
      Arrays.asList(ResourceUtils.getStringArray(R.array.battery_status_type)));
  private Task createCommand;
  private FragmentManager fragmentManager;
  /**
   * Holds depot names in the same order as the last depot response plus a trailing cancel entry,
   * so a dialog index also indexes that response's list.
   */
  private ArrayList<String> depotNames = new ArrayList<>();
  private String areaGuid;
  private String depotGuid;
  private String driverGuid;
  private String driverName;
  private String areaName;
  private String depotName;
  private String cityGuid;
  private Task depotCommand;

  /**
   * The constructor takes the earlier area, depot and driver choices; areaName is not passed and
   * stays null until an area is picked.
   */
  public CreateBatteryDemandPresenter(Context context, DriverSelectView view,
      FragmentManager fragmentManager, String areaGuid, String depotGuid, String driverGuid,
      String driverName, String depotName) {
    super(context, view);
    this.view = view;
    this.ctx = context;
    this.fragmentManager = fragmentManager;
    this.areaGuid = areaGuid;
    this.depotGuid = depotGuid;
    this.driverGuid = driverGuid;
    this.driverName = driverName;
    this.depotName = depotName;
  }

  @Override
  public void loadInitialData() {
    // Until this runs, cityGuid is null in both requests and driver selection events are not
    // received.
    EventBus.getDefault().register(this);
    cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
  }

  @Override
  public void setSelectedPosition(final int position) {
    ActionSheetDialog.newInstance(versionTypes)
        .setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
          @Override
          public void onItemClick(String str, int position2) {
            if (position2 != statusTypes.size() - 1) {
              view.updateBatteryType(position, str);
            }
          }
        }).showDialog(fragmentManager);
  }

  @Override
  public void openSelector(Activity activity) {
    // Request code 1001 is the one onActivityResult checks for to read the chosen area.
    AreaSingleSelectActivity.launch(activity, 1001);
  }

  @Override
  public void updateBatteryItem(List<AddBatteryBean> mBatteryItemList, int type) {
    // Checks run in order and the first failure shows its message and stops; depotGuid is not
    // checked, so it may be sent as null.
    if (TextUtils.isEmpty(areaGuid)) {
      view.showMessage(getString(R.string.please_select_area));
      return;
    }
    if (TextUtils.isEmpty(driverGuid)) {
      view.showMessage(getString(R.string.please_select_driver));
      return;
    }
    if (CollectionUtils.isEmpty(mBatteryItemList)) {
      view.showMessage(getString(R.string.please_add_battery));
      return;
    }
    if (BatteryHelper.hasEmptyBattery(mBatteryItemList)) {
      view.showMessage(getString(R.string.battery_count_can_not_be_zero));
      return;
    }
    // Drops any earlier create command still pending before building a new one.
    if (createCommand != null) {
      createCommand.cancel();
      createCommand = null;
    }
    view.showLoading();
    CreateBatteryDemandRequest request = new CreateBatteryDemandRequest();
    request.setBatteryList(mBatteryItemList);
    request.setCityGuid(cityGuid);
    request.setOrderType(type);
    request.setAreaGuid(areaGuid);
    request.setDepotGuid(depotGuid);
    request.setDriverGuid(driverGuid);
    createCommand = request
        .buildCmd(ctx, false, new PresenterCommandCallback<CreateBatteryDemandResponse>(this) {
          @Override
          public void onApiSuccess(CreateBatteryDemandResponse response) {
            // Type 3 matches the check in BatteryDemandListPresenter.needRefreshList, which
            // reloads lists showing type 3.
            EventBus.getDefault().post(new BatteryChangeEvent(3));
            view.finish();
          }
        });
    createCommand.execute();
  }

  @Override
  public void refreshPage() {
    // The driver picked there comes back through onDriverSelected, not through an activity result.
    DriverSearchActivity.openActivity(ctx);
  }

  @Override
  public void removeItem(final int postion) {
    ActionSheetDialog.newInstance(statusTypes)
        .setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
          @Override
          public void onItemClick(String str, int position2) {
            // The last entry is the cancel item
            if (position2 != statusTypes.size() - 1) {
              // position2 + 1 turns the zero-based choice into a one-based status code, for
              // example the first entry gives 1.
              view.updateBatteryStatus(postion, str, position2 + 1);
            }
          }
        }).showDialog(fragmentManager);
  }

  @Override
  public void clearSelection() {
    // Cancels a pending depot request, and clearing depotNames keeps repeated calls from piling up
    // names from earlier responses.
    if (depotCommand != null) {
      depotCommand.cancel();
      depotCommand = null;
    }
    view.showLoading();
    depotNames.clear();
    GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
    request.setCityGuid(cityGuid);
    request.setIngorePermissionCheck(true);
    depotCommand = request
        .buildCmd(context, new PresenterCommandCallback<GetBatteryDepotListResponse>(this) {
          @Override
          public void onApiSuccess(GetBatteryDepotListResponse response) {
            view.hideLoading();
            final BatteryDepotListBean depotBean = response.getData();
            for (int i = 0; i < depotBean.getList().size(); i++) {
              depotNames.add(depotBean.getList().get(i).getDepotName());
            }
            // With no depots no dialog is shown; the loading indicator was already hidden above.
            if (depotNames.size() > 0) {
              depotNames.add(getString(R.string.cancel));
              ActionSheetDialog.newInstance(
                  depotNames).setOnActionSheetClick(new ActionSheetDialog
                  .OnActionSheetItemClickListener() {
                @Override
                public void onItemClick(String str, int position2) {
                  // The last entry is the cancel item
                  if (position2 != depotNames.size() - 1) {
                    view.storeHouseSelect(str);
                    // Example: with 3 depots, depotNames has 4 entries, indexes 0 to 2 map
                    // straight onto depotBean's list, and index 3 is the cancel item skipped by
                    // the check.
                    depotGuid = depotBean.getList().get(position2).getGuid();
                    depotName = depotBean.getList().get(position2).getDepotName();
                    // The chosen depot guid and name are saved under fixed preference keys, each
                    // with its own editor and apply call.
                    PreferenceUtil.getMaintainEditor(context)
                        .putString("key_create_battery_demand_select_store_house_guid",
                            depotGuid).apply();
                    PreferenceUtil.getMaintainEditor(context).putString(
                        "key_create_battery_demand_select_store_house_name", depotName).apply();
                  }
                }
              }).showDialog(fragmentManager);
            }
          }
        });
    depotCommand.execute();
  }

  @Override
  public void onActivityResult(Intent data, int requestCode, int resultCode) {
    super.onActivityResult(data, requestCode, resultCode);
    // Cancelled or failed results are ignored entirely, so the view hears nothing.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == 1001) {
      if (data != null) {
        String selectedConditions = data.getStringExtra("selectedConditions");
        boolean selected = false;
        // selected stays false when the extra is missing or parses to null; the view is still
        // told, with the previous areaName and areaGuid.
        if (!TextUtils.isEmpty(selectedConditions)) {
          SmallAreaConditionItem item = JacksonUtils
              .fromJson(selectedConditions, SmallAreaConditionItem.class);
          if (item != null) {
            selected = true;
            areaGuid = item.getValue();
            areaName = item.getName();
            PreferenceUtil.getMaintainEditor(context)
                .putString("key_create_battery_demand_select_area_guid", areaGuid).apply();
            PreferenceUtil.getMaintainEditor(context)
                .putString("key_create_battery_demand_select_area_name", areaName).apply();
          }
        }
        view.areaSelected(selected, areaName, areaGuid);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Undoes the registration made in loadInitialData.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onDriverSelected(GetUserGuidResultItem item) {
    // The view is updated first, then driverGuid is stored; driverGuid is what updateBatteryItem
    // checks before submitting.
    view.driverSelected(item);
    driverGuid = item.getGuid();
    driverName = item.getUserName();
    PreferenceUtil.getMaintainEditor(context)
        .putString("key_create_battery_demand_select_driver_guid", driverGuid)
        .apply();
    PreferenceUtil.getMaintainEditor(context)
        .putString("key_create_battery_demand_select_driver_name", driverName)
        .apply();
  }
}
