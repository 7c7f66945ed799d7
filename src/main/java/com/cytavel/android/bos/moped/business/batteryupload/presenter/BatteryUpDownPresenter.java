/*
 * Handles the form that records one battery shelf-up or shelf-down operation, with the mode taken
 * from the page_type intent extra. onCreate picks a set of preference keys for that mode and
 * restores the last chosen depot and battery type, so each mode remembers its own choice. submit
 * fetches the depot list for the current city and shows it as a dialog, and submitBattery and
 * resetBattery store the user's picks. reset validates the form, asks for confirmation, then sends
 * the record with the current location and closes the screen with RESULT_OK on success.
 */
package com.cytavel.android.bos.moped.business.batteryupload.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.moped.business.batteryupload.contract.ShelfOperateContract;
import com.cytavel.android.bos.moped.business.batteryupload.model.bean.BatteryUpDownConfig;
import com.cytavel.android.bos.moped.business.batteryupload.model.request.CreateUpAndDownShelfRequest;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 电池上架/下架操作
 */
public class BatteryUpDownPresenter extends BaseLoginPresenter implements ShelfOperateContract {
    private ShelfOperateContract.OperateView view;
    private String createUserId;
    private String createUserName;
    private String depotGuid;
    private String depotName;
    private int pageType;
    private String cityGuid;
    /**
     * Pending depot-list request, kept so that a repeated submit can cancel it first.
     */
    private Task depotCommand;

    /**
     * Names shown in the depot dialog, built in the same order as depotList plus a trailing cancel
     * label.
     */
    private ArrayList<String> depotNames = new ArrayList<>();
    private List<BatteryDepotListBean.ListBean> depotList = new ArrayList<>();

    /**
     * Preference keys chosen in onCreate by mode; every later read and write of the saved
     * selections uses them.
     */
    String selectNameKey;
    String selectGuidKey;
    String selectBatteryTypeKey;

    public BatteryUpDownPresenter(Context context, ShelfOperateContract.OperateView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // City filter for the depot list; it is empty when no city was saved.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        pageType = view.getIntent().getIntExtra("page_type",BatteryUpDownConfig.BATTERY_UP_SHELF);
        if (pageType == BatteryUpDownConfig.BATTERY_UP_SHELF) {
            selectNameKey = "key_battery_upload_select_name";
            selectGuidKey = "key_battery_upload_select_guid";
            selectBatteryTypeKey = "key_battery_upload_select_battery_type";
        } else {
            selectNameKey = "key_battery_down_select_name";
            selectGuidKey = "key_battery_down_select_guid";
            selectBatteryTypeKey = "key_battery_down_select_battery_type";
        }

        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            createUserId = userInfo.getGuid();
            createUserName = userInfo.getUserName();
        }
        view.setOperatorName(createUserName);

