/*
 * Builds and caches the home-screen menu for five app types (bicycle, moped, rental, battery
 * change and scenic spot), keeping only the catalog entries the user's permissions admit.
 * getHomeMultiMenus takes a type's catalog, filters it through isAuthHas and produces two cached
 * lists: a grid list with a group header before each category, and a flat list of the admitted
 * items; it also indexes items by message code in menuMessages. getHomeCustomMenus needs that flat
 * list and builds it on demand, then keeps the ids saved in preferences to form the user's
 * shortcut list. An empty list counts as a cache miss throughout, and clearCache empties the
 * cached lists in place so the next call rebuilds them. The bicycle and moped paths also record
 * the current app type in LoginInfoStore.
 */
package com.syvoro.ebikemaintain.model.homemenu;

import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleCenterActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskCenterActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WareHouseManageActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools.BikeToolsActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain.DepositoryMaintainActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.grid.GridListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel.SelectManualLabelActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.BikeMonitorActivity2;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.multioperation.MultiOperationSelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.myfavorite.MyFavoriteActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ordercheck.OrderCheckListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic.ScenicListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.TakeBikeTaskListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord.InspectRecordActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew.WorkOrderListNewActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity.BatteryDemandListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.EBikeBatteryExChangeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ScanOpenBatteryLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.view.CBBatteryMalfunctionCheckGuideActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryManagerActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.BatteryOperationActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.SwitchOperationInitPageActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryScanQRCodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view.CBCabinetMapActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.view.CustomerServiceActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.view.DeployPlanListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.NetDotHomeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.activity.WorkMateInComeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.view.InventoryPlanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.NewElectricBikeMonitorActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.ScanElectricBikeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.ScanOpenCloseLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view.PoleChangeBatteryScanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view.PoleOpenCloseScanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view.PoleBikeMapFinderActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.view.PullEleTaskActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.ScanBatteryBarCodeToolActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.view.activity.WorkManageListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity.ChangeBatteryWorkOrderActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuItem;
import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuRegistry;
import com.cytavel.android.bos.evehicle.ui.utils.RentBikeMenuMessageConfig;
import com.cytavel.android.bos.moped.business.batteryupload.view.BatteryUploadActivity;
import com.cytavel.android.bos.moped.business.bikecheck.view.activity.InspectionUpLoadActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ChooseAddressTypeActivity;
import com.cytavel.android.bos.moped.business.datacenter.view.activity.ElecDataShowActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.ElectricBikeMarkMapActivity;
import com.cytavel.android.bos.moped.business.galaxy.view.GalaxyActivity;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.activity.PersonnelTrajectoryActivity;
import com.cytavel.android.bos.moped.business.pilebikewritetag.view.activity.PileBikeScanNFCActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikeHomeChooseActivity;
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.MopedPoleNetSwitchActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.GoodsCheckListActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreManagerActivity;
import com.cytavel.android.bos.moped.business.takebike.view.activity.SelectReturnBikeStationActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeWareHouseOperationActivity;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EbikeNewWorkOrderActivity;
import com.cytavel.android.bos.moped.flutter.config.FlutterConfigStore;
import com.cytavel.android.bos.moped.presentation.ui.activity.SelectItemActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.myfavorite.ElectricBikeFavoriteActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.testbike.TestBikeActivity;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.SenicScanQRCodeActivity;
import com.cytavel.android.bos.scenicspot.business.transport.takelist.SenicTakeBikeTaskListActivity;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.bos.component.webview.activity.BosWebViewActivity;
import com.cytavel.bos.joint.business.zonecreate.activity.AreaManagerActivity;
import com.cytavel.bos.portal.model.HomeMenuGroupItem;
import com.cytavel.flutter.router.FlutterRouter;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.helper.Preferences;
import com.syvoro.ebikemaintain.helper.RoleChecker;
import com.syvoro.ebikemaintain.cache.LoginInfoStore;
import com.syvoro.ebikemaintain.config.auth.BicyclePortalCode;
import com.syvoro.ebikemaintain.config.auth.BikeAuth;
import com.syvoro.ebikemaintain.config.auth.ChangeBatteryAuth;
import com.syvoro.ebikemaintain.config.auth.ElectricBikeAuth;
import com.syvoro.ebikemaintain.config.auth.JointAreaManagerAuth;
import com.syvoro.ebikemaintain.config.auth.ScenicAuth;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.syvoro.ebikemaintain.config.menu.MenuCategory;
import com.syvoro.ebikemaintain.config.menumessage.MenuMessageConfig;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Held as a single shared instance, so every caller reads and mutates the same cached lists. Each
 * app type has a flat permitted list (Common), a grid list with headers (Multi) and a user-picked
 * list (Custom).
 */
public class HomeMenuProvider {

    /**
     * Span given to a group header, four times an item's span, so a header takes the grid width of
     * four items.
     */
    private static final int SPAN_SIZE_FILL = 4;
    /**
     * Span given to each menu item: one unit, against the header's four.
     */
    private static final int SPAN_SIZE_DIVIDE = 1;

    /**
     * Flat list of the bicycle items the user may open, in catalog order; getHomeCustomMenus picks
     * saved ids out of it. The Common fields of the other app types play the same role for their
     * type.
     */
    private List<HomeMenuItem>         bikeCommonMenus;
    /**
     * Bicycle grid list: HomeMenuGroupItem headers mixed with HomeMenuItem entries, which is what
     * getHomeMultiMenus returns. The other Multi fields match it for their own type.
     */
    private List<MultiViewType>        bikeMultiMenus;
    private List<HomeMenuItem>         mopedCommonMenus;
    private List<MultiViewType>        mopedMultiMenus;
    private List<HomeMenuItem>         rentCommonMenus;
    private List<MultiViewType>        rentMultiMenus;
    private List<HomeMenuItem>         changeBatteryCommonMenus;
    private List<MultiViewType>        changeBatteryMultiMenus;
    private List<HomeMenuItem>         sencispoitCommonMenus;
    private List<MultiViewType>        sencispoitMultiMenus;

    /**
     * Unfiltered bicycle catalog, built once and then reused by getHomeMultiMenus. clearCache
     * leaves it alone, so its items, including the titles resolved when it was built, last as long
     * as the singleton. No other app type keeps its full catalog.
     */
    private List<HomeMenuItem> bikeAllMenus;

    /**
     * User-picked shortcut lists per app type, built by getHomeCustomMenus from saved ids or set
     * directly through refreshCustomMenus.
     */
    private List<HomeMenuItem> bikeCustomMenus;
    private List<HomeMenuItem> mopedCustomMenus;
    private List<HomeMenuItem> rentCustomMenus;
    private List<HomeMenuItem> changeBatteryCustomMenus;
    private List<HomeMenuItem> sencispoitCustomMenus;

    /**
     * Maps a message code to the HomeMenuItem that carries it and is filled while menus are
     * filtered. This class only adds or overwrites entries, and clearCache leaves the map as it
     * is.
     */
    private Map<String, Object> menuMessages = new HashMap<>();

    /**
     * Private, so other classes obtain the instance through getInstance.
     */
    private HomeMenuProvider() {

    }

    /**
     * Holder idiom: the JVM creates INSTANCE when SingletonHolder is first touched, which is the
     * first getInstance call. Class initialisation is thread-safe, so creating the instance needs
     * no locking.
     */
    private static final class SingletonHolder {
        private static final HomeMenuProvider INSTANCE = new HomeMenuProvider();
    }

    /**
     * Returns the lazily created shared instance held by SingletonHolder.
     */
    public static HomeMenuProvider getInstance() {
        return HomeMenuProvider.SingletonHolder.INSTANCE;
    }

    /**
     * Replaces the custom list kept for config by reference and ignores any other config. The list
     * is stored, not copied, so a later clearCache empties the caller's own list. For the
     * non-bicycle types, getHomeCustomMenus returns a non-empty list set here unchanged, while an
     * empty one makes it rebuild from preferences. The bicycle custom list is rebuilt on every
     * getHomeCustomMenus call, which overwrites what is set here.
     */
    public void refreshCustomMenus(List<HomeMenuItem> customMenus, UserAuthConfig config) {
        if (config == UserAuthConfig.BIKE) {
            this.bikeCustomMenus = customMenus;
        } else if (config == UserAuthConfig.ELECTRIC_BIKE) {
            this.mopedCustomMenus = customMenus;
        } else if (config == UserAuthConfig.RENT_EBIKE) {
            this.rentCustomMenus = customMenus;
        } else if (config == UserAuthConfig.CHANGE_BATTERY) {
            this.changeBatteryCustomMenus = customMenus;
        } else if (config == UserAuthConfig.SCENICSPOT) {
            this.sencispoitCustomMenus = customMenus;
        }
    }

