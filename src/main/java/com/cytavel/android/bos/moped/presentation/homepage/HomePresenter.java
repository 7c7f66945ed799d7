/*
 * Drives the home screen: it loads the user's info, then the cities the user may operate in, picks
 * a city, and hands the MenuView a grid of electric-bike menu entries filtered by the user's
 * roles. Loading is a chain of callbacks: onCreate or a login event calls fetchUserInfo,
 * onUserInfoLoaded calls loadOperateCities, and onOperateCityListLoaded picks the city, applies
 * the auth config and shows the menu. The chosen city, park-area mode, menu order and visit dates
 * are kept in shared preferences, so other methods and later sessions read them back. A work-shift
 * state (onWork, goWorkTime, goWorkTimestamp) comes from the server, is advanced once a minute by
 * a time-tick receiver registered in onResume and removed in onStop, and starts or stops the
 * position upload service. Menu clicks come back through openPage, which maps an activity class
 * plus an action tag to the screen to launch.
 */
package com.cytavel.android.bos.moped.presentation.homepage;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterydemand.view.activity.BatteryDemandListActivity;
import com.cytavel.android.bos.moped.business.batteryexchange.EBikeBatteryExChangeActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryManagerActivity;
import com.cytavel.android.bos.moped.business.batteryupload.view.BatteryUploadActivity;
import com.cytavel.android.bos.moped.business.bikecheck.view.activity.InspectionUpLoadActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.EBikeOperateActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ChooseAddressTypeActivity;
import com.cytavel.android.bos.moped.business.cityselecter.CitySelectActivity;
import com.cytavel.android.bos.moped.business.cityselecter.command.OperateCityListCommand;
import com.cytavel.android.bos.moped.business.cityselecter.command.inter.OperateCityListCallback;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.GetOperateCityListResult;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.ElectricBikeMarkMapActivity;
import com.cytavel.android.bos.moped.business.electricparkpoint.map.ElectricParkPointMapActivity;
import com.cytavel.android.bos.moped.business.galaxy.view.GalaxyActivity;
import com.cytavel.android.bos.moped.business.incomestatistics.list.view.WorkMateInComeActivity;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.newmonitor.ui.activity.NewElectricBikeMonitorActivity;
import com.cytavel.android.bos.moped.business.parkarea.model.api.request.HasParkingLineRequest;
import com.cytavel.android.bos.moped.business.parkarea.model.api.response.HasParkLineResponse;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.activity.PersonnelTrajectoryActivity;
import com.cytavel.android.bos.moped.business.pilebikewritetag.view.activity.PileBikeScanNFCActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikeHomeChooseActivity;
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.MopedPoleNetSwitchActivity;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view.PoleChangeBatteryScanActivity;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view.PoleOpenCloseScanActivity;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view.PoleBikeMapFinderActivity;
import com.cytavel.android.bos.moped.business.presentation.view.activity.EBikeScheduleHomeActivity;
import com.cytavel.android.bos.moped.business.pulleletask.view.PullEleTaskActivity;
import com.cytavel.android.bos.moped.business.scanbattery.view.ScanBatteryBarCodeToolActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.GoodsCheckListActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreManagerActivity;
import com.cytavel.android.bos.moped.business.takebike.view.activity.SelectReturnBikeStationActivity;
import com.cytavel.android.bos.moped.business.takebike.view.activity.TakeBikeTaskListActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeWareHouseOperationActivity;
import com.cytavel.android.bos.moped.business.workmanage.view.activity.WorkManageListActivity;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EWorkOrderMainActivity;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EbikeNewWorkOrderActivity;
import com.cytavel.android.bos.moped.checkcheat.CheatChecker;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.motiontrail.GetOnWorkTimeCommand;
import com.cytavel.android.bos.moped.command.motiontrail.OffWorkCommand;
import com.cytavel.android.bos.moped.command.motiontrail.StartWorkCommand;
import com.cytavel.android.bos.moped.command.api.UnreadMessageCommand;
import com.cytavel.android.bos.moped.command.api.UserInfoCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.motiontrail.WorkEndCommand;
import com.cytavel.android.bos.moped.command.inter.business.motiontrail.WorkRefreshCommand;
import com.cytavel.android.bos.moped.command.inter.business.motiontrail.WorkTimeCommand;
import com.cytavel.android.bos.moped.command.inter.common.BooleanCommand;
import com.cytavel.android.bos.moped.command.inter.common.UserInfoCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.moped.config.menu.MenuConfig;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.helpers.WebUrls;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebActivity;
import com.cytavel.android.bos.moped.model.api.request.GetCueWordsRequest;
import com.cytavel.android.bos.moped.model.api.response.GetCueWordsResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetCueWordsResult;
import com.cytavel.android.bos.moped.model.api.response.motiontrail.GetOnWorkTimeResult;
import com.cytavel.android.bos.moped.model.events.LoginEvents;
import com.cytavel.android.bos.moped.model.uimodel.MenuItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.presenter.contract.menu.MenuContract;
import com.cytavel.android.bos.moped.presentation.ui.activity.MineMessageActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.SelectItemActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.main.MainPlaceholder;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.ElectricBikeAreaDataActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.multioperation.MultiOperationSelectActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.myfavorite.ElectricBikeFavoriteActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.testbike.TestBikeActivity;
import com.cytavel.android.bos.moped.service.UploadPosService;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.user.session.UserNavigator;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements several command listener interfaces so commands can be built with `this` and report
 * back here. Each method brackets its body with AppMethodBeat.i and AppMethodBeat.o using the same
 * id. Every early return calls o first, so the pair stays matched on all exits; keep that when
 * adding a return path.
 */