        // The default is the field itself, still null at this point, so with no saved guid
        // depotGuid stays null and the depot name is not restored.
        depotGuid = PreferenceUtil.getMopedMaintainPrefs(context).getString(selectGuidKey, depotGuid);
        if (!TextUtils.isEmpty(depotGuid)) {
            depotName = PreferenceUtil.getMopedMaintainPrefs(context).getString(selectNameKey, depotName);
            view.storeHouseSelect(depotName);
        }
        // An empty saved type leaves the view's current battery type in place.
        String batteryType = PreferenceUtil.getMopedMaintainPrefs(context).getString(selectBatteryTypeKey, "");
        if(!TextUtils.isEmpty(batteryType)) {
            view.setBatteryType(batteryType);
        }
    }

    @Override
    public void submit() {
        // Drops any depot request still in flight before starting a new one.
        if (depotCommand != null) {
            depotCommand.cancel();
            depotCommand = null;
        }

                view.showLoading();
        // Names are cleared now but depotList only on success, so both are rebuilt together from a
        // single response.
        depotNames.clear();
        GetBatteryDepotListRequest getBatteryDepotListRequest = new GetBatteryDepotListRequest();
        getBatteryDepotListRequest.setCityGuid(cityGuid);
        getBatteryDepotListRequest.setIngorePermissionCheck(true);
        depotCommand = getBatteryDepotListRequest.buildCmd(context, new PresenterCommandCallback<GetBatteryDepotListResponse>(this) {
            @Override
            public void onApiSuccess(GetBatteryDepotListResponse response) {
                view.hideLoading();
                depotList.clear();
                depotList.addAll(response.getData().getList());
                for (int i = 0; i < response.getData().getList().size(); i++) {
                    depotNames.add(response.getData().getList().get(i).getDepotName());
                }

                // With no depots no dialog is shown; otherwise the cancel label is appended last,
                // so three depots give a four-entry dialog.
                if (!CollectionUtils.isEmpty(depotNames)) {
                    depotNames.add(getString(R.string.cancel));
                    view.showDepotDialog(depotNames);
                }
            }
        });

        depotCommand.execute();
    }

    @Override
    public void submitBattery(String depotName, int which) {
        view.storeHouseSelect(depotName);
        // which indexes depotList, whose order matches the names shown, and the guid and name are
        // then saved under the mode's keys for the next visit.
        this.depotGuid = depotList.get(which).getGuid();
        this.depotName = depotList.get(which).getDepotName();
        PreferenceUtil.getMopedMaintainEditor(context).putString(selectGuidKey, depotGuid).commit();
        PreferenceUtil.getMopedMaintainEditor(context).putString(selectNameKey, this.depotName).commit();
    }

    @Override
    public void reset() {
        // Validation runs in order and stops at the first failure: the count must be from 1 to
        // 9999 (0 or 10000 is rejected), a depot must be chosen, and the battery type must not
        // still be the placeholder text.
        if(view.provideCount() < 1 || view.provideCount() > 9999) {
            view.showMessage(getString(R.string.business_moped_battery_up_number_tip));
            return;
        }
        if(depotName == null) {
            view.showMessage(getString(R.string.business_moped_please_select_depot));
            return;
        }
        if(TextUtils.equals(view.provideBatteryType(), getString(R.string.business_moped_please_select))) {
            view.showMessage(getString(R.string.business_moped_please_select_battery));
            return;
        }

        view.showAlert("", "", getString(R.string.business_moped_confirm_tip),
                getString(R.string.confirm),
                getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        view.showLoading();
                        // The loading indicator is shown before the location check, so it must be
                        // hidden again on this early return.
                        if (!LocationHelper.isLocationAvailable()) {
                            LocationHelper.showInvalidLocationDialog(context, null);
                            view.hideLoading();
                            return;
                        }
                        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                        CreateUpAndDownShelfRequest createUpAndDownShelfRequest = new CreateUpAndDownShelfRequest();
                        createUpAndDownShelfRequest.setCreateUserId(createUserId);
                        createUpAndDownShelfRequest.setCreateUserName(createUserName);

                        createUpAndDownShelfRequest.setLat(latLng.latitude);
                        createUpAndDownShelfRequest.setLng(latLng.longitude);
                        createUpAndDownShelfRequest.setBelongToDepotGuid(depotGuid);
                        createUpAndDownShelfRequest.setBelongToDepotName(depotName);
                        // pageType doubles as the operation type, so the mode read in onCreate
                        // decides whether this records shelf-up or shelf-down.
                        createUpAndDownShelfRequest.setOperationType(pageType);
                        createUpAndDownShelfRequest.setBatteryCount(view.provideCount());
                        createUpAndDownShelfRequest.setBatteryType(view.provideBatteryType());
                        createUpAndDownShelfRequest.buildCmd(context, false,
                                new PresenterCommandCallback<EmptyApiResponse>(BatteryUpDownPresenter.this) {
                            @Override
                            public void onApiSuccess(EmptyApiResponse response) {
                                view.hideLoading();

                                // RESULT_OK lets the list screen that launched this one with
                                // request code 10 reload from its first page.
                                view.setResult(Activity.RESULT_OK);
                                view.finish();
                            }
                        }).execute();

                    }
                }, null);
    }

    @Override
    public void resetBattery(String batteryType, int which) {
        view.setBatteryType(batteryType);
        // Stored under the mode's key so that onCreate restores it next time.
        PreferenceUtil.getMopedMaintainEditor(context).putString(selectBatteryTypeKey, batteryType).commit();
    }
}