    /**
     * Empties a cached list in place and skips a field that was never assigned and is still null.
     */
    private void clearMenus(List<?> menus) {
        if (menus != null) {
            menus.clear();
        }
    }

    /**
     * Empties the Common, Multi and Custom lists of all five app types in place rather than
     * nulling them, so lists already handed to callers become empty too. Emptiness is the
     * cache-miss test, so the next getHomeMultiMenus or getHomeCustomMenus call rebuilds them.
     * bikeAllMenus and menuMessages are not touched.
     */
    public void clearCache() {
        clearMenus(bikeCustomMenus);
        clearMenus(mopedCustomMenus);
        clearMenus(rentCustomMenus);
        clearMenus(bikeMultiMenus);
        clearMenus(mopedMultiMenus);
        clearMenus(rentMultiMenus);
        clearMenus(bikeCommonMenus);
        clearMenus(mopedCommonMenus);
        clearMenus(rentCommonMenus);
        clearMenus(changeBatteryCommonMenus);
        clearMenus(changeBatteryCustomMenus);
        clearMenus(changeBatteryMultiMenus);
        clearMenus(sencispoitCustomMenus);
        clearMenus(sencispoitMultiMenus);
        clearMenus(sencispoitCommonMenus);
    }

    /**
     * Bicycle catalog in display order. The first number of each item is its id, which
     * getHomeCustomMenus matches against saved ids and MenuMessageConfig looks up, so changing an
     * id drops it from existing saved selections. The last argument is a BicyclePortalCode code,
     * which isAuthHas checks against the authList passed in.
     */
    private List<HomeMenuItem> getBikeMenus(UserInfo userInfo) {
        List<HomeMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new HomeMenuItem(
                1001,
                ResourceUtils.getString(R.string.menu_bike_monitor),
                R.drawable.app_danchejiankong,
                MenuCategory.categoryMaintainOperate,
                BikeMonitorActivity2.class,
                BicyclePortalCode.BIKE_MONITOR.code
        ));
        // Id 1013 is listed second although its number is higher than 1012's: display order is
        // list order, not id order.
        menuItems.add(new HomeMenuItem(
                1013,
                ResourceUtils.getString(R.string.menu_task_center_new),
                R.drawable.app_icon_task_center,
                MenuCategory.categoryMaintainOperate,
                TaskCenterActivity.class,
                BicyclePortalCode.TASK_CENTER.code
        ));
        // Opens the same BikeMarkMapActivity as 1006; the string argument is what tells the two
        // entries apart.
        menuItems.add(new HomeMenuItem(
                1003,
                ResourceUtils.getString(R.string.menu_bike_mark_recycling),
                R.drawable.app_mark_recycling,
                MenuCategory.categoryMaintainOperate,
                BikeMarkMapActivity.class,
                "recycling_mark",
                false,
                BicyclePortalCode.BIKE_MARK.code
        ));
        menuItems.add(new HomeMenuItem(
                1004,
                ResourceUtils.getString(R.string.menu_scheduling),
                R.drawable.app_diaodu,
                MenuCategory.categoryMaintainOperate,
                BikeScheduleCenterActivity.class,
                BicyclePortalCode.BIKE_SCHEDULE.code
        ));
        // ScanQRCodeActivity also serves 1201 and 1202; the string argument passed with each entry
        // is what differs between them.
        menuItems.add(new HomeMenuItem(
                1005,
                ResourceUtils.getString(R.string.menu_locked_loca_reupload),
                R.drawable.app_locked_loca_reupload,
                MenuCategory.categoryMaintainOperate,
                ScanQRCodeActivity.class,
                "locked_loca_reupload",
                BicyclePortalCode.BIKE_LOCATE.code
        ));
        // Shares its target with 1003 but is admitted by a different portal code, so a user can
        // see one mark-map entry without the other.
        menuItems.add(new HomeMenuItem(
                1006,
                ResourceUtils.getString(R.string.menu_bike_recycling),
                R.drawable.app_recycling,
                MenuCategory.categoryMaintainOperate,
                BikeMarkMapActivity.class,
                "recycling_bike",
                false,
                BicyclePortalCode.BIKE_TRANSPORTE.code
        ));

        // Takes no string argument, so it uses the shorter constructor form: id, title, icon,
        // category, target and code.
        menuItems.add(new HomeMenuItem(
                1007,
                ResourceUtils.getString(R.string.menu_site_manage),
                R.drawable.app_site_manage,
                MenuCategory.categoryMaintainOperate,
                SiteManageActivity.class,
                BicyclePortalCode.SITE_MANAGE.code
        ));

        menuItems.add(new HomeMenuItem(
                1008,
                ResourceUtils.getString(R.string.menu_bike_take),
                R.drawable.app_toufang,
                MenuCategory.categoryMaintainOperate,
                TakeBikeTaskListActivity.class,
                BicyclePortalCode.BIKE_RELEASE.code
        ));

        // Second entry for TakeBikeTaskListActivity beside 1008, told apart by its string argument
        // and its own scenic portal code.
        menuItems.add(new HomeMenuItem(
                1009,
                ResourceUtils.getString(R.string.menu_bike_put_scenic),
                R.drawable.app_put_scenic,
                MenuCategory.categoryMaintainOperate,
                TakeBikeTaskListActivity.class,
                "put_bike_scenic",
                false,
                BicyclePortalCode.SCENIC_BIKE_RELEASE.code
        ));
        // Id 10010 has five digits, unlike its 10xx neighbours. As the key for saved selections
        // and message lookup, it has to keep exactly this value for existing data to match.
        menuItems.add(new HomeMenuItem(
                10010,
                ResourceUtils.getString(R.string.menu_bike_monitor_scenic),
                R.drawable.app_danchejiankong_scenic,
                MenuCategory.categoryMaintainOperate,
                BikeMonitorActivity2.class,
                "monitor_scenic",
                false,
                BicyclePortalCode.SCENIC_BIKE_MONITOR.code
        ));
        menuItems.add(new HomeMenuItem(
                1011,
                ResourceUtils.getString(R.string.menu_scenic_park_point),
                R.drawable.app_scenic,
                MenuCategory.categoryMaintainOperate,
                ScenicListActivity.class,
                BicyclePortalCode.SCENIC_PARK_POINT.code
        ));
        // Third BikeMonitorActivity2 entry, beside 1001 and 10010; each of the three is admitted
        // by a different portal code.
        menuItems.add(new HomeMenuItem(
                1012,
                ResourceUtils.getString(R.string.menu_bike_monitor_readonly),
                R.drawable.app_danchejiankong_read,
                MenuCategory.categoryMaintainOperate,
                BikeMonitorActivity2.class,
                "monitor_readonly",
                false,
                BicyclePortalCode.READONLY_BIKE_MONITOR.code
        ));


        menuItems.add(new HomeMenuItem(
                1101,
                ResourceUtils.getString(R.string.menu_depository_maintain),
                R.drawable.app_icon_depository_maintain,
                MenuCategory.categoryWarehouse,
                DepositoryMaintainActivity.class,
                BikeAuth.MaintUserRoleDepository_Maintain.code,
                BicyclePortalCode.REPOSITORY_MAINTAIN.code

        ));

        // Warehouse entries 1101 to 1103 are listed together, so they share the single warehouse
        // header that getHomeMultiMenus inserts.
        menuItems.add(new HomeMenuItem(
                1102,
                ResourceUtils.getString(R.string.menu_bike_batch_operation),
                R.drawable.app_piliangcaozuo,
                MenuCategory.categoryWarehouse,
                MultiOperationSelectActivity.class,
                BicyclePortalCode.BATCH_OPERATION.code
        ));
        menuItems.add(new HomeMenuItem(
                1103,
                ResourceUtils.getString(R.string.warehouse_manage_title),
                R.drawable.app_icon_home_storage_management,
                MenuCategory.categoryWarehouse,
                WareHouseManageActivity.class,
                BicyclePortalCode.BIKE_REPOSITORY_MANAGE.code

        ));

        // First tools entry; a new header is inserted before it whenever at least one tools item
        // is admitted.
        menuItems.add(new HomeMenuItem(
                1201,
                ResourceUtils.getString(R.string.menu_bike_single_operation),
                R.drawable.app_danchecaozuo,
                MenuCategory.categoryTools,
                ScanQRCodeActivity.class,
                "single_bike_operate",
                false,
                BicyclePortalCode.BIKE_OPERATION.code
        ));

        menuItems.add(new HomeMenuItem(
                1202,
                ResourceUtils.getString(R.string.menu_bike_open_and_close_lock),
                R.drawable.app_saomakaisuo,
                MenuCategory.categoryTools,
                ScanQRCodeActivity.class,
                "open_lock",
                false,
                BicyclePortalCode.SCAN_UNLOCKING.code
        ));

