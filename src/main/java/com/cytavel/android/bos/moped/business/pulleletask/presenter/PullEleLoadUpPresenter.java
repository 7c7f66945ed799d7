/*
 * Collects the fields of a battery load-up task through action-sheet pickers and then submits it.
 * The picker options come from three resource string arrays, which are loaded once into static
 * lists; each picker ignores a tap on its last entry. loadStores fetches the depots for the city
 * saved in preferences and shows their names with a cancel entry added at the end, and stores the
 * chosen depot's guid. submitBatteryTask needs that depot guid and checks its other inputs before
 * it sends the request. On success it saves the driver number and car type to preferences, posts a
 * PullEleRefreshEvent so that list presenters reload, and finishes the view.
 */
package com.cytavel.android.bos.moped.business.pulleletask.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryHelper;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.moped.business.pulleletask.event.PullEleRefreshEvent;
import com.cytavel.android.bos.moped.business.pulleletask.model.request.PullEleLoadUpRequest;
import com.cytavel.android.bos.moped.business.pulleletask.presenter.inter.BatteryTaskPresenter;
import com.cytavel.android.bos.moped.business.pulleletask.presenter.inter.BatteryTaskPresenter.BatteryTaskView;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PullEleLoadUpPresenter extends BaseLoginPresenter implements BatteryTaskPresenter {

    /**
     * Filled once per class load in the static block and shared by every instance; none of the
     * code here changes them afterwards.
     */
    private static ArrayList<String> batteryVersionTypes;
    private static ArrayList<String> batteryStatusTypes;
    private static ArrayList<String> pullEleCarTypes;

    static {
        batteryVersionTypes = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray(R.array.battery_version_type)));
        batteryStatusTypes = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray(R.array.battery_status_type)));
        pullEleCarTypes = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray(R.array.pull_ele_car_type)));
    }

    private BatteryTaskView view;
    private Context context;
    private FragmentManager fragmentManager;

    /**
     * Read once in the constructor from the "last_city_guid" preference, with an empty string as
     * the default, and sent with every depot request.
     */
    private String cityGuid;
    /**
     * Set either by selectStore or by a pick in the loadStores dialog; submitBatteryTask refuses
     * to send while it is empty.
     */
    private String depotGuid;
    /**
     * Reused across loads: it is cleared before each depot request and then rebuilt, so that index
     * n holds the name of depot n.
     */
    private ArrayList<String> depotNames = new ArrayList<>();
    /**
     * Holds the depot request that is running, so that a new loadStores call can cancel it before
     * starting another that fills depotNames.
     */
    private Task requestCommand;

    public PullEleLoadUpPresenter(Context context, BatteryTaskView view, FragmentManager fragmentManager) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.fragmentManager = fragmentManager;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    @Override
    public void loadBatteryTypes() {
        ActionSheetDialog.newInstance(pullEleCarTypes).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String s, int position) {
                // The last position makes no update; with four entries, position 3 is ignored and
                // positions 0 to 2 update the car type.
                if (position != pullEleCarTypes.size() - 1) {
                    view.updateBatteryCarType(s);
                }
            }
        }).showDialog(fragmentManager);
    }

    @Override
    public void selectBatteryType(final int batteryType) {

        ActionSheetDialog.newInstance(batteryVersionTypes).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String s, int position) {
                if (position != batteryVersionTypes.size() - 1) {
                    view.updateBatteryType(batteryType, s);
                }
            }
        }).showDialog(fragmentManager);
    }

    @Override
    public void selectStore(String depotGuid) {
        this.depotGuid = depotGuid;
    }

    @Override
    public void submitBatteryTask(final String driverCarNo, int driverCarType, List<AddBatteryBean> beans, String depotUserName, String guid, final String carType) {
        // The checks run in order (car type, depot, name, battery list, empty batteries); the
        // first that fails shows its message and nothing is sent. A car type of 0 counts as not
        // chosen.
        if (driverCarType == 0) {
            view.showMessage(getString(R.string.please_select_car_type));
            return;
        }

        if (TextUtils.isEmpty(depotGuid)) {
            view.showMessage(getString(R.string.please_select_area));
            return;
        }
        if (TextUtils.isEmpty(depotUserName)) {
            view.showMessage(getString(R.string.please_input_name));
            return;
        }
        if (CollectionUtils.isEmpty(beans)) {
            view.showMessage(getString(R.string.please_add_battery));
            return;
        }

        // Even a non-empty list is rejected when BatteryHelper.hasEmptyBattery reports true for
        // it, and the message says the count can't be zero.
        if (BatteryHelper.hasEmptyBattery(beans)) {
            view.showMessage(getString(R.string.battery_count_can_not_be_zero));
            return;
        }
        PullEleLoadUpRequest request = new PullEleLoadUpRequest();
        request.setGuid(guid);
        request.setBatteryList(beans);
        request.setDriverCarType(driverCarType);
        request.setDepotGuid(depotGuid);
        request.setDepotUserName(depotUserName);
        request.setDriverCarNo(driverCarNo);
        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                // These values are saved only after the server accepts the task, and the refresh
                // event is posted before the view finishes.
                PreferenceUtil.getMaintainEditor(context).putString("key_create_pull_ele_select_driver_number", driverCarNo).apply();
                PreferenceUtil.getMaintainEditor(context).putString("key_create_pull_ele_select_car_type", carType).apply();
                EventBus.getDefault().post(new PullEleRefreshEvent());
                view.finish();
            }
        }).execute();

    }

    @Override
    public void loadStores() {
        // Cancelling the earlier request keeps two callbacks from appending names to the shared
        // depotNames list.
        if (requestCommand != null) {
            requestCommand.cancel();
            requestCommand = null;
        }
        view.showLoading();
        // Clearing it here, before the request goes out, stops names from an earlier load from
        // piling up.
        depotNames.clear();
        GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
        request.setCityGuid(cityGuid);
        request.setIngorePermissionCheck(true);
        requestCommand = request.buildCmd(context, new PresenterCommandCallback<GetBatteryDepotListResponse>(this) {
            @Override
            public void onApiSuccess(GetBatteryDepotListResponse response) {
                view.hideLoading();
                final BatteryDepotListBean depotListBean = response.getData();
                for (int i = 0; i < depotListBean.getList().size(); i++)
                    depotNames.add(depotListBean.getList().get(i).getDepotName());
                // When no depots come back, no dialog is shown; only the loading indicator is
                // hidden. The cancel entry goes after the depot names, so it is always the last
                // position.
                if (depotNames.size() > 0) {
                    depotNames.add(getString(R.string.cancel));
                    ActionSheetDialog.newInstance(depotNames).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
                        @Override
                        public void onItemClick(String s, int position) {
                            if (position != depotNames.size() - 1) {
                                view.storeSelected(s);
                                // The position indexes the response list directly because names
                                // were added in the same order; with depots A, B, C the names are
                                // [A, B, C, cancel] and position 1 takes the guid of B.
                                depotGuid = depotListBean.getList().get(position).getGuid();
                            }
                        }
                    }).showDialog(fragmentManager);
                }
            }
        });
        requestCommand.execute();

    }

    @Override
    public void loadBatteryStatus(final int batteryIndex) {
        ActionSheetDialog.newInstance(batteryStatusTypes).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String s, int position) {
                if (position != batteryStatusTypes.size() - 1) {
                    // The status code is the position plus one, so the first status is 1; with
                    // four entries, positions 0 to 2 give codes 1 to 3 and position 3 is ignored.
                    view.updateBatteryStatus(batteryIndex, s, position + 1);
                }

            }
        }).showDialog(fragmentManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