public class HomePresenter extends BaseLoginPresenter implements OperateCityListCallback.Listener, BooleanCommand.BooleanListener, UserInfoCommand.UserInfoListener, WorkTimeCommand.WorkTimeListener, WorkEndCommand.WorkEndListener, WorkRefreshCommand.WorkRefreshListener, MenuContract {
    /**
     * Holds the user whose roles built the current menu. It is replaced only when the role list
     * changes, and openAuthConfig shows nothing while it is null.
     */
    private UserInfo userInfo;
    private MenuContract.MenuView view;
    private UserAuthConfig userAuthConfig;
    /**
     * Only cleared in onUserInfoLoaded; the electric menu below is the list that is built and
     * shown.
     */
    private List<MenuItem> menuItems;
    /**
     * Cached, sorted electric menu. buildElectricMenu fills it once, and it is set back to null
     * when the roles change or a new order is saved, which forces a rebuild.
     */
    private List<MenuItem> electricMenuItems;
    /**
     * City the menu and auth warning refer to. It is reset at the start of each city list load and
     * set again from the saved guid, the first city, or the city-picker result.
     */
    private CityInService selectedCity;
    /**
     * Whether the user is currently on shift, as last reported by the server or changed by ending
     * work. The tick receiver reads it to choose between the elapsed-time display and the clock
     * display.
     */
    private boolean onWork;
    /**
     * Shift length reported by the server at the moment goWorkTimestamp was taken. The displayed
     * duration is this value plus the milliseconds elapsed since that timestamp.
     */
    private long goWorkTime;
    /**
     * Wall-clock time at which goWorkTime was valid. Zero means no server value has been loaded
     * yet, which makes restoreWorkState ask the server.
     */
    private long goWorkTimestamp;
    /**
     * Role list of the last user info that built the menu, compared on each user-info load to
     * decide whether the cached menus must be dropped.
     */
    private List<Integer> lastMaintUserRole = null;
    /**
     * Merged list of normal-bike and electric-bike cities from the last city load, rebuilt from
     * scratch each time.
     */
    private List<CityInService> cityList = new ArrayList<>();
    /**
     * True while the user is rearranging menu entries. showMenus toggles it, and hasPermission
     * reports it to the view.
     */
    private boolean menuSorting = false;
    /**
     * Stays true until the first city list has been processed, so onResume skips the park-area
     * request that onOperateCityListLoaded already makes on first load.
     */
    private boolean firstLoad = true;

    /**
     * Moves the items named in lastSequence to the front, in that sequence's order, and leaves
     * unnamed items after them in build order. The list passed in is reordered in place and
     * returned. It walks the sequence backwards and moves each match to index 0, so the first
     * value ends up first. Example: items with values 1,2,3,4 and sequence [3,1]: value 1 moves
     * item 1 to the front (1,2,3,4), then value 3 moves item 3 to the front (3,1,2,4).
     */
    private List<MenuItem> sortMenuByLastSequence(List<MenuItem> allList, List<Integer> lastSequence) {
        AppMethodBeat.i(52612);
        // An empty saved order, as tested by CollectionUtils.isEmpty, keeps the build order
        // unchanged.
        if (CollectionUtils.isEmpty(lastSequence)) {
            AppMethodBeat.o(52612);
            return allList;
        }
        int length = allList.size();
        List<MenuItem> result = allList;
        // Number of items already moved to the front. Indices below it are skipped by the search,
        // so a value repeated in the sequence is not moved twice.
        int count = 0;
        for (int i = lastSequence.size() - 1; i >= 0; i--) {
            MenuItem item = null;
            int value = lastSequence.get(i);
            // The list size stays the same through each remove and add, so the cached length
            // remains a valid bound.
            for (int j = count; j < length; j++) {
                MenuItem menuItem = allList.get(j);
                if (menuItem.getMenuConfig().getValue() == value) {
                    item = menuItem;
                    break;
                }
            }

            // Values with no matching menu item, such as entries for roles the user has lost, are
            // skipped and do not advance count.
            if (null != item) {
                result.remove(item);
                result.add(0, item);
                count++;
            }
        }
        AppMethodBeat.o(52612);
        return result;
    }

