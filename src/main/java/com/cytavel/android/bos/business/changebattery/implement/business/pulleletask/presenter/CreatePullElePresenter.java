/*
 * Drives the screen for creating a pull-electricity loading task. It opens action-sheet pickers
 * for car type, battery type, battery status and depot, passes each choice back to the view, then
 * validates the form and submits it. The chosen depot guid is the only form value held here;
 * selectStore or the depot picker from loadNextPage sets it, and submitBatteries will not send
 * until it is set. Each picker treats its last entry as a dismiss item, so choosing it changes
 * nothing. A successful submit saves the driver number and car type in preferences, posts a
 * PullEleTaskUtils event on the default EventBus so subscribed list screens reload, and finishes
 * the view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.util.PullEleTaskUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.contract.BatteryAssignPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.request.PullEleLoadUpRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreatePullElePresenter extends LoginAwarePresenter implements BatteryAssignPresenter {

    private FragmentManager fragmentManager;
    private BatteryAssignView view;
    private Context context;
    /**
     * City whose depots loadNextPage lists; read once in the constructor from the last_city_guid
     * preference, and empty when none was saved.
     */
    private String cityGuid;
    /**
     * These option lists are shared by all instances and loaded once from string-array resources
     * when the class loads; the pickers rely on the final entry being the dismiss item.
     */
    private static ArrayList<String> cancelTypes;
    private static ArrayList<String> batteryStatusTypes;
    private static ArrayList<String> carTypes;
    /**
     * Task of the latest depot-list request; kept so a new loadNextPage call can cancel it before
     * starting another.
     */
    private Task loadingDialog;
    /**
     * Depot chosen for the new task; it stays null until selectStore or the depot picker sets it,
     * and submitBatteries stops while it is empty.
     */
    private String depotGuid;
    /**
     * Labels for the depot picker, rebuilt on each loadNextPage call; positions match the depot
     * list entries, with one dismiss label appended at the end.
     */
    private ArrayList<String> depotNames = new ArrayList<>();

    static {
        AppMethodBeat.i(107059);
        cancelTypes = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray(R.array.business_change_battery_type_cancel)));
        batteryStatusTypes = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray(R.array.change_battery_battery_status_type)));
        carTypes = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray(R.array.pull_ele_car_type)));
        AppMethodBeat.o(107059);
    }

    public CreatePullElePresenter(Context context, BatteryAssignView view, FragmentManager fragmentManager) {
        super(context, view);
        AppMethodBeat.i(107049);
        this.context = context;
        this.view = view;
        this.fragmentManager = fragmentManager;
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        AppMethodBeat.o(107049);
    }

    /**
     * Handles a pick from the battery status sheet. The view receives a status code one above the
     * picked index, so index 0 gives status 1 and index 2 gives status 3; the last index is the
     * dismiss item and is ignored.
     */
    private void onBatteryStatusSelected(int position, String string, int i) {
        AppMethodBeat.i(107056);
        if (i != batteryStatusTypes.size() - 1) {
            view.updateBatteryStatus(position, string, i + 1);
        }
        AppMethodBeat.o(107056);
    }

    /**
     * Handles a pick from the sheet opened by selectStatus, which lists cancelTypes; any index
     * except the last goes to the view with the row position, so only that battery row is updated.
     */
    private void onBatteryTypeSelected(int position, String string, int i) {
        AppMethodBeat.i(107057);
        if (i != cancelTypes.size() - 1) {
            view.updateBatteryType(position, string);
        }
        AppMethodBeat.o(107057);
    }

    @Override
    public void loadData() {
        AppMethodBeat.i(107052);
        ActionSheetDialog.newInstance(carTypes).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String string, int i) {
                AppMethodBeat.i(107043);
                if (i != carTypes.size() - 1) {
                    view.updateBatteryCarType(string);
                }
                AppMethodBeat.o(107043);
            }
        }).showDialog(fragmentManager);
        AppMethodBeat.o(107052);
    }

    @Override
    public void selectStatus(final int position) {
        AppMethodBeat.i(107050);
        ActionSheetDialog.newInstance(cancelTypes).setOnActionSheetClick((string, i) -> onBatteryTypeSelected(position, string, i)).showDialog(fragmentManager);
        AppMethodBeat.o(107050);
    }

    @Override
    public void selectStore(String depotGuid) {
        this.depotGuid = depotGuid;
    }

    @Override
    public void submitBatteries(final String driverCarNo, final int driverCarType, List<AddBatteryBean> batteries, String depotUserName, String guid, final String carType) {
        AppMethodBeat.i(107054);
        if (driverCarType == 0) {
            view.showMessage(getString(R.string.change_battery_please_select_car_type));
        } else if (TextUtils.isEmpty(this.depotGuid)) {
            view.showMessage(getString(R.string.change_battery_please_select_area));
        } else if (TextUtils.isEmpty(depotUserName)) {
            view.showMessage(getString(R.string.change_battery_please_input_name));
        } else if (CollectionUtils.isEmpty(batteries)) {
            view.showMessage(getString(R.string.change_battery_please_add_battery));
        } else if (BatteryStatusConfig.hasEmptyBattery(batteries)) {
            view.showMessage(getString(R.string.change_battery_battery_count_can_not_be_zero));
        } else {
            PullEleLoadUpRequest request = new PullEleLoadUpRequest();
            request.setGuid(guid);
            request.setBatteryList(batteries);
            request.setDriverCarType(driverCarType);
            request.setDepotGuid(this.depotGuid);
            request.setDepotUserName(depotUserName);
            request.setDriverCarNo(driverCarNo);
            // The callback casts the response to EmptyApiResponse and hands it to onCreateSuccess.
            request.buildCmd(context, false, new PresenterCallback(this) {
                        public void onCreateSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(107047);
                            // Saves the driver number and car type label under these keys, then
                            // posts the refresh event before closing the screen, so the list
                            // reloads while this view goes away.
                            PreferencesHelper.getEditor(context).putString("key_create_pull_ele_select_driver_number", driverCarNo).apply();
                            PreferencesHelper.getEditor(context).putString("key_create_pull_ele_select_car_type", carType).apply();
                            EventBus.getDefault().post(new PullEleTaskUtils());
                            view.finish();
                        AppMethodBeat.o(107047);
                        }

                        @Override
                        public void onApiSuccess(BasePlatformApiResponse response) {
                            AppMethodBeat.i(107048);
                            onCreateSuccess((EmptyApiResponse) response);
                            AppMethodBeat.o(107048);
                        }
                    }).execute();
        }
        AppMethodBeat.o(107054);
    }

    @Override
    public void loadNextPage() {
        AppMethodBeat.i(107053);
        // Cancels the previous depot request before building a new one, so only the latest request
        // is held.
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        view.showLoading();
        // Cleared before the request so names from an earlier call do not remain in the sheet.
        depotNames.clear();
        GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
        request.setCityGuid(cityGuid);
        request.setIngorePermissionCheck(true);
        loadingDialog = request.buildCmd(context, new PresenterCallback(this) {
            public void onDepotListSuccess(final GetBatteryDepotListResponse response) {
                AppMethodBeat.i(107045);
                view.hideLoading();
                final BatteryDepotListBean depotList = response.getData();
                // Names are added in list order, so a sheet position equals the depot index: with
                // 3 depots the sheet has 4 entries, and position 3 is the dismiss label.
                for (int i = 0; i < depotList.getList().size(); i++) {
                    depotNames.add(depotList.getList().get(i).getDepotName());
                }
                // When no depots come back, no sheet is shown and depotGuid keeps its earlier
                // value.
                if (depotNames.size() > 0) {
                    depotNames.add(CreatePullElePresenter.this.getString(R.string.cancel));
                    ActionSheetDialog.newInstance(depotNames).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
                        @Override
                        public void onItemClick(String string, int pos) {
                            AppMethodBeat.i(107044);
                            if (pos != depotNames.size() - 1) {
                                view.storeSelected(string);
                                // Looks up the guid at the same position, which works only because
                                // of the matching order built above.
                                depotGuid = depotList.getList().get(pos).getGuid();
                            }
                            AppMethodBeat.o(107044);
                        }
                    }).showDialog(fragmentManager);
                }
                AppMethodBeat.o(107045);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response) {
                AppMethodBeat.i(107046);
                onDepotListSuccess((GetBatteryDepotListResponse) response);
                AppMethodBeat.o(107046);
            }
        });
        loadingDialog.execute();
        AppMethodBeat.o(107053);
    }

    @Override
    public void selectBatteryType(final int position) {
        AppMethodBeat.i(107051);
        ActionSheetDialog.newInstance(batteryStatusTypes).setOnActionSheetClick((string, i) -> onBatteryStatusSelected(position, string, i)).showDialog(fragmentManager);
        AppMethodBeat.o(107051);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(107055);
        super.onDestroy();
        AppMethodBeat.o(107055);
    }
}