        menuItems.add(new HomeMenuItem(
                1203,
                ResourceUtils.getString(R.string.menu_bike_tools),
                R.drawable.app_tools,
                MenuCategory.categoryTools,
                BikeToolsActivity.class,
                BikeAuth.MaintUserRoleRebootBike.code,
                BicyclePortalCode.TOOLKIT.code
        ));
        menuItems.add(new HomeMenuItem(
                1204,
                ResourceUtils.getString(R.string.menu_order_check),
                R.drawable.app_jiance,
                MenuCategory.categoryTools,
                OrderCheckListActivity.class,
                BicyclePortalCode.CHECK_ORDER.code
        ));
        menuItems.add(new HomeMenuItem(
                1205,
                ResourceUtils.getString(R.string.menu_handle_manual_label),
                R.drawable.app_icon_manual_lanel,
                MenuCategory.categoryTools,
                SelectManualLabelActivity.class,
                BicyclePortalCode.MANUAL_LABEL.code
        ));
        // With FlutterRouter as the target, the string argument is a route path rather than a
        // screen tag.
        menuItems.add(new HomeMenuItem(
                1206,
                ResourceUtils.getString(R.string.menu_maintain_detection),
                R.drawable.app_jiance,
                MenuCategory.categoryTools,
                FlutterRouter.class,
                "/bicycle/maintain/list",
                BicyclePortalCode.CHECK_BIKE_MAINTAINING.code
        ));

        menuItems.add(new HomeMenuItem(
                1207,
                ResourceUtils.getString(R.string.menu_sim_image_ocr),
                R.drawable.app_sim_image_ocr,
                MenuCategory.categoryTools,
                FlutterRouter.class,
                "/bicycle/sim/match",
                BicyclePortalCode.SIM_IMAGE_OCR.code
        ));

        menuItems.add(new HomeMenuItem(
                1302,
                ResourceUtils.getString(R.string.menu_work_order_center),
                R.drawable.app_work_order,
                MenuCategory.categoryCommon,
                WorkOrderListNewActivity.class,
                BicyclePortalCode.WORK_ORDER_CENTER.code
        ));

        // Salary statistics is reached through a Flutter route like 1206 and 1207, not through a
        // native activity.
        menuItems.add(new HomeMenuItem(
                1303,
                ResourceUtils.getString(R.string.menu_salary_statistics),
                R.drawable.app_icon_salary_statistics_new,
                MenuCategory.categoryCommon,
                FlutterRouter.class,
                "/bicycle/salary/list",
                BicyclePortalCode.SALARY_STATISTICS.code
        ));

        menuItems.add(new HomeMenuItem(
                1304,
                ResourceUtils.getString(R.string.menu_bike_my_attention),
                R.drawable.app_wodeguanzhu,
                MenuCategory.categoryCommon,
                MyFavoriteActivity.class,
                BicyclePortalCode.MY_ATTENTION.code
        ));

        menuItems.add(new HomeMenuItem(
                1305,
                ResourceUtils.getString(R.string.menu_visiting_record),
                R.drawable.app_icon_visiting_record,
                MenuCategory.categoryCommon,
                InspectRecordActivity.class,
                BicyclePortalCode.LOCUS_RECORD.code
        ));

        // Entries 1401 and 1404 close the catalog as the manage group.
        menuItems.add(new HomeMenuItem(
                1401,
                ResourceUtils.getString(R.string.menu_grid_operating),
                R.drawable.app_icon_grid_operating,
                MenuCategory.categoryManage,
                GridListActivity.class,
                BicyclePortalCode.GRID_AREA_OPERATION.code
        ));
        menuItems.add(new HomeMenuItem(
                1404,
                ResourceUtils.getString(R.string.menu_data_center_new),
                R.drawable.app_icon_menu_item_data_center,
                MenuCategory.categoryManage,
                WebActivity.class,
                "bicycle_web_data_center",
                true,
                BicyclePortalCode.NEW_DATA_CENTER.code
        ));