    /**
     * Shows at most one alert. If GPS is off, it offers the system location settings; only when
     * GPS is on and fine location is not granted does it offer the app settings. The context must
     * be an Activity, because both confirm handlers cast it.
     */
    private void checkLocationPermission(final Context context) {
        AppMethodBeat.i(52589);
        if (!DeviceUtils.isGpsEnabled(context)) {
            view.showAlert("", getString(R.string.prompt), getString(R.string.open_gps_notify), getString(R.string.go_to_setting), getString(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(52574);
                    DeviceUtils.openLocationSettings((Activity) context);
                    AppMethodBeat.o(52574);
                }
            }, null);
        } else if (!SystemUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            view.showAlert("", getString(R.string.prompt), getString(R.string.invalid_current_location), getString(R.string.go_to_setting), getString(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(52575);
                    DeviceUtils.openAppSettings((Activity) context);
                    AppMethodBeat.o(52575);
                }
            }, null);
        }
        AppMethodBeat.o(52589);
    }

    /**
     * Sends the homepage unique-visit event at most once per calendar day per user. The last visit
     * time is stored under a key that includes the user's phone number. A missing value reads as
     * 0, which is not today, so the first visit is always tracked.
     */
    private void recordHomepageUv(UserInfo userInfo) {
        AppMethodBeat.i(52594);
        long lastVisitTime = PreferenceUtil.getMaintainPrefs(context).getLong("bos_uv_homepage_".concat(userInfo.getUserPhone()), 0l);
        if (!DateTimeUtils.isSameDay(new Date(lastVisitTime), new Date())) {
            UbtUtil.trackEvent(context, BosTrackingEvents.homePageUv);
            PreferenceUtil.getMaintainEditor(context)
                    .putLong("bos_uv_homepage_".concat(userInfo.getUserPhone()), System.currentTimeMillis())
                    .apply();
        }
        AppMethodBeat.o(52594);
    }

    /**
     * Starts the city list request. Its result arrives in onOperateCityListLoaded, which continues
     * the home-screen loading chain.
     */
    private void loadOperateCities(UserInfo userInfo) {
        AppMethodBeat.i(52595);
        new OperateCityListCommand(context, userInfo.getGuid(), this).execute();
        AppMethodBeat.o(52595);
    }

    /**
     * Builds the electric menu only when no cached list exists, and otherwise returns the cache
     * unchanged. An entry is added when the user has any of the role codes listed for it. Some
     * entries, such as the pole map finder, the pole scan tools, settings, the battery tools,
     * income statistics and the hybrid page, are added for every user. The order of the adds is
     * the default order before the saved sequence is applied.
     */
    private List<MenuItem> buildElectricMenu(UserInfo userInfo) {
        AppMethodBeat.i(52603);
        if (electricMenuItems == null) {
            List<MenuItem> all = new ArrayList<>();

            boolean hasMaintRoleSingleOperation_Electric = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code);
            if (hasMaintRoleSingleOperation_Electric) {
                // Several entries share a launcher class and differ only by the action tag given
                // as the third argument. openPage switches on that tag, so a new tagged entry
                // needs a matching case there.
                all.add(new MenuItem(MenuConfig.E_BIKE_SINGLE_OPERATION_ELECTRIC, EBikeOperateActivity.class, "single_bike_operate_electric"));
            }

            boolean hasMaintRoleElectriceBikeTaskCenter = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code);
            if (hasMaintRoleElectriceBikeTaskCenter) {
                all.add(new MenuItem(MenuConfig.E_TASK_CENTER, TaskCenterActivity.class));
            }

            boolean hasMaintRoleElectricityManagerHouse = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricManagerHouse.code);
            if (hasMaintRoleElectricityManagerHouse) {
                all.add(new MenuItem(MenuConfig.E_MANAGER_HOUSE, ChooseAddressTypeActivity.class));
            }

            all.add(new MenuItem(MenuConfig.E_POLE_MAP_FINDER, PoleBikeMapFinderActivity.class));

            // The batch-operation entry appears when the user holds any one of the listed role
            // codes.
            if (UserRoleChecker.hasMaintRole(userInfo,
                    ElectricBikeAuth.MaintUserRoleBatchOperation_Electric.code,
                    ElectricBikeAuth.MaintUserRoleElectricBikeScrapApply.code,
                    ElectricBikeAuth.MaintUserRoleElectricBikeCityExamine.code,
                    ElectricBikeAuth.MaintUserRoleElectricBikeRegionExamine.code,
                    ElectricBikeAuth.MaintUserRoleElectricBikeHeadExamine.code,
                    ElectricBikeAuth.MaintUserRoleWarehouseRepairElectric.code,
                    ElectricBikeAuth.MaintUserRoleFindCodeElectric.code)) {
                all.add(new MenuItem(MenuConfig.E_MENU_BIKE_BATCH_OPERATION, ElectricBikeWareHouseOperationActivity.class));
            }
            boolean hasMaintRole32BikeMonitorElectric = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRole32BikeMonitorElectric.code);
            if (hasMaintRole32BikeMonitorElectric) {
                all.add(new MenuItem(MenuConfig.E_BIKE_MONITOR_ELECTRIC, NewElectricBikeMonitorActivity.class));
            }

            if (UserRoleChecker.hasMaintRole(userInfo,
                    ElectricBikeAuth.MaintUserRole39BikeCreateTask_Electric.code,
                    ElectricBikeAuth.MaintUserRole40TaskGoingMe_Electric.code,
                    ElectricBikeAuth.MaintUserRole41TaskGoingAll_Electric.code,
                    ElectricBikeAuth.MaintUserRole42BikePutResult_Electric.code,
                    ElectricBikeAuth.MaintUserRole43BikeCloseTask_Electric.code)) {
                all.add(new MenuItem(MenuConfig.E_ELECTRIC_BIKE_TAKE, TakeBikeTaskListActivity.class, "put_bike_electric"));
            }
            boolean hasMaintRole46BikePut_Electric = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRole46BikePut_Electric.code);
            if (hasMaintRole46BikePut_Electric) {
                all.add(new MenuItem(MenuConfig.E_ELECTRIC_BIKE_PUT, SelectReturnBikeStationActivity.class));
            }

            if (UserRoleChecker.hasMaintRole(userInfo,
                    ElectricBikeAuth.MaintUserRole36OpenLock_Electric.code,
                    ElectricBikeAuth.MaintUserRole37CloseLock_Electric.code,
                    ElectricBikeAuth.MaintUserRole38QualityControl_Electric.code)) {
                all.add(new MenuItem(MenuConfig.E_ELECTRIC_BIKE_TEST, TestBikeActivity.class, "test_electric_bike"));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code)) {
                // This entry and the two below also open through ScanQRCodeActivity; openPage
                // picks the scanner mode from the action tag.
                all.add(new MenuItem(MenuConfig.E_SWEEP_CODE_TO_CHANGE_BATTERY, ScanQRCodeActivity.class, "sweep_code_to_see_electricity"));
            }
            if (UserRoleChecker.hasMaintRole(userInfo,
                    ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
                    ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code,
                    ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code)) {
                all.add(new MenuItem(MenuConfig.E_SWEEP_OPEN_CLOSE_LOCK, ScanQRCodeActivity.class, "sweep_code_open_close_lock"));
            }

            all.add(new MenuItem(MenuConfig.E_POLE_SWEEP_CODE_TO_OPEN_LOCK, PoleOpenCloseScanActivity.class));
            all.add(new MenuItem(MenuConfig.E_POLE_SWEEP_CODE_TO_CHANGE_BATTERY, PoleChangeBatteryScanActivity.class));

            boolean hasMaintRoleAreaData_Electric = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleAreaData_Electric.code);
            if (hasMaintRoleAreaData_Electric) {
                all.add(new MenuItem(MenuConfig.E_AREA_DATA, ElectricBikeAreaDataActivity.class));
            }

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricParkPointCreate.code)) {
                all.add(new MenuItem(MenuConfig.E_ELECTRIC_PARK_POINT, PoleBikeHomeChooseActivity.class));
            }

            if (UserRoleChecker.hasMaintRole(userInfo,
                    ElectricBikeAuth.MaintUserRoleElectricScheduling.code,
                    ElectricBikeAuth.MaintUserRoleElectriceBikeCityManagerSchedule.code)) {
                all.add(new MenuItem(MenuConfig.E_SCHEDULING_ELECTRIC, ScanQRCodeActivity.class, "schedule_bike_electric"));
            }

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricCollection.code)) {
                all.add(new MenuItem(MenuConfig.E_MY_ATTENTION, ElectricBikeFavoriteActivity.class));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricBikeMark.code)) {
                all.add(new MenuItem(MenuConfig.E_MARK, SelectItemActivity.class, "electric_bike_mark"));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricBikeRecycling.code)) {
                all.add(new MenuItem(MenuConfig.E_MARK_SITE_DEAL, ElectricBikeMarkMapActivity.class, "electric_bike_recycling"));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code)) {
                all.add(new MenuItem(MenuConfig.E_FORCE_CLOSE_LOCK, InputCodeActivity.class, "electric_bike_force_close_lock"));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricWorkOrder.code)) {
                all.add(new MenuItem(MenuConfig.E_WORK_ORDER_CENTER, EWorkOrderMainActivity.class));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricBikePersonnelTrajectory.code)) {
                all.add(new MenuItem(MenuConfig.E_CHANGE_PERSONNEL_TRAJECTORY, PersonnelTrajectoryActivity.class));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricRoutingInspection.code)) {
                all.add(new MenuItem(MenuConfig.E_CHECK_AND_COMMIT, InspectionUpLoadActivity.class));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricStoreHouse.code)) {
                all.add(new MenuItem(MenuConfig.E_STORE_HOUSE, StoreManagerActivity.class));
            }
            if (UserRoleChecker.hasMaintRole(userInfo,
                    ElectricBikeAuth.MaintUserRoleElectricPartsCityCheck.code,
                    ElectricBikeAuth.MaintUserRoleElectricPartsRegionCheck.code,
                    ElectricBikeAuth.MaintUserRoleElectricPartsHeadCheck.code)) {
                all.add(new MenuItem(MenuConfig.E_GOODS_CHECK, GoodsCheckListActivity.class));
            }

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectriceBikeBatteryManage.code)) {
                all.add(new MenuItem(MenuConfig.E_BATTERY_MANAGER, BatteryManagerActivity.class));
            }

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectriceBikeWorkArrange.code)) {
                all.add(new MenuItem(MenuConfig.E_WORK_ARRANGE, WorkManageListActivity.class));
            }

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRolePullElectriceBoss.code)) {
                all.add(new MenuItem(MenuConfig.E_PULL_ELE, PullEleTaskActivity.class));
            }

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricMatePileBikeWriteTag.code)) {
                all.add(new MenuItem(MenuConfig.E_PILE_TAG, PileBikeScanNFCActivity.class));
            }
            // MainPlaceholder is not launched directly; openPage sends this class to the settings
            // screen.
            all.add(new MenuItem(MenuConfig.E_SETTING, MainPlaceholder.class));

            all.add(new MenuItem(MenuConfig.E_TRANSPORT_BATTERY, BatteryDemandListActivity.class));
            all.add(new MenuItem(MenuConfig.E_SCAN_BATTERY_TOOL, ScanBatteryBarCodeToolActivity.class));
            all.add(new MenuItem(MenuConfig.E_BATTERY_UP_DOWN, BatteryUploadActivity.class));
            // The same role code gates both the return-bike entry and this battery-exchange entry.
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRole46BikePut_Electric.code)) {
                all.add(new MenuItem(MenuConfig.E_BIKE_CHANGE_BATTERY, EBikeBatteryExChangeActivity.class));
            }
            // The work-order role adds three entries: the order center, the new order center and
            // the Flutter order center further down.
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricWorkOrder.code)) {
                all.add(new MenuItem(MenuConfig.E_NEW_WORK_ORDER_CENTER, EbikeNewWorkOrderActivity.class));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricNewDataCenterCode.code)) {
                all.add(new MenuItem(MenuConfig.E_NEW_DATA_CENTER, WebActivity.class, "electric_bike_new_edata_center"));
            }

            all.add(new MenuItem(MenuConfig.E_INCOME_STATISTICS, WorkMateInComeActivity.class));

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricMateBlueToothNetwork.code)) {
                all.add(new MenuItem(MenuConfig.E_POLE_NET_SWITCH, MopedPoleNetSwitchActivity.class));
            }

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.USER_ORDER.code)) {
                // These TestBikeActivity entries are routed by openPage to Flutter pages, chosen
                // by their action tag.
                all.add(new MenuItem(MenuConfig.E_USER_ORDER, TestBikeActivity.class, "user_order"));
            }
            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricWorkOrder.code)) {
                all.add(new MenuItem(MenuConfig.E_NEW_WORK_ORDER_CENTER_FLUTTER, TestBikeActivity.class, "user_order_center"));
            }

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EV_BIKE_UMALEDEPOT.code)) {
                all.add(new MenuItem(MenuConfig.E_BIKE_UMALEDEPOT, TestBikeActivity.class, "electric_bike_umaledepot"));
            }

            all.add(new MenuItem(MenuConfig.E_HYBRIDGE, HBHybridWebActivity.class));

            if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.GALAXY_BIKE_PUTIN.code)) {
                all.add(new MenuItem(MenuConfig.E_BIKE_GALAXY, GalaxyActivity.class));
            }

            //判断是否有上次的菜单顺序记录
            String lastMenuSeqRecordJson = PreferenceUtil.getMaintainPrefs(context).
                    getString("last_menu_sequence_electric_bike", "");
            // The stored value is the JSON list of menu config values that showMenus writes after
            // the user finishes rearranging.
            List<Integer> lastSequence = JacksonUtils.fromJsonTypeRef(lastMenuSeqRecordJson, new TypeReference<List<Integer>>() {
            });
            // The sorted list is cached, so the saved order is applied once per build and not on
            // every display.
            electricMenuItems = sortMenuByLastSequence(all, lastSequence);
        }
        List<MenuItem> result = electricMenuItems;
        AppMethodBeat.o(52603);
        return result;
    }

    /**
     * The result arrives in onUserInfoLoaded. It is called from onCreate and again after each
     * login success event.
     */
    private void fetchUserInfo() {
        AppMethodBeat.i(52582);
        new UserInfoCommandImpl(context, this).execute();
        AppMethodBeat.o(52582);
    }

    /**
     * Shows the message-reminder notice once per install for users with the zero-power push role.
     * The flag is written only after the notice is shown, so users without the role are checked
     * again on every menu display.
     */
    private void showMessageRemindAlert() {
        AppMethodBeat.i(52584);
        boolean hasShow = PreferenceUtil.getMaintainPrefs(context).getBoolean("has_show_message_remind_alert", false);
        if (!hasShow) {
            boolean zeroPowerPush = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricZeroPowerPush.code);
            if (zeroPowerPush) {
                view.showAlert("", "", getString(R.string.open_message_remind_never_miss_msg), getString(R.string.business_moped_know), "", null, null);
                PreferenceUtil.getMaintainPrefs(context).edit().putBoolean("has_show_message_remind_alert", true).apply();
            }
        }
        AppMethodBeat.o(52584);
    }

    /**
     * When the cached shift state is still usable, this shows the elapsed shift time locally
     * without a request. Otherwise it shows a spinner and asks the server through
     * GetOnWorkTimeCommand, whose result comes to onWorkTimeLoaded.
     */
    private void restoreWorkState() {
        AppMethodBeat.i(52590);
        boolean lastWorkStatus = PreferenceUtil.getMaintainPrefs(context).getBoolean("key_last_work_status", true);
        // Usable means the saved last-work flag is true (default true), the user is on shift, a
        // server value was loaded today, and its timestamp is not in the future. A timestamp from
        // an earlier day goes back to the server instead of extending yesterday's count.
        if (lastWorkStatus && onWork && goWorkTimestamp != 0 && DateTimeUtils.isSameDay(new Date(), new Date(goWorkTimestamp)) && goWorkTimestamp < System.currentTimeMillis()) {
            view.setLoading(true);
            // Example: goWorkTime 3,600,000 loaded 1,800,000 ms ago gives 5,400,000, which is
            // formatted as hours and minutes.
            view.showOptions(DateTimeUtils.toHourMinute(goWorkTime + System.currentTimeMillis() - goWorkTimestamp));
            UploadPosService.start(context);
        } else {
            view.showLoading();
            new GetOnWorkTimeCommand(context, this).execute();
        }
        AppMethodBeat.o(52590);
    }

    /**
     * Every call sets the electric-bike config, and it is the only config offered to the view. The
     * user is warned when the selected city lacks electric-bike authority, but the config list is
     * still shown.
     */
    private void applySelectedCityAuth() {
        AppMethodBeat.i(52597);
        userAuthConfig = null;
        PreferenceUtil.getMaintainPrefs(context).getInt("last_main_tab", UserAuthConfig.ELECTRIC_BIKE.getCode());
        userAuthConfig = UserAuthConfig.ELECTRIC_BIKE;
        List<UserAuthConfig> authConfigs = new ArrayList<>();
        authConfigs.add(UserAuthConfig.ELECTRIC_BIKE);
        if (selectedCity != null && !selectedCity.isUserHasElectricBicycleAuth()) {
            view.showMessage(getString(R.string.please_open_city_authority));
        }
        view.showAuthConfigs(authConfigs);
        AppMethodBeat.o(52597);
    }

    /**
     * Requests whether the saved city uses park-area mode and stores the answer under
     * key_is_city_park_area_model, which openPage reads when the return-bike entry is tapped. The
     * view's button and checkable state are turned off before the request.
     */
    private void fetchParkAreaSwitch() {
        AppMethodBeat.i(52598);
        view.setButtonVisible(false);
        view.setCheckable(false);
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        new HasParkingLineRequest()
                .setCityGuid(cityGuid)
                .buildCmd(context, new PresenterCommandCallback<HasParkLineResponse>(this) {
                    public void handleParkLineResponse(HasParkLineResponse response) {
                        AppMethodBeat.i(52576);
                        // commit writes synchronously, so the flag is on disk before the callback
                        // returns.
                        PreferenceUtil.getMaintainEditor(HomePresenter.this.context)
                                .putBoolean("key_is_city_park_area_model", response.getData().isOpen())
                                .commit();
                        AppMethodBeat.o(52576);
                    }

                    // Only success is handled here. On failure the stored flag keeps its previous
                    // value, or false if it was never written.
                    @Override
                    public void onApiSuccess(HasParkLineResponse response) {
                        AppMethodBeat.i(52577);
                        handleParkLineResponse(response);
                        AppMethodBeat.o(52577);
                    }
                }).execute();
        AppMethodBeat.o(52598);
    }

    @Override
    public void onWorkEnded() {
        AppMethodBeat.i(52609);
        view.hideLoading();
        view.setLoading(false);
        view.showMessage22(DateTimeUtils.formatNow(""));
        onWork = false;
        // The night notice is shown when DateTimeUtils.isInHourRange reports the current hour in
        // the 22-to-4 window.
        if (DateTimeUtils.isInHourRange(22, 4, true)) {
            view.showMessage(getString(R.string.notify_start_off_work_in_night));
        }
        UploadPosService.stop(context);
        AppMethodBeat.o(52609);
    }

    /**
     * The view is passed to the base presenter and also kept here as the MenuView type, so
     * menu-specific view calls are available.
     */
    public HomePresenter(Context context, MenuContract.MenuView view) {
        super(context, view);
        AppMethodBeat.i(52581);
        this.view = view;
        AppMethodBeat.o(52581);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(52604);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(52604);
            return;
        }
        if (requestCode == 1001 && CitySelectActivity.isResultOk(resultCode) && data != null) {
            String cityJson = data.getStringExtra("selectedCity");
            if (!TextUtils.isEmpty(cityJson)) {
                // The picker returns the city as JSON. If parsing gives null, the city is left
                // unchanged, but the switch index below is still saved.
                CityInService city = JacksonUtils.fromJsonType(cityJson, CityInService.class);
                if (city != null) {
                    selectedCity = city;
                    String cityGuid = city.getCityGuid();
                    String cityName = city.getName();
                    String cityCode = city.getCityCode();
                    // The guid, name and code are persisted before the refresh calls below,
                    // because fetchParkAreaSwitch reads the guid back from preferences.
                    PreferenceUtil.getMaintainEditor(context)
                            .putString("last_city_guid", cityGuid)
                            .putString("last_city_name", cityName)
                            .putString("last_city_code", cityCode)
                            .apply();
                    view.showTitle(cityName);
                    // Same refresh order as after the city list loads: auth config, then menu,
                    // then park-area mode, then the tracking city tag.
                    applySelectedCityAuth();
                    openAuthConfig(userAuthConfig);
                    fetchParkAreaSwitch();
                    setUserTag(cityCode);
                }
                // The picker's last switch index is saved with a default of 1 when the extra is
                // absent.
                int index = data.getIntExtra("lastSwitchIndex", 1);
                PreferenceUtil.getMaintainEditor(context).putInt("last_city_switch_index", index).commit();
            }
        }

        AppMethodBeat.o(52604);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        AppMethodBeat.i(52593);
        recordHomepageUv(userInfo);
        // When the role list is null, equals is not called and the branch is taken, so a role-less
        // user always resets the menus.
        if (userInfo.getMaintUserRole() == null || !userInfo.getMaintUserRole().equals(lastMaintUserRole)) {
            this.userInfo = userInfo;
            lastMaintUserRole = userInfo.getMaintUserRole();
            // Clearing the caches makes the next openAuthConfig rebuild the menu for the new
            // roles.
            if (menuItems != null) {
                menuItems.clear();
                menuItems = null;
            }
            if (electricMenuItems != null) {
                electricMenuItems.clear();
                electricMenuItems = null;
            }
        }
        loadOperateCities(userInfo);
        AppMethodBeat.o(52593);
    }

    @Override
    public void onOperateCityListLoaded(GetOperateCityListResult result) {
        AppMethodBeat.i(52596);
        cityList.clear();
        selectedCity = null;
        if (result != null) {
            if (!CollectionUtils.isEmpty(result.getAreaCityList())) {
                for (CityInService city : result.getAreaCityList()) {
                    city.setUserHasNormalBicycleAuth(true);
                    cityList.add(city);
                }
            }

            if (!CollectionUtils.isEmpty(result.getEvAreaCityList())) {
                for (CityInService city : result.getEvAreaCityList()) {
                    boolean hasCity = false;
                    for (CityInService c : cityList) {
                        // Cities are matched by a non-empty guid. An electric city with an empty
                        // guid is therefore always appended as a separate entry.
                        if (!TextUtils.isEmpty(city.getCityGuid()) && TextUtils.equals(city.getCityGuid(), c.getCityGuid())) {
                            hasCity = true;
                            c.setUserHasElectricBicycleAuth(true);
                            break;
                        }
                    }
                    if (!hasCity) {
                        city.setUserHasElectricBicycleAuth(true);
                        cityList.add(city);
                    }
                }
            }
            // The city saved by the last session or the city picker is preferred when it is still
            // in the list.
            String lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
            if (!TextUtils.isEmpty(lastCityGuid) && !CollectionUtils.isEmpty(cityList)) {
                for (CityInService cityInService : cityList) {
                    if (TextUtils.equals(cityInService.getCityGuid(), lastCityGuid)) {
                        selectedCity = cityInService;
                        break;
                    }
                }
            }

            if (selectedCity != null) {
                // The title uses the saved name, not the name from the fresh list. The guid and
                // name are not rewritten here, only the code.
                String cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
                view.showTitle(cityName);
                PreferenceUtil.getMaintainEditor(context)
                        .putString("last_city_code", selectedCity.getCityCode())
                        .apply();
                setUserTag(selectedCity.getCityCode());
            } else if (!CollectionUtils.isEmpty(cityList) && cityList.get(0) != null) {
                selectedCity = cityList.get(0);
                PreferenceUtil.getMaintainEditor(context)
                        .putString("last_city_guid", selectedCity.getCityGuid())
                        .putString("last_city_name", selectedCity.getName())
                        .putString("last_city_code", selectedCity.getCityCode())
                        .apply();
                view.showTitle(selectedCity.getName());
                setUserTag(selectedCity.getCityCode());
            } else {
                // An empty list clears the saved city, so a stale guid is not used by
                // fetchParkAreaSwitch.
                PreferenceUtil.getMaintainEditor(context)
                        .putString("last_city_guid", "")
                        .putString("last_city_name", "")
                        .putString("last_city_code", "")
                        .apply();
                view.showTitle("");
            }

        } else {
            PreferenceUtil.getMaintainEditor(context)
                    .putString("last_city_guid", "")
                    .putString("last_city_name", "")
                    .putString("last_city_code", "")
                    .apply();
            view.showTitle("");
        }

        // These steps run for every result, including null, so the menu and auth config are shown
        // even without a city.
        if (selectedCity == null) {
            view.showMessage(getString(R.string.toast_please_select_city));
        }
        applySelectedCityAuth();
        openAuthConfig(userAuthConfig);
        fetchParkAreaSwitch();

        // From now on, onResume refreshes the park-area mode itself.
        firstLoad = false;
        AppMethodBeat.o(52596);
    }

    @Override
    public void openAuthConfig(UserAuthConfig config) {
        AppMethodBeat.i(52599);
        if (userInfo != null && config != null) {
            view.setSubtitle(config.getMenuText());
            userAuthConfig = config;

            view.showMenuItems(buildElectricMenu(userInfo));

            PreferenceUtil.getMaintainEditor(context).putInt("last_main_tab", config.getCode()).apply();
            showMessageRemindAlert();
        }
        AppMethodBeat.o(52599);
    }

    @Override
    public void onWorkTimeLoaded(GetOnWorkTimeResult result) {
        AppMethodBeat.i(52607);
        view.hideLoading();
        if (result != null) {
            onWork = result.isGoWork();
            view.setLoading(result.isGoWork());
            goWorkTime = result.getGoWorkTime();
            goWorkTimestamp = System.currentTimeMillis();
            view.showOptions(DateTimeUtils.toHourMinute(goWorkTime));
            // Off shift shows the current time and stops uploads; on shift starts the position
            // upload service.
            if (!onWork) {
                view.showMessage22(DateTimeUtils.formatNow(""));
                UploadPosService.stop(context);
            } else {
                UploadPosService.start(context);
            }
        }
        AppMethodBeat.o(52607);
    }

    @Override
    public void openPage(Class activityClass, String action) {
        AppMethodBeat.i(52592);
        // A null class shows an error message and skips tracking.
        if (activityClass == null) {
            view.showError("页面还没实现!");
            AppMethodBeat.o(52592);
            return;
        }

        if (activityClass.equals(ScanQRCodeActivity.class)) {
            //扫一扫
            switch (action) {
                case "schedule_bike_electric": {
                    EBikeScheduleHomeActivity.openActivity(context);
                    UbtUtil.trackClickButton(context, BosTrackingPoints.scheduleClick);
                    break;
                }
                case "sweep_code_to_see_electricity": {
                    ScanQRCodeActivity.openActivity(context, 24);
                    break;
                }
                case "single_bike_operate": {
                    // The second array holds an extra key and value for the scanner. The electric
                    // case below passes 3 under the same key where this case passes 1.
                    ScanQRCodeActivity.openActivity(context, 8, new String[]{"scanBikeQrCodeType", String.valueOf(1)});
                    UbtUtil.trackEvent(context, BosTrackingEvents.bikeScanDetailClick);
                    break;
                }
                case "single_bike_operate_electric": {
                    ScanQRCodeActivity.openActivity(context, 8, new String[]{"scanBikeQrCodeType", String.valueOf(3)});
                    UbtUtil.trackEvent(context, BosTrackingEvents.ebikeScanDetailClick);
                    break;
                }
                case "open_lock": {
                    ScanQRCodeActivity.openActivity(context, 7, new String[]{"bikeType", String.valueOf(0)});
                    break;
                }
                case "sweep_code_open_close_lock": {
                    ScanQRCodeActivity.openActivity(context, 25, new String[]{"dealLockBizType", String.valueOf(3)});
                    break;
                }
                case "open_electric_battery_lock": {
                    ScanQRCodeActivity.openActivityNotClearTop(context, 19);
                    break;
                }
                case "locked_loca_reupload": {
                    ScanQRCodeActivity.openActivity(context, 27);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (activityClass.equals(TakeBikeTaskListActivity.class)) {
            // Any other tag, including none, opens the task list with both arguments 0.
            if ("put_bike_scenic".equals(action)) {
                TakeBikeTaskListActivity.openActivity(context, 0, 1);
            } else if ("put_bike_electric".equals(action)) {
                TakeBikeTaskListActivity.openActivity(context, 1, 0);
            } else {
                TakeBikeTaskListActivity.openActivity(context, 0, 0);
            }
        } else if (activityClass.equals(TestBikeActivity.class)) {
            // Four of these tags open Flutter routes with request code 1000 and empty parameters;
            // the test-bicycle tag opens the native screen.
            switch (action) {

                case "test_bicycle": {
                    TestBikeActivity.start(context, 0);
                    break;
                }

                case "test_electric_bike": {
                    HashMap<String, Object> params = new HashMap<>();
                    FlutterRouter.INSTANCE.openForResult(context,
                            new URL("moped/factory/check", params), 1000);
                    break;
                }
                case "user_order": {
                    HashMap<String, Object> params = new HashMap<>();
                    FlutterRouter.INSTANCE.openForResult(context,
                            new URL("moped/user/order", params), 1000);
                    break;
                }
                case "user_order_center": {
                    HashMap<String, Object> params = new HashMap<>();
                    FlutterRouter.INSTANCE.openForResult(context,
                            new URL("moped/work/order/center", params), 1000);
                    break;
                }
                case "electric_bike_umaledepot": {
                    HashMap<String, Object> params = new HashMap<>();
                    FlutterRouter.INSTANCE.openForResult(context,
                            new URL("moped/city/guard/ebike/manage", params), 1000);
                    break;
                }

                default: {
                    break;
                }
            }
        } else if (activityClass.equals(MultiOperationSelectActivity.class)) {
            MultiOperationSelectActivity.start(context, 1);
        } else if (activityClass.equals(SelectItemActivity.class)) {
            switch (action) {
                case "electric_bike_mark": {
                    // The context is cast to Activity here, so this path needs an Activity
                    // context.
                    SelectItemActivity.start((Activity) context, getString(R.string.select_mark_type), "", "", -1, 6);
                    UbtUtil.trackClickButton(context, BosTrackingPoints.ebikeMarkClick);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (activityClass.equals(ElectricBikeMarkMapActivity.class)) {
            switch (action) {
                case "electric_bike_recycling": {
                    ElectricBikeMarkMapActivity.start(context, 2, ElectricBikeMarkSiteSelectType.MARK_RECYCLING.getCode());
                    UbtUtil.trackEvent(context, BosTrackingEvents.ebikeMarkRemoveClick);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (activityClass.equals(ElectricBikeFavoriteActivity.class)) {
            ElectricBikeFavoriteActivity.start(context);
        } else if (activityClass.equals(ElectricParkPointMapActivity.class)) {
            ElectricParkPointMapActivity.open(context);
            UbtUtil.trackEvent(context, BosTrackingEvents.ebikeStationCreateClick);
        } else if (activityClass.equals(ChooseAddressTypeActivity.class)) {
            ChooseAddressTypeActivity.openActivity(context);
            UbtUtil.trackClickButton(context, BosTrackingPoints.managerHouseClick);
        } else if (activityClass.equals(SelectReturnBikeStationActivity.class)) {
            // Uses the park-area flag stored by fetchParkAreaSwitch, false if never fetched. When
            // it is true, the scanner opens with mode 23 in place of the station list.
            boolean isNewParkStation = PreferenceUtil.getMaintainPrefs(context).getBoolean("key_is_city_park_area_model", false);
            if (isNewParkStation) {
                ScanQRCodeActivity.openActivity(context, 23);
            } else {
                SelectReturnBikeStationActivity.openActivity(context);
            }
        } else if (activityClass.equals(NewElectricBikeMonitorActivity.class)) {
            NewElectricBikeMonitorActivity.start(context, false);
        } else if (activityClass.equals(InputCodeActivity.class)) {
            switch (action) {
                case "electric_bike_force_close_lock": {
                    InputCodeActivity.openActivity(context, 4);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (activityClass.equals(GoodsCheckListActivity.class)) {
            Intent intent = new Intent(context, activityClass);
            context.startActivity(intent);
            UbtUtil.trackClickButton(context, BosTrackingPoints.goodsCheckClick);
        } else if (activityClass.equals(TaskCenterActivity.class)) {
            Intent intent = new Intent(context, activityClass);
            context.startActivity(intent);
            UbtUtil.trackClickButton(context, BosTrackingPoints.taskCenterClick);
        } else if (activityClass.equals(WebActivity.class)) {
            switch (action) {
                case "electric_bike_country_town_data_center": {
                    WebActivity.startWithOptions(context, WebUrls.getDataCenterUrl(""), -1, true);
                    UbtUtil.trackClickButton(context, BosTrackingPoints.countryTownDataCenterClick);
                    break;
                }
                case "electric_bike_new_edata_center": {
                    WebActivity.startWithOptions(context, WebUrls.getEvDataCenterUrl(""), -1, true);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (activityClass.equals(HBHybridWebActivity.class)) {
            // Opens a bundled asset page with fixed parameters. Any exception from the launch is
            // printed and swallowed, so a failed launch leaves the home screen as it is.
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("bikeNo", "");
                param.put("bikeForm", "1");
                param.put("faultType", "");
                param.put("readOnly", "false");
                HBHybridWebActivity.launcher(context, "file:///android_asset/dist/checkFaultDetail.html", param);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (activityClass.equals(MainPlaceholder.class)) {
            //设置页面
            UserNavigator.openSettings(context);
        } else if (activityClass.equals(EBikeOperateActivity.class)) {
            EBikeOperateActivity.open(context);
        } else {
            Intent intent = new Intent(context, activityClass);
            context.startActivity(intent);
        }

        // 埋点
        if (TextUtils.isEmpty(action)) {
            UbtUtil.trackEventWithParams(context, BosTrackingEvents.homeMenuClick, new String[]{"class", activityClass.toString()});
        } else {
            UbtUtil.trackEventWithParams(context, BosTrackingEvents.homeMenuClick, new String[]{"class", activityClass.toString(), "action_tag", action});
        }
        AppMethodBeat.o(52592);
    }

    /**
     * Saves the city code for tracking and tags tracking with the current user's guid read from
     * the user database, or an empty string when no user is stored.
     */
    public void setUserTag(String cityCode) {
        AppMethodBeat.i(52605);
        UbtUtil.saveLastCityCode(context, cityCode);
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        UbtUtil.setUserGuid(context, userInfo == null ? "" : userInfo.getGuid());
        AppMethodBeat.o(52605);
    }

    @Override
    public void showMenus(List<MenuItem> items) {
        AppMethodBeat.i(52610);
        menuSorting = !menuSorting;
        view.setRefreshing(menuSorting);
        if (!menuSorting) {
            List<Integer> menuSeq = new ArrayList<>();
            for (MenuItem item : items) {
                menuSeq.add(item.getMenuConfig().getValue());
            }
            // Without clearing the cache, openAuthConfig would keep showing the old order.
            electricMenuItems = null;
            PreferenceUtil.getMaintainEditor(context).putString("last_menu_sequence_electric_bike", JacksonUtils.toJson(menuSeq)).commit();
            openAuthConfig(userAuthConfig);
        }
        AppMethodBeat.o(52610);
    }

    @Override
    public void onStatusChanged(boolean enabled) {
        AppMethodBeat.i(52606);
        view.setMenuEnabled(enabled);
        AppMethodBeat.o(52606);
    }

    @Override
    public void onWorkRefreshed() {
        AppMethodBeat.i(52608);
        new GetOnWorkTimeCommand(context, this).execute();
        // 夜班提示
        if ((DateTimeUtils.isInHourRange(22, 4, true))) {
            view.showMessage(getString(R.string.notify_start_off_work_in_night));
        } else {
            String cueWords = MopedApp.component().getCueWordsDBAccessor().pickRandom();
            if (!TextUtils.isEmpty(cueWords)) {
                view.showMessage(cueWords);
            }
        }
        AppMethodBeat.o(52608);
    }

    @Override
    public void openLoginPage() {
        AppMethodBeat.i(52591);
        CitySelectActivity.start((Activity) context, true, true, true, 1001);
        AppMethodBeat.o(52591);
    }

    @Override
    public void openSettingsPage() {
        // Despite its name, this opens MineMessageActivity.
        AppMethodBeat.i(52600);
        MineMessageActivity.start(context);
        AppMethodBeat.o(52600);
    }

    @Override
    public void openHelpPage() {
        AppMethodBeat.i(52601);
        view.showLoading();
        new StartWorkCommand(context, this).execute();
        AppMethodBeat.o(52601);
    }

    @Override
    public void openMessageCenter() {
        AppMethodBeat.i(52602);
        view.showLoading();
        new OffWorkCommand(context, this).execute();
        AppMethodBeat.o(52602);
    }

    @Override
    public boolean hasPermission() {
        return menuSorting;
    }

    @Override
    public void onRefreshMenus() {
        AppMethodBeat.i(52611);
        new GetCueWordsRequest()
                .buildCmd(context, new PresenterCommandCallback<GetCueWordsResponse>(this) {
                    public void handleCueWordsResponse(GetCueWordsResponse response) {
                        AppMethodBeat.i(52579);
                        GetCueWordsResult result = response.getData();
                        if (result != null) {
                            List<String> startWorkText = result.getStartWorkText();
                            // Clearing before saving means the stored set matches the latest
                            // response rather than growing with each fetch.
                            MopedApp.component().getCueWordsDBAccessor().clear();
                            MopedApp.component().getCueWordsDBAccessor().saveAll(startWorkText);
                        }
                        AppMethodBeat.o(52579);
                    }

                    @Override
                    public void onApiSuccess(GetCueWordsResponse response) {
                        AppMethodBeat.i(52580);
                        handleCueWordsResponse(response);
                        AppMethodBeat.o(52580);
                    }

                    // The empty body overrides the callback's inherited failure handling, so a
                    // failed request leaves the stored words as they were.
                    @Override
                    public void onFailed(int errorCode, String errorCodeDescription) {
                    }
                }).execute();
        AppMethodBeat.o(52611);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(52583);
        super.onCreate();
        EventBus.getDefault().register(this);
        fetchUserInfo();
        checkLocationPermission(context);
        CheatChecker cheatChecker = new CheatChecker(context, new CheatChecker.ResultListener() {
            @Override
            public void onCanceled2() {
                AppMethodBeat.i(52571);
                HomePresenter.this.onCanceled();
                AppMethodBeat.o(52571);
            }

            @Override
            public void onFailed2(int errorCode, String errorCodeDescription) {
                AppMethodBeat.i(52573);
                HomePresenter.this.onFailed(errorCode, errorCodeDescription);
                AppMethodBeat.o(52573);
            }

            @Override
            public void onNotLoggedIn() {
                AppMethodBeat.i(52572);
                HomePresenter.this.notLoginOrTokenInvalidError();
                AppMethodBeat.o(52572);
            }
        });
        cheatChecker.startCheck();
        AppMethodBeat.o(52583);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(52586);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(52586);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(52587);
        super.onResume();
        new UnreadMessageCommand(context, this).execute();
        // The first load's park-area request comes from onOperateCityListLoaded, so it is not
        // repeated here.
        if (!firstLoad) {
            fetchParkAreaSwitch();
        }
        restoreWorkState();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        context.registerReceiver(timeTickReceiver, filter);
        AppMethodBeat.o(52587);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(52588);
        super.onStop();
        try {
            context.unregisterReceiver(timeTickReceiver);
        } catch (Exception ignored) {
        }
        AppMethodBeat.o(52588);
    }

    /**
     * Delivered on the main thread after a login succeeds. It restarts the chain of user info,
     * cities and menu for the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(LoginEvents.LoginSuccessEvent event) {
        AppMethodBeat.i(52585);
        fetchUserInfo();
        AppMethodBeat.o(52585);
    }

    /**
     * Receives the system's once-a-minute time tick while registered. On shift, it redraws the
     * elapsed time and starts the position upload when the minute is 0. Off shift, it shows the
     * current time.
     */
    private final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(52578);
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                if (onWork) {
                    // When the day has changed since goWorkTimestamp, the count restarts at zero
                    // from now, so a shift crossing midnight shows only today's time.
                    if (goWorkTimestamp != 0 && !DateTimeUtils.isSameDay(new Date(), new Date(goWorkTimestamp))) {
                        goWorkTime = 0;
                        goWorkTimestamp = System.currentTimeMillis();
                    }
                    view.showOptions(DateTimeUtils.toHourMinute(goWorkTime + System.currentTimeMillis() - goWorkTimestamp));
                    //每小时上传一次位置
                    Calendar calendar = Calendar.getInstance();
                    int min = calendar.get(Calendar.MINUTE);
                    // Ticks arrive once a minute, so this condition holds once per hour.
                    if (min == 0) {
                        UploadPosService.start(context);
                    }
                } else {
                    view.showMessage22(DateTimeUtils.formatNow(""));
                }
            }
            AppMethodBeat.o(52578);
        }
    };
}