        return menuItems;
    }

    /**
     * Moped catalog in display order. Unless named in full, ElectricBikeAuth here is the imported
     * config.auth class, and its role codes reach RoleChecker.hasRole through isAuthHas. The
     * catalog is rebuilt on each cache miss of getHomeMultiMenus, so the factory-check flag below
     * is read again at that point.
     */
    private List<HomeMenuItem> getMopedMenus() {
        List<HomeMenuItem> menuItems = new ArrayList<>();
        // Named in full because the simple name NewElectricBikeMonitorActivity is imported from
        // the change-battery package for getChangeBatteryMenus. The other fully named moped
        // activities below avoid similar clashes.
        menuItems.add(new HomeMenuItem(
                2001,
                ResourceUtils.getString(R.string.map_looking_for_car),
                R.drawable.app_electric_monitor,
                MenuCategory.categoryMaintainOperate,
                com.cytavel.android.bos.moped.business.newmonitor.ui.activity.NewElectricBikeMonitorActivity.class,
                ElectricBikeAuth.MaintUserRole32BikeMonitorElectric.code
        ));

        // Uses the moped TaskCenterActivity, named in full because the imported TaskCenterActivity
        // is the bicycle one.
        menuItems.add(new HomeMenuItem(
                2002,
                ResourceUtils.getString(R.string.menu_task_center),
                R.drawable.app_icon_task_center,
                MenuCategory.categoryMaintainOperate,
                com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity.class,
                ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code
        ));
        menuItems.add(new HomeMenuItem(
                2003,
                ResourceUtils.getString(R.string.moped_mark),
                R.drawable.app_mark_recycling,
                MenuCategory.categoryMaintainOperate,
                SelectItemActivity.class,
                "electric_bike_mark",
                ElectricBikeAuth.MaintUserRoleElectricBikeMark.code
        ));
        menuItems.add(new HomeMenuItem(
                2004,
                ResourceUtils.getString(R.string.electric_bike_check_title),
                R.drawable.app_icon_elec_check,
                MenuCategory.categoryMaintainOperate,
                InspectionUpLoadActivity.class,
                ElectricBikeAuth.MaintUserRoleElectricRoutingInspection.code
        ));
        // The moped ScanQRCodeActivity serves 2005, 2101, 2102 and 2104, and each entry passes a
        // different string argument.
        menuItems.add(new HomeMenuItem(
                2005,
                ResourceUtils.getString(R.string.moped_scheduling),
                R.drawable.app_diaodu,
                MenuCategory.categoryMaintainOperate,
                com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity.class,
                "schedule_bike_electric",
                ElectricBikeAuth.MaintUserRoleElectricScheduling.code
        ));

        menuItems.add(new HomeMenuItem(
                2006,
                ResourceUtils.getString(R.string.menu_mark_site_deal),
                R.drawable.app_site_deal,
                MenuCategory.categoryMaintainOperate,
                ElectricBikeMarkMapActivity.class,
                "electric_bike_recycling",
                false,
                ElectricBikeAuth.MaintUserRoleElectricBikeRecycling.code
        ));
        // Passes five task role codes, and isAuthHas hands the whole array to RoleChecker.hasRole.
        menuItems.add(new HomeMenuItem(
                2007,
                ResourceUtils.getString(R.string.loading_car_pick_up_car),
                R.drawable.app_electric_put,
                MenuCategory.categoryMaintainOperate,
                com.cytavel.android.bos.moped.business.takebike.view.activity.TakeBikeTaskListActivity.class,
                "put_bike_electric",
                ElectricBikeAuth.MaintUserRole39BikeCreateTask_Electric.code,
                ElectricBikeAuth.MaintUserRole40TaskGoingMe_Electric.code,
                ElectricBikeAuth.MaintUserRole41TaskGoingAll_Electric.code,
                ElectricBikeAuth.MaintUserRole42BikePutResult_Electric.code,
                ElectricBikeAuth.MaintUserRole43BikeCloseTask_Electric.code
        ));

        // This ElectricBikeAuth is the class from the moped package, not the imported
        // com.syvoro.ebikemaintain.config.auth one; the two are different types.
        menuItems.add(new HomeMenuItem(
                2222,
                ResourceUtils.getString(R.string.galaxy_put_in),
                R.drawable.app_electric_galaxy_putin,
                MenuCategory.categoryMaintainOperate,
                GalaxyActivity.class,
                com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.GALAXY_BIKE_PUTIN.code
        ));

        menuItems.add(new HomeMenuItem(
                2008,
                ResourceUtils.getString(R.string.moped_put_in),
                R.drawable.app_icon_electric_bike_put_in,
                MenuCategory.categoryMaintainOperate,
                SelectReturnBikeStationActivity.class,
                ElectricBikeAuth.MaintUserRole46BikePut_Electric.code
        ));

        // Reuses the moped battery-demand list; the change-battery catalog has a matching entry,
        // 4009, that opens the change-battery version with the same role code.
        menuItems.add(new HomeMenuItem(
                2009,
                ResourceUtils.getString(R.string.pull_ele_home_page),
                R.drawable.app_icon_pull_ele,
                MenuCategory.categoryMaintainOperate,
                com.cytavel.android.bos.moped.business.batterydemand.view.activity.BatteryDemandListActivity.class,
                ElectricBikeAuth.MainUserRoleElectriceBikePullEle.code
        ));

        // Pole-bike map finder with code PoleBikeMapFinder; change-battery entry 4011 uses the
        // same code for its own finder screen.
        menuItems.add(new HomeMenuItem(
                2011,
                ResourceUtils.getString(R.string.map_looking_for_pole_car),
                R.drawable.business_moped_home_icon_pile_map,
                MenuCategory.categoryMaintainOperate,
                com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view.PoleBikeMapFinderActivity.class,
                ElectricBikeAuth.PoleBikeMapFinder.code
        ));

        // A Flutter route written without a leading slash, unlike the bicycle routes; the string
        // is passed on exactly as written.
        menuItems.add(new HomeMenuItem(
                2115,
                ResourceUtils.getString(R.string.menu_bike_govern),
                R.drawable.app_icon_bike_govern,
                MenuCategory.categoryMaintainOperate,
                FlutterRouter.class,
                "moped/city/guard/ebike/manage",
                ElectricBikeAuth.MaintUserRoleBikeGovern.code
        ));

        // Same five role codes as 2007 but opens BosWebViewActivity, so any user admitted to one
        // of the two entries is admitted to the other.
        menuItems.add(new HomeMenuItem(
                2013,
                ResourceUtils.getString(R.string.menu_moped_pick_up_car),
                R.drawable.app_electric_put,
                MenuCategory.categoryMaintainOperate,
                BosWebViewActivity.class,
                "moped_put_bike_electric",
                ElectricBikeAuth.MaintUserRole39BikeCreateTask_Electric.code,
                ElectricBikeAuth.MaintUserRole40TaskGoingMe_Electric.code,
                ElectricBikeAuth.MaintUserRole41TaskGoingAll_Electric.code,
                ElectricBikeAuth.MaintUserRole42BikePutResult_Electric.code,
                ElectricBikeAuth.MaintUserRole43BikeCloseTask_Electric.code
        ));

        menuItems.add(new HomeMenuItem(
                2101,
                ResourceUtils.getString(R.string.menu_sweep_open_close_lock),
                R.drawable.app_saomakaisuo,
                MenuCategory.categoryTools,
                com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity.class,
                "sweep_code_open_close_lock",
                ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code
        ));
        // The string argument matches scenic entry 8101, although that entry opens a different
        // scan activity.
        menuItems.add(new HomeMenuItem(
                2102,
                ResourceUtils.getString(R.string.menu_sweep_code_to_change_battery),
                R.drawable.app_moped_change_battery,
                MenuCategory.categoryTools,
                com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity.class,
                "sweep_code_to_see_electricity",
                ElectricBikeAuth.MaintUserRole34OpenElectricBikeBatteryLock.code
        ));
        menuItems.add(new HomeMenuItem(
                2104,
                ResourceUtils.getString(R.string.moped_operation),
                R.drawable.app_danchecaozuo,
                MenuCategory.categoryTools,
                com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity.class,
                "single_bike_operate_electric",
                ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code
        ));
        menuItems.add(new HomeMenuItem(
                2105,
                ResourceUtils.getString(R.string.force_close_lock),
                R.drawable.app_icon_force_close_lock,
                MenuCategory.categoryTools,
                com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity.class,
                "electric_bike_force_close_lock",
                ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code
        ));
        // Both branches add id 2106 with the same title, icon and codes, so the flag does not
        // affect permission checks or saved selections. Only the screen changes: a Flutter route
        // when factory check is enabled, TestBikeActivity otherwise. The flag is read when this
        // catalog is built.
        if (FlutterConfigStore.isFactoryCheckEnabled(BaseApplication.getInstance())) {
            menuItems.add(new HomeMenuItem(
                    2106,
                    ResourceUtils.getString(R.string.out_of_the_factory_check),
                    R.drawable.app_electric_test_lock,
                    MenuCategory.categoryTools,
                    FlutterRouter.class,
                    "moped/factory/check",
                    ElectricBikeAuth.MaintUserRole36OpenLock_Electric.code,
                    ElectricBikeAuth.MaintUserRole37CloseLock_Electric.code,
                    ElectricBikeAuth.MaintUserRole38QualityControl_Electric.code
            ));
        } else {
            menuItems.add(new HomeMenuItem(
                    2106,
                    ResourceUtils.getString(R.string.out_of_the_factory_check),
                    R.drawable.app_electric_test_lock,
                    MenuCategory.categoryTools,
                    TestBikeActivity.class,
                    "test_electric_bike",
                    ElectricBikeAuth.MaintUserRole36OpenLock_Electric.code,
                    ElectricBikeAuth.MaintUserRole37CloseLock_Electric.code,
                    ElectricBikeAuth.MaintUserRole38QualityControl_Electric.code
            ));
        }

        menuItems.add(new HomeMenuItem(
                2108,
                ResourceUtils.getString(R.string.pull_ele_boss_home_page),
                R.drawable.app_icon_service,
                MenuCategory.categoryTools,
                com.cytavel.android.bos.moped.business.pulleletask.view.PullEleTaskActivity.class,
                ElectricBikeAuth.MaintUserRolePullElectriceBoss.code
        ));

        // Pole-bike lock entry 2109 and battery entry 2110 are mirrored by change-battery entries
        // 4109 and 4110, which use the same codes.
        menuItems.add(new HomeMenuItem(
                2109,
                ResourceUtils.getString(R.string.pile_bike_open_close_lock),
                R.drawable.app_saomakaisuo,
                MenuCategory.categoryTools,
                com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view.PoleOpenCloseScanActivity.class,
                ElectricBikeAuth.PoleBikeRoleOpenCloseLock.code
        ));

        menuItems.add(new HomeMenuItem(
                2110,
                ResourceUtils.getString(R.string.pile_bike_master_pile_change_battery),
                R.drawable.business_moped_home_icon_master_pile_change_battery,
                MenuCategory.categoryTools,
                com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view.PoleChangeBatteryScanActivity.class,
                ElectricBikeAuth.PoleBikeRoleChangeBattery.code
        ));

        menuItems.add(new HomeMenuItem(
                2111,
                ResourceUtils.getString(R.string.business_moped_battery_upload_down),
                R.drawable.business_moped_icon_battery_up_down_shelf,
                MenuCategory.categoryTools,
                BatteryUploadActivity.class,
                ElectricBikeAuth.MainUserRoleBatteryUpDownShelf.code
        ));

        menuItems.add(new HomeMenuItem(
                2112,
                ResourceUtils.getString(R.string.business_moped_pile_tag),
                R.drawable.app_business_moped_pile_tag,
                MenuCategory.categoryTools,
                PileBikeScanNFCActivity.class,
                ElectricBikeAuth.MaintUserRoleElectricMatePileBikeWriteTag.code
        ));

        menuItems.add(new HomeMenuItem(
                2113,
                ResourceUtils.getString(R.string.business_moped_netswitch_menu_name),
                R.drawable.business_moped_netswitch_menu_ic,
                MenuCategory.categoryTools,
                MopedPoleNetSwitchActivity.class,
                ElectricBikeAuth.MaintUserRoleElectricMateBlueToothNetwork.code
        ));

        // Seven role codes on one entry; whether the entry is admitted depends on
        // RoleChecker.hasRole with the whole array.
        menuItems.add(new HomeMenuItem(
                2201,
                ResourceUtils.getString(R.string.warehouse_repair),
                R.drawable.app_icon_depository_maintain,
                MenuCategory.categoryWarehouse,
                ElectricBikeWareHouseOperationActivity.class,
                ElectricBikeAuth.MaintUserRoleBatchOperation_Electric.code,
                ElectricBikeAuth.MaintUserRoleElectricBikeScrapApply.code,
                ElectricBikeAuth.MaintUserRoleElectricBikeCityExamine.code,
                ElectricBikeAuth.MaintUserRoleElectricBikeRegionExamine.code,
                ElectricBikeAuth.MaintUserRoleElectricBikeHeadExamine.code,
                ElectricBikeAuth.MaintUserRoleWarehouseRepairElectric.code,
                ElectricBikeAuth.MaintUserRoleFindCodeElectric.code
        ));

        menuItems.add(new HomeMenuItem(
                2202,
                ResourceUtils.getString(R.string.electric_bike_store_house),
                R.drawable.app_icon_home_storage_management,
                MenuCategory.categoryWarehouse,
                StoreManagerActivity.class,
                ElectricBikeAuth.MaintUserRoleElectricStoreHouse.code
        ));

        // Uses the same role code as 2202, so the two warehouse entries appear or disappear
        // together.
        menuItems.add(new HomeMenuItem(
                2204,
                ResourceUtils.getString(R.string.electric_bike_store_house_title),
                R.drawable.app_icon_home_stock,
                MenuCategory.categoryWarehouse,
                FlutterRouter.class,
                "/supply/warehouse_home",
                ElectricBikeAuth.MaintUserRoleElectricStoreHouse.code
        ));

        menuItems.add(new HomeMenuItem(
                2203,
                ResourceUtils.getString(R.string.menu_goods_check),
                R.drawable.app_parts_check,
                MenuCategory.categoryWarehouse,
                GoodsCheckListActivity.class,
                ElectricBikeAuth.MaintUserRoleElectricPartsCityCheck.code,
                ElectricBikeAuth.MaintUserRoleElectricPartsRegionCheck.code,
                ElectricBikeAuth.MaintUserRoleElectricPartsHeadCheck.code
        ));

        menuItems.add(new HomeMenuItem(
                2302,
                ResourceUtils.getString(R.string.menu_work_order_center),
                R.drawable.app_work_order,
                MenuCategory.categoryCommon,
                EbikeNewWorkOrderActivity.class,
                true,
                ElectricBikeAuth.MaintUserRoleElectricWorkOrder.code
        ));

        menuItems.add(new HomeMenuItem(
                2303,
                ResourceUtils.getString(R.string.menu_moped_income_name),
                R.drawable.menu_moped_income_ic,
                MenuCategory.categoryCommon,
                com.cytavel.android.bos.moped.business.incomestatistics.list.view.WorkMateInComeActivity.class,
                false,
                ElectricBikeAuth.MaintUserRoleElectricIncome.code
        ));

        menuItems.add(new HomeMenuItem(
                2304,
                ResourceUtils.getString(R.string.menu_electric_bike_my_collection),
                R.drawable.app_wodeguanzhu,
                MenuCategory.categoryCommon,
                ElectricBikeFavoriteActivity.class,
                ElectricBikeAuth.MaintUserRoleElectricCollection.code
        ));

        menuItems.add(new HomeMenuItem(
                2305,
                ResourceUtils.getString(R.string.personnel_trajectory),
                R.drawable.app_icon_visiting_record,
                MenuCategory.categoryCommon,
                PersonnelTrajectoryActivity.class,
                ElectricBikeAuth.MaintUserRoleElectricBikePersonnelTrajectory.code
        ));

        menuItems.add(new HomeMenuItem(
                2401,
                ResourceUtils.getString(R.string.menu_area_data),
                R.drawable.app_icon_menu_item_data_center,
                MenuCategory.categoryManage,
                ElecDataShowActivity.class,
                ElectricBikeAuth.MaintUserRoleAreaData_Electric.code
        ));

        menuItems.add(new HomeMenuItem(
                2402,
                ResourceUtils.getString(R.string.menu_electric_park_point),
                R.drawable.app_electric_point,
                MenuCategory.categoryManage,
                PoleBikeHomeChooseActivity.class,
                ElectricBikeAuth.MaintUserRoleElectricParkPointCreate.code
        ));

        menuItems.add(new HomeMenuItem(
                2403,
                ResourceUtils.getString(R.string.menu_goods_address_manager),
                R.drawable.app_meanu_icon_manager_house,
                MenuCategory.categoryManage,
                ChooseAddressTypeActivity.class,
                ElectricBikeAuth.MaintUserRoleElectricManagerHouse.code
        ));

        // Admitted by a JointAreaManagerAuth code instead of an ElectricBikeAuth one, but still
        // checked through hasRole like every non-bicycle item.
        menuItems.add(new HomeMenuItem(
                2404,
                ResourceUtils.getString(R.string.menu_area_manager),
                R.drawable.app_meanu_icon_manager_house,
                MenuCategory.categoryManage,
                AreaManagerActivity.class,
                JointAreaManagerAuth.AREA_MANAGE_ENTER_AUTH.code
        ));

        menuItems.add(new HomeMenuItem(
                2405,
                ResourceUtils.getString(R.string.menu_work_manage),
                R.drawable.app_meanu_icon_work_arrange,
                MenuCategory.categoryManage,
                com.cytavel.android.bos.moped.business.workmanage.view.activity.WorkManageListActivity.class,
                ElectricBikeAuth.MaintUserRoleElectriceBikeWorkManager.code
        ));

        // Target class and auth class are both named in full because their simple names are
        // imported from other packages: WebActivity from bicycle, ElectricBikeAuth from
        // com.syvoro.ebikemaintain.config.auth.
        menuItems.add(new HomeMenuItem(
                2407,
                ResourceUtils.getString(R.string.menu_data_center),
                R.drawable.app_icon_menu_item_data_center,
                MenuCategory.categoryManage,
                com.cytavel.android.bos.moped.presentation.ui.activity.WebActivity.class,
                "ebike_new_data_center",
                true,
                com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth.MaintUserRoleElectricNewDataCenterCode.code
        ));

        // Ids 2114 and 2116 come after the 24xx entries. List position, not id, decides where they
        // are shown, and because their category matches the items before them, they fall under the
        // same manage header.
        menuItems.add(new HomeMenuItem(
                2114,
                ResourceUtils.getString(R.string.menu_user_order),
                R.drawable.app_icon_user_order,
                MenuCategory.categoryManage,
                FlutterRouter.class,
                "moped/user/order",
                ElectricBikeAuth.MaintUserRoleUserOrder.code
        ));

        menuItems.add(new HomeMenuItem(
                2116,
                ResourceUtils.getString(R.string.menu_moped_settle_center),
                R.drawable.app_menu_icon_settle_center,
                MenuCategory.categoryManage,
                FlutterRouter.class,
                "moped/settleCenter/home",
                true,
                ElectricBikeAuth.SETTLE_CENTER.code
        ));

        // Last moped entry and the only one in categoryMoneyManage, so when admitted it gets its
        // own header at the end of the grid.
        menuItems.add(new HomeMenuItem(
                2501,
                ResourceUtils.getString(R.string.battery_record_in),
                R.drawable.business_moped_icon_scan_battery_tool,
                MenuCategory.categoryMoneyManage,
                com.cytavel.android.bos.moped.business.scanbattery.view.ScanBatteryBarCodeToolActivity.class,
                ElectricBikeAuth.MainUserRoleScanBatteryTool.code
        ));

        return menuItems;
    }

    /**
     * Builds the rental catalog from the MenuRegistry of the runtime component. Each registry item
     * becomes a HomeMenuItem whose id is the item's order and whose int ids become the auth code
     * array.
     */
    private List<HomeMenuItem> getRentMenus() {
        List<HomeMenuItem> menuItems = new ArrayList<>();
        // rent menus are registered by the e-vehicle module at runtime
        MenuRegistry menuRegistry = AppComponentHolder.getRuntimeComponent().getRegistry();
        // Without a registry the result is empty, and getHomeMultiMenus caches that empty list.
        // The rental type is therefore rebuilt on each later call until items appear.
        if (menuRegistry != null) {
            int itemCount = menuRegistry.getCount();
            for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                MenuItem menuItem = menuRegistry.getItem(itemIndex);
                // Null slots in the registry are skipped, so the loop continues past them.
                if (menuItem != null) {
                    int[] ids = menuItem.getIds();
                    // Boxes the int ids into Integer[] for the HomeMenuItem auth code; for
                    // example, ids {7, 9} give authCode [7, 9]. When ids is null the array stays
                    // null, and isAuthHas then admits the item for every rental user.
                    Integer[] authCode = null;
                    if (ids != null) {
                        int authLength = ids.length;
                        authCode = new Integer[authLength];
                        for (int authIdx = 0; authIdx < authLength; authIdx++) {
                            authCode[authIdx] = ids[authIdx];
                        }
                    }
                    // getOrder supplies the id, so saved custom selections and
                    // RentBikeMenuMessageConfig refer to it. The summary goes in the slot that the
                    // other catalogs fill with a MenuCategory.
                    HomeMenuItem menu = new HomeMenuItem(
                            menuItem.getOrder(),
                            String.valueOf(menuItem.getTitle()),
                            menuItem.getIconRes(),
                            String.valueOf(menuItem.getSummary()),
                            menuItem.getTargetClass(),
                            menuItem.getTag(),
                            authCode
                    );
                    menuItems.add(menu);
                }
            }
        }
        return menuItems;
    }

    /**
     * Battery-change catalog. Many entries reuse ElectricBikeAuth and ChangeBatteryAuth codes
     * checked with RoleChecker.hasRole, and several mirror moped entries, using 4xxx ids where the
     * moped catalog uses 2xxx.
     */
    private List<HomeMenuItem> getChangeBatteryMenus() {
        List<HomeMenuItem> menus = new ArrayList<>();
        menus.add(new HomeMenuItem(
                4001,
                ResourceUtils.getString(R.string.net_dot_manager),
                R.drawable.app_icon_net_dot,
                MenuCategory.categoryMaintainOperate,
                NetDotHomeActivity.class,
                ChangeBatteryAuth.MaintUserRoleNetDot.code,
                ChangeBatteryAuth.MaintUserRoleNetDotOld.code
        ));
        menus.add(new HomeMenuItem(
                4002,
                ResourceUtils.getString(R.string.change_battery_operation),
                R.drawable.app_icon_change_battery,
                MenuCategory.categoryMaintainOperate,
                ChangeBatteryScanQRCodeActivity.class,
                ChangeBatteryAuth.MaintUserRoleChangeBattery.code,
                ChangeBatteryAuth.MaintUserRoleChangeBatteryOld.code
        ));
        menus.add(new HomeMenuItem(
                4003,
                ResourceUtils.getString(R.string.custom_service),
                R.drawable.app_icon_service,
                MenuCategory.categoryMaintainOperate,
                CustomerServiceActivity.class,
                ChangeBatteryAuth.MaintUserRoleService.code,
                ChangeBatteryAuth.MaintUserRoleServiceOld.code
        ));
        menus.add(new HomeMenuItem(
                4005,
                ResourceUtils.getString(R.string.menu_battery_map),
                R.drawable.app_business_changebattery_map,
                MenuCategory.categoryMaintainOperate,
                CBCabinetMapActivity.class,
                ChangeBatteryAuth.SWITCH_POWER_BATTERY_MAP.code
        ));
        // Same title, icon and role code as moped 2001, but it opens the change-battery monitor
        // activity imported above.
        menus.add(new HomeMenuItem(
                4004,
                ResourceUtils.getString(R.string.map_looking_for_car),
                R.drawable.app_electric_monitor,
                MenuCategory.categoryMaintainOperate,
                NewElectricBikeMonitorActivity.class,
                ElectricBikeAuth.MaintUserRole32BikeMonitorElectric.code
        ));
        menus.add(new HomeMenuItem(
                4009,
                ResourceUtils.getString(R.string.pull_ele_home_page),
                R.drawable.app_icon_pull_ele,
                MenuCategory.categoryMaintainOperate,
                BatteryDemandListActivity.class,
                ElectricBikeAuth.MainUserRoleElectriceBikePullEle.code
        ));
        menus.add(new HomeMenuItem(
                4010,
                ResourceUtils.getString(R.string.app_menu_ebike_battery_exchange_page),
                R.drawable.app_marker_ebike_battery_exchange_ic,
                MenuCategory.categoryMaintainOperate,
                EBikeBatteryExChangeActivity.class,
                ElectricBikeAuth.MaintUserRolePullBatteryExchangeBoss.code
        ));
        menus.add(new HomeMenuItem(
                4011,
                ResourceUtils.getString(R.string.map_looking_for_pole_car),
                R.drawable.business_moped_home_icon_pile_map,
                MenuCategory.categoryMaintainOperate,
                PoleBikeMapFinderActivity.class,
                ElectricBikeAuth.PoleBikeMapFinder.code
        ));
        // Entries 4012 to 4015 all open SwitchOperationInitPageActivity and differ only by their
        // string argument and their ChangeBatteryAuth code.
        menus.add(new HomeMenuItem(
                4012,
                ResourceUtils.getString(R.string.menu_battery_battery_store),
                R.drawable.app_business_changebattery_battery_store,
                MenuCategory.categoryMaintainOperate,
                SwitchOperationInitPageActivity.class,
                "ware_house",
                ChangeBatteryAuth.SWITCH_POWER_BATTERY_STORAGE.code
        ));
        menus.add(new HomeMenuItem(
                4013,
                ResourceUtils.getString(R.string.menu_battery_battery_option_around),
                R.drawable.app_business_changebattery_option_around,
                MenuCategory.categoryMaintainOperate,
                SwitchOperationInitPageActivity.class,
                "around_change_battery_operation",
                ChangeBatteryAuth.SWITCH_POWER_BATTERY_PERIPHERY_MAINTAIN.code
        ));
        menus.add(new HomeMenuItem(
                4014,
                ResourceUtils.getString(R.string.menu_battery_battery_option_switch),
                R.drawable.app_business_changebattery_option,
                MenuCategory.categoryMaintainOperate,
                SwitchOperationInitPageActivity.class,
                "change_battery_operation",
                ChangeBatteryAuth.SWITCH_POWER_BATTERY_MAINTAIN.code
        ));
        menus.add(new HomeMenuItem(
                4015,
                ResourceUtils.getString(R.string.menu_battery_driver),
                R.drawable.app_business_changebattery_driver,
                MenuCategory.categoryMaintainOperate,
                SwitchOperationInitPageActivity.class,
                "driver",
                ChangeBatteryAuth.SWITCH_POWER_BATTERY_DRIVER.code
        ));
        menus.add(new HomeMenuItem(
                4016,
                ResourceUtils.getString(R.string.menu_k_project_operation),
                R.drawable.app_icon_operating,
                MenuCategory.categoryMaintainOperate,
                FlutterRouter.class,
                "switch/KProjectOperation",
                ChangeBatteryAuth.SWITCH_POWER_BATTERY_KPROJECT_OPERATE.code
        ));
        menus.add(new HomeMenuItem(
                4017,
                ResourceUtils.getString(R.string.menu_battery_deploy_plan),
                R.drawable.app_home_icon_deploy_plan,
                MenuCategory.categoryMaintainOperate,
                DeployPlanListActivity.class,
                ChangeBatteryAuth.SWITCH_POWER_BATTERY_DEPLOY_PLAN.code
        ));
        menus.add(new HomeMenuItem(
                4018,
                ResourceUtils.getString(R.string.malfunction_work_order),
                R.drawable.app_icon_battery_operation_order,
                MenuCategory.categoryMaintainOperate,
                HybridWebActivity.class,
                "malfuction_work_order",
                ChangeBatteryAuth.SWITCH_POWER_MALFUNCTION_WORK_ORDER.code
        ));

        // Entries 4101, 4104 and 4105 use the same role codes as moped 2101, 2104 and 2105 but
        // open change-battery screens.
        menus.add(new HomeMenuItem(
                4101,
                ResourceUtils.getString(R.string.menu_sweep_open_close_lock),
                R.drawable.app_saomakaisuo,
                MenuCategory.categoryTools,
                ScanOpenCloseLockActivity.class,
                ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code
        ));
        // Mixes an ElectricBikeAuth code and a ChangeBatteryAuth code in one auth array, so the
        // decision rests on hasRole with both codes.
        menus.add(new HomeMenuItem(
                4102,
                ResourceUtils.getString(R.string.menu_sweep_code_to_change_battery),
                R.drawable.app_moped_change_battery,
                MenuCategory.categoryTools,
                ScanOpenBatteryLockActivity.class,
                ElectricBikeAuth.MaintUserRole34OpenElectricBikeBatteryLock.code,
                ChangeBatteryAuth.SWITCH_POWER_BATTERY_OPEN_BATTERY_LOCK.code
        ));
        menus.add(new HomeMenuItem(
                4104,
                ResourceUtils.getString(R.string.moped_operation),
                R.drawable.app_danchecaozuo,
                MenuCategory.categoryTools,
                ScanElectricBikeActivity.class,
                ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code
        ));
        menus.add(new HomeMenuItem(
                4105,
                ResourceUtils.getString(R.string.force_close_lock),
                R.drawable.app_icon_force_close_lock,
                MenuCategory.categoryTools,
                InputCodeActivity.class,
                "electric_bike_force_close_lock",
                ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code
        ));

        // The battery manager entry appears in this catalog alone; the moped catalog has no
        // counterpart.
        menus.add(new HomeMenuItem(
                4106,
                ResourceUtils.getString(R.string.menu_battery_manager),
                R.drawable.app_menu_icon_battery_manager,
                MenuCategory.categoryTools,
                BatteryManagerActivity.class,
                ElectricBikeAuth.MaintUserRoleElectriceBikeBatteryManager.code
        ));

        menus.add(new HomeMenuItem(
                4108,
                ResourceUtils.getString(R.string.pull_ele_boss_home_page),
                R.drawable.app_icon_service,
                MenuCategory.categoryTools,
                PullEleTaskActivity.class,
                ElectricBikeAuth.MaintUserRolePullElectriceBoss.code
        ));

        menus.add(new HomeMenuItem(
                4109,
                ResourceUtils.getString(R.string.pile_bike_open_close_lock),
                R.drawable.app_saomakaisuo,
                MenuCategory.categoryTools,
                PoleOpenCloseScanActivity.class,
                ElectricBikeAuth.PoleBikeRoleOpenCloseLock.code
        ));

        menus.add(new HomeMenuItem(
                4110,
                ResourceUtils.getString(R.string.pile_bike_master_pile_change_battery),
                R.drawable.business_moped_home_icon_master_pile_change_battery,
                MenuCategory.categoryTools,
                PoleChangeBatteryScanActivity.class,
                ElectricBikeAuth.PoleBikeRoleChangeBattery.code
        ));

        menus.add(new HomeMenuItem(
                4111,
                ResourceUtils.getString(R.string.business_moped_battery_upload_down),
                R.drawable.business_moped_icon_battery_up_down_shelf,
                MenuCategory.categoryTools,
                BatteryUploadActivity.class,
                ElectricBikeAuth.MainUserRoleBatteryUpDownShelf.code
        ));

        menus.add(new HomeMenuItem(
                4112,
                ResourceUtils.getString(R.string.menu_battery_malfunc_check),
                R.drawable.app_battery_malfunc_check,
                MenuCategory.categoryTools,
                CBBatteryMalfunctionCheckGuideActivity.class,
                ChangeBatteryAuth.SWITCH_FAULT_TESTING_EXCHANGE.code
        ));

        menus.add(new HomeMenuItem(
                4113,
                ResourceUtils.getString(R.string.menu_battery_battery_operation),
                R.drawable.app_city_operation,
                MenuCategory.categoryTools,
                BatteryOperationActivity.class,
                ChangeBatteryAuth.SWITCH_BATTERY_OPERATION.code
        ));
        menus.add(new HomeMenuItem(
                4302,
                ResourceUtils.getString(R.string.menu_work_order_center),
                R.drawable.app_work_order,
                MenuCategory.categoryCommon,
                ChangeBatteryWorkOrderActivity.class,
                true,
                ElectricBikeAuth.MaintUserRoleElectricWorkOrder.code
        ));

        // Admitted by ChangeBatteryAuth.ELECTRIC_MY_SALARY_CODE, whereas its moped counterpart
        // 2303 uses ElectricBikeAuth.MaintUserRoleElectricIncome.
        menus.add(new HomeMenuItem(
                4303,
                ResourceUtils.getString(R.string.menu_moped_income_name),
                R.drawable.menu_moped_income_ic,
                MenuCategory.categoryCommon,
                WorkMateInComeActivity.class,
                false,
                ChangeBatteryAuth.ELECTRIC_MY_SALARY_CODE.code
        ));
        menus.add(new HomeMenuItem(
                4404,
                ResourceUtils.getString(R.string.menu_work_manage),
                R.drawable.app_meanu_icon_work_arrange,
                MenuCategory.categoryManage,
                WorkManageListActivity.class,
                ElectricBikeAuth.MaintUserRoleElectriceBikeWorkManager.code
        ));

        // Entries 4018, 4405, 4406 and 4503 all open HybridWebActivity and differ by their string
        // argument.
        menus.add(new HomeMenuItem(
                4405,
                ResourceUtils.getString(R.string.menu_grid_manage),
                R.drawable.app_icon_grid_manager,
                MenuCategory.categoryManage,
                HybridWebActivity.class,
                "grid_manage",
                ElectricBikeAuth.POWER_BATTERY_SMALLAREA_MANAGE.code
        ));

        menus.add(new HomeMenuItem(
                4406,
                ResourceUtils.getString(R.string.menu_algorithm_parameter_management),
                R.drawable.app_ic_algorithm_parameter_management,
                MenuCategory.categoryManage,
                HybridWebActivity.class,
                "algorithm_parameter_management",
                ChangeBatteryAuth.SWITCH_ALGORITHM_PARAMETER_MANAGEMENT.code
        ));

        // Same role code and title as moped 2501, but the target is the change-battery scan tool
        // imported above.
        menus.add(new HomeMenuItem(
                4501,
                ResourceUtils.getString(R.string.battery_record_in),
                R.drawable.business_moped_icon_scan_battery_tool,
                MenuCategory.categoryMoneyManage,
                ScanBatteryBarCodeToolActivity.class,
                ElectricBikeAuth.MainUserRoleScanBatteryTool.code
        ));

        menus.add(new HomeMenuItem(
                4502,
                ResourceUtils.getString(R.string.menu_inventory_plan),
                R.drawable.app_change_battery_inventory_plan,
                MenuCategory.categoryMoneyManage,
                InventoryPlanActivity.class,
                ChangeBatteryAuth.SWITCH_POWER_BATTERY_INVENTORY_PLAN.code
        ));

        menus.add(new HomeMenuItem(
                4503,
                ResourceUtils.getString(R.string.malfunction_store_center),
                R.drawable.app_icon_battery_operation_store_center,
                MenuCategory.categoryMoneyManage,
                HybridWebActivity.class,
                "store_center",
                ChangeBatteryAuth.SWITCH_STORE_CENTER.code
        ));
        return menus;
    }

    /**
     * Scenic-spot catalog of four entries, three of which pass a ScenicAuth code.
     */
    private List<HomeMenuItem> getScenicSpoitMenus() {
        List<HomeMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new HomeMenuItem(
                8001,
                ResourceUtils.getString(R.string.menu_scenic_take_ebike_str),
                R.drawable.app_scenic_take_bike_put,
                MenuCategory.categoryMaintainOperate,
                SenicTakeBikeTaskListActivity.class,
                ScenicAuth.MaintUserRole4_PUTIN_POWERBIKE.code
        ));

        // No auth code is passed here, and isAuthHas admits an item whose auth code array is null
        // or empty. Its id, 203, does not follow the 8xxx numbering of the other scenic entries.
        menuItems.add(new HomeMenuItem(
                203,
                ResourceUtils.getString(R.string.map_looking_for_car),
                R.drawable.app_danchejiankong_scenic,
                MenuCategory.categoryMaintainOperate,
                com.cytavel.android.bos.scenicspot.business.newmonitor.NewElectricBikeMonitorActivity.class
        ));
        menuItems.add(new HomeMenuItem(
                8101,
                ResourceUtils.getString(R.string.menu_sweep_code_to_change_battery),
                R.drawable.app_scenic_electric_exchange_battery,
                MenuCategory.categoryTools,
                SenicScanQRCodeActivity.class,
                "sweep_code_to_see_electricity",
                ScenicAuth.MaintUserRole4_EV_SCAN_BATTERY.code
        ));
        menuItems.add(new HomeMenuItem(
                8102,
                ResourceUtils.getString(R.string.menu_sweep_open_close_lock),
                R.drawable.app_scenic_scan_open_lock,
                MenuCategory.categoryTools,
                SenicScanQRCodeActivity.class,
                "sweep_code_open_close_lock",
                ScenicAuth.MaintUserRole4_EV_OPEN_CLOSE.code
        ));
        return menuItems;
    }

    // bicycle menus are checked against the portal code list, the others against the user's roles
    private boolean isAuthHas(UserInfo userInfo, List<Integer> authList, UserAuthConfig config, HomeMenuItem menuItem) {
        if (config == UserAuthConfig.BIKE) {
            if (menuItem.getAuthCode() == null
                || menuItem.getAuthCode().length == 0
                || RoleChecker.hasAnyRole(authList, menuItem.getAuthCode())) {
                return true;
            }
        } else {
            // Every config other than BIKE lands here, including any value that none of the
            // catalogs handles.
            if (menuItem.getAuthCode() == null
                || menuItem.getAuthCode().length == 0
                || RoleChecker.hasRole(userInfo, menuItem.getAuthCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the user's shortcut list for config. It makes sure the flat permitted list exists,
     * reads the saved ids, keeps those that match a permitted item in saved order, then caches and
     * returns the result. For example, saved [1302, 9999, 1001] with 1001 and 1302 permitted gives
     * the 1302 item followed by the 1001 item, and 9999 is dropped.
     */
    public List<HomeMenuItem> getHomeCustomMenus(UserInfo userInfo, List<Integer> authList, UserAuthConfig config) {
        List<HomeMenuItem> commonItems = new ArrayList<>();
        List<HomeMenuItem> homeItems = new ArrayList<>();
        // Bicycle has no early return on bikeCustomMenus, so its custom list is rebuilt from
        // preferences on every call, replacing anything set by refreshCustomMenus.
        if (config == UserAuthConfig.BIKE) {
            LoginInfoStore.setAppType(1);
            // Called for its side effect of filling bikeCommonMenus; the grid list it returns is
            // not used here.
            if (CollectionUtils.isEmpty(bikeCommonMenus)) {
                getHomeMultiMenus(userInfo, authList, config);
            }
            // commonItems refers to the cached field itself and is only read from below.
            commonItems = bikeCommonMenus;
        } else if (config == UserAuthConfig.ELECTRIC_BIKE) {
            LoginInfoStore.setAppType(2);
            // A non-empty cached list is returned unchanged, so changes to the saved ids are not
            // seen until clearCache empties the list or refreshCustomMenus replaces it.
            if (!CollectionUtils.isEmpty(mopedCustomMenus)) {
                return mopedCustomMenus;
            }
            if (CollectionUtils.isEmpty(mopedCommonMenus)) {
                getHomeMultiMenus(userInfo, authList, config);
            }
            commonItems = mopedCommonMenus;
        } else if (config == UserAuthConfig.RENT_EBIKE) {
            if (!CollectionUtils.isEmpty(rentCustomMenus)) {
                return rentCustomMenus;
            }
            if (CollectionUtils.isEmpty(rentCommonMenus)) {
                getHomeMultiMenus(userInfo, authList, config);
            }
            commonItems = rentCommonMenus;
        } else if (config == UserAuthConfig.CHANGE_BATTERY) {
            if (!CollectionUtils.isEmpty(changeBatteryCustomMenus)) {
                return changeBatteryCustomMenus;
            }
            if (CollectionUtils.isEmpty(changeBatteryCommonMenus)) {
                getHomeMultiMenus(userInfo, authList, config);
            }
            commonItems = changeBatteryCommonMenus;
        } else if (config == UserAuthConfig.SCENICSPOT) {
            if (!CollectionUtils.isEmpty(sencispoitCustomMenus)) {
                return sencispoitCustomMenus;
            }
            if (CollectionUtils.isEmpty(sencispoitCommonMenus)) {
                getHomeMultiMenus(userInfo, authList, config);
            }
            commonItems = sencispoitCommonMenus;
        }

        // the user's chosen menu ids are stored per app type as a JSON list
        List<?> cacheCusTomMenus = JacksonUtils.fromJsonTypeRef(Preferences.getPrefs(BosApp.getInstance())
                .getString("key_custom_menu" + config.getCode(), ""), new TypeReference<List<Integer>>() {
        });
        // Both lists must be non-empty. Otherwise homeItems stays empty and is still cached below,
        // so the next call repeats the work.
        if (!CollectionUtils.isEmpty(cacheCusTomMenus) && !CollectionUtils.isEmpty(commonItems)) {
            // The parsed list is cast to List<Integer>, and each entry is unboxed on the next
            // line, so a null entry throws a NullPointerException there.
            for (Integer id : (List<Integer>) cacheCusTomMenus) {
                int menuId = id;
                // Linear search for each saved id: the first permitted item with that value is
                // taken and the inner loop stops. A saved id that appears twice adds the same item
                // twice. An id with no permitted match, whether unknown or lacking permission, is
                // skipped.
                for (HomeMenuItem home : commonItems) {
                    if (home.getValue() == menuId) {
                        homeItems.add(home);
                        break;
                    }
                }
            }
        }
        // Stores the result even when it is empty; for the non-bicycle types an empty cache counts
        // as a miss on the next call.
        if (config == UserAuthConfig.BIKE) {
            bikeCustomMenus = homeItems;
        } else if (config == UserAuthConfig.ELECTRIC_BIKE) {
            mopedCustomMenus = homeItems;
        } else if (config == UserAuthConfig.RENT_EBIKE) {
            rentCustomMenus = homeItems;
        } else if (config == UserAuthConfig.CHANGE_BATTERY) {
            changeBatteryCustomMenus = homeItems;
        } else if (config == UserAuthConfig.SCENICSPOT) {
            sencispoitCustomMenus = homeItems;
        }
        return homeItems;
    }

    /**
     * Builds, caches and returns the grid list for config, filling the flat Common list and
     * menuMessages along the way. Every type except bicycle returns a non-empty cached grid list
     * without rebuilding it, while bicycle always filters again, starting from its cached catalog.
     * For example, a moped user admitted only to 2001 and 2101 gets [header of 2001's group, 2001,
     * header of 2101's group, 2101] and Common [2001, 2101].
     */
    public List<MultiViewType> getHomeMultiMenus(UserInfo userInfo, List<Integer> authList, UserAuthConfig config) {
        List<HomeMenuItem> allItems = new ArrayList<>();
        if (config == UserAuthConfig.BIKE) {
            // Whether the bicycle catalog is rebuilt depends on bikeAllMenus being empty, not on
            // bikeMultiMenus.
            if (!CollectionUtils.isEmpty(bikeAllMenus)) {
                allItems = bikeAllMenus;
            } else {
                // The chained assignment caches the newly built catalog in bikeAllMenus, so later
                // calls skip getBikeMenus.
                allItems = bikeAllMenus = getBikeMenus(userInfo);
            }
        } else if (config == UserAuthConfig.ELECTRIC_BIKE) {
            if (!CollectionUtils.isEmpty(mopedMultiMenus)) {
                return mopedMultiMenus;
            }
            // The catalog is rebuilt from scratch on each miss, so new HomeMenuItem objects
            // replace those held in menuMessages under the same codes.
            allItems = getMopedMenus();
        } else if (config == UserAuthConfig.RENT_EBIKE) {
            if (!CollectionUtils.isEmpty(rentMultiMenus)) {
                return rentMultiMenus;
            }
            allItems = getRentMenus();
        } else if (config == UserAuthConfig.CHANGE_BATTERY) {
            if (!CollectionUtils.isEmpty(changeBatteryMultiMenus)) {
                return changeBatteryMultiMenus;
            }
            allItems = getChangeBatteryMenus();
        } else if (config == UserAuthConfig.SCENICSPOT) {
            if (!CollectionUtils.isEmpty(sencispoitMultiMenus)) {
                return sencispoitMultiMenus;
            }
            allItems = getScenicSpoitMenus();
        }
        // homeItems is the grid list (headers plus items), and menuItems is the flat list of the
        // same admitted items in the same order.
        List<MultiViewType> homeItems = new ArrayList<>();
        List<HomeMenuItem> menuItems = new ArrayList<>();
        // A null or empty catalog leaves both result lists empty, and they are cached that way
        // below.
        if (!CollectionUtils.isEmpty(allItems)) {
            // Group names that already have a header. A group gets one header, before its first
            // admitted item, so its items stay together only if the catalog lists them together.
            List<String> categoryMenus = new ArrayList<>();
            for (HomeMenuItem item : allItems) {
                if (isAuthHas(userInfo, authList, config, item)) {
                    // a group header is inserted before the first item of each category
                    if (!categoryMenus.contains(item.getGroupName())) {
                        HomeMenuGroupItem menuItem = new HomeMenuGroupItem(item.getGroupName());
                        // View type 3 marks a header and view type 4 below marks an item; whatever
                        // renders the list tells the two apart by these values.
                        menuItem.setViewType(3);
                        menuItem.setSpanSize(SPAN_SIZE_FILL);
                        homeItems.add(menuItem);
                        categoryMenus.add(item.getGroupName());
                    }
                    // The catalog objects themselves are changed here. For bicycle these are the
                    // objects cached in bikeAllMenus, so their view type and span stay set between
                    // rebuilds.
                    item.setViewType(4);
                    item.setSpanSize(SPAN_SIZE_DIVIDE);
                    homeItems.add(item);
                    menuItems.add(item);

                    // The message lookup is keyed by item id. Rental ids come from the registry
                    // order, so rental items use their own table, RentBikeMenuMessageConfig.
                    String messageCode = "";
                    if (config != UserAuthConfig.RENT_EBIKE) {
                        messageCode = MenuMessageConfig.getMessageCode(item.getValue());
                    } else if (config == UserAuthConfig.RENT_EBIKE) {
                        messageCode = RentBikeMenuMessageConfig.getMessageCode(item.getValue());
                    }
                    // Items without a message code are not indexed. When two admitted items
                    // resolve to the same code, the later one replaces the earlier in the map.
                    if (!TextUtils.isEmpty(messageCode)) {
                        menuMessages.put(messageCode, item);
                    }
                }
            }
        }
        // The results are cached whether or not any item was admitted, so an empty result makes
        // the next call rebuild. Bicycle and moped also record app type 1 or 2 in LoginInfoStore;
        // the other types leave it unchanged.
        if (config == UserAuthConfig.BIKE) {
            bikeMultiMenus = homeItems;
            bikeCommonMenus = menuItems;
            LoginInfoStore.setAppType(1);
        } else if (config == UserAuthConfig.ELECTRIC_BIKE) {
            mopedMultiMenus = homeItems;
            mopedCommonMenus = menuItems;
            LoginInfoStore.setAppType(2);
        } else if (config == UserAuthConfig.RENT_EBIKE) {
            rentMultiMenus = homeItems;
            rentCommonMenus = menuItems;
        } else if (config == UserAuthConfig.CHANGE_BATTERY) {
            changeBatteryMultiMenus = homeItems;
            changeBatteryCommonMenus = menuItems;
        } else if (config == UserAuthConfig.SCENICSPOT) {
            sencispoitMultiMenus = homeItems;
            sencispoitCommonMenus = menuItems;
        }
        return homeItems;
    }

    /**
     * Returns the map field itself, not a copy, so callers see later additions, and any change a
     * caller makes alters this cache.
     */
    public Map<String, Object> getMenuMessages() {
        return menuMessages;
    }
}
