/*
 * Bootstraps the e-vehicle module inside a host application. init fills in a default runtime
 * config if none is given, starts the data and environment services, builds the dependency graph
 * from the injected subcomponent builder, and publishes that graph through AppComponentHolder. It
 * also keeps the activity and fragment injectors that accepts uses later. It then wires push
 * handling and event reporting, registers the module's menu entries, initialises the other runtime
 * components and fills the route tables, in that order. Only in the main process does it add a
 * config-center listener whose answer, success or failure, starts a background thread that reads
 * upload switches and a node URL.
 */
package com.cytavel.android.bos.evehicle.app.startup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cytavel.android.bos.comopnent.push.dispatch.PushManager;
import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.evehicle.apm.PageMonitorRegistry;
import com.cytavel.android.bos.evehicle.network.api.EvehicleApi;
import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.dagger.ActivityFragmentSubcomponent;
import com.cytavel.android.bos.evehicle.dagger.EVehicleSubcomponent;
import com.cytavel.android.bos.evehicle.lib.common.component.menu.impl.MenuItemBuilder;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.EVehicleComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.FragmentAwareComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.BaseFragmentComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.RuntimeConfigBuilder;
import com.cytavel.android.bos.evehicle.lib.common.push.EVehiclePushObserverImpl;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.EVehicleDispatchOrderMainActivity;
import com.cytavel.android.bos.evehicle.push.route.PushHandlerProvider;
import com.cytavel.android.bos.evehicle.route.FlutterRouteRegistry;
import com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapActivity;
import com.cytavel.android.bos.evehicle.ui.home.EVehicleEquipmentMenuActivity;
import com.cytavel.android.bos.evehicle.ui.lock.EVehicleLockOperationActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehiclePutPointListActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointCreationMapActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointSelectionActivity;
import com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleOrderReturnBikeForClerkActivity;
import com.cytavel.android.bos.evehicle.ui.takedown.EvehicleBikeTakeDownCaptureActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderListActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.EvehicleDeliveryOrderListActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderListActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.BusinessEvehicleDunBikeOrderListActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderMainActivity;
import com.cytavel.android.bos.evehicle.utils.FlutterRouteRegistrar;
import com.cytavel.android.bos.evehicle.utils.UbtUploadConfig;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.configcenterclient.ConfigAccessor;
import com.cytavel.configcenterclient.ConfigCenterManager;
import com.cytavel.configcenterclient.ConfigListener;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.mapbundle.PrefsUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class EVehicleAppDelegate extends BaseFragmentComponent implements ComponentCallbacks2, EVehicleComponent, FragmentAwareComponent {
    /**
     * Graph built in init from componentBuilder; its feature API is published through
     * AppComponentHolder and read again by notifyComponents.
     */
    EVehicleSubcomponent appComponent;
    ActivityFragmentSubcomponent injectorComponent;
    /**
     * Both injectors stay null until init has built injectorComponent, which is why each accepts
     * overload checks for null before injecting.
     */
    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    EVehicleSubcomponent.EVehicleSubcomponentBuilder componentBuilder;

    /**
     * Only stores the builder; no graph exists until init calls runtime(config).build() on it.
     */
    @Inject
    public EVehicleAppDelegate(EVehicleSubcomponent.EVehicleSubcomponentBuilder componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    /**
     * Compares the current process name with the package name, the name Android gives the default
     * process; a null name or one that does not match gives false, since String.equals never
     * matches null.
     */
    private boolean isMainProcess(Application application) {
        // Every AppMethodBeat.i call in this class is paired with an AppMethodBeat.o carrying the
        // same id before each return, so any new early return needs its own o call.
        AppMethodBeat.i(122412);
        String processName = getProcessName(application);
        boolean isMainProcess = application.getPackageName().equals(processName);
        AppMethodBeat.o(122412);
        return isMainProcess;
    }

    /**
     * Finds this process by matching its pid among the running app processes; returns null when
     * the activity manager service is unavailable and "" when no entry carries this pid.
     */
    private String getProcessName(Application application) {
        AppMethodBeat.i(122413);
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            AppMethodBeat.o(122413);
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        AppMethodBeat.o(122413);
        return processName;
    }

    /**
     * Starts a new thread on every call, so the config parsing and the synchronous preferences
     * commit stay off the caller's thread; each listener callback creates its own thread.
     */
    protected void initRemoteConfigAsync(final Application application) {
        AppMethodBeat.i(122411);
        new Thread(() -> EVehicleAppDelegate.initUbtConfig(application)).start();
        AppMethodBeat.o(122411);
    }

    /**
     * Reads two keys from the "eVehicle" module repository, both defaulting to "". The node URL is
     * applied before the empty check, so it is updated even when ubt_config is absent. Example:
     * ubt_config {"ubt_api_success_upload":true,"ubt_page_upload":true} gives success true,
     * failure false and page true; both API flags are persisted, page monitoring is registered,
     * and UbtUploadConfig receives failure false and success true.
     */
    private static void initUbtConfig(Application application) {
        AppMethodBeat.i(122418);
        ConfigAccessor accessor = ConfigCenterManager.getInstance().getModuleRepository("eVehicle");
        String ubtConfig = accessor.getString("ubt_config", "");
        String node = accessor.getString("node_url", "");
        UbtUploadConfig.setNodeUrl(node);
        Logger.logDebug("ubt_config" + ubtConfig);
        Logger.logWarning("node_url" + node);
        // With no JSON to parse, the stored upload flags and UbtUploadConfig keep whatever values
        // they already had.
        if (TextUtils.isEmpty(ubtConfig)) {
            AppMethodBeat.o(122418);
            return;
        }
        // Malformed JSON throws before anything is written, so neither the preferences nor
        // UbtUploadConfig change; the exception is only printed and the trace exit after the catch
        // still runs.
        try {
            JSONObject jsonObject = new JSONObject(ubtConfig);
            boolean isSucceedUpload = jsonObject.optBoolean("ubt_api_success_upload", false);
            boolean isFailUpload = jsonObject.optBoolean("ubt_api_failure_upload", false);
            boolean isPageUpload = jsonObject.optBoolean("ubt_page_upload", false);
            // optBoolean reads missing or non-boolean keys as false. The two API flags are
            // persisted before they are set in memory; the page flag is never persisted and only
            // triggers registration.
            PrefsUtil.getEditor(application).putBoolean("ubt_api_success_upload", isSucceedUpload).putBoolean("ubt_api_failure_upload", isFailUpload).commit();
            // Registration happens on each run whose config has the page flag on; nothing in this
            // class unregisters when the flag is later off.
            if (isPageUpload) {
                PageMonitorRegistry.register(application);
            }
            UbtUploadConfig.setUbtApiFailureUpload(isFailUpload);
            UbtUploadConfig.setUbtApiSuccessUpload(isSucceedUpload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(122418);
    }

    /**
     * Empty hook for subclasses; init calls it only in the main process, after menus, components
     * and routes are registered and just before the config listener is added.
     */
    protected void onAppInit(Application application, RuntimeConfig config) {
    }

    /**
     * init registers the delegate for component callbacks, but these three handlers do nothing.
     */
    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int i) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    /**
     * The steps depend on each other's order: the graph must exist before the holder, injectors,
     * user lookup and component notification use it, and the main-process check gates only the
     * last part.
     */
    @Override
    public void init(final Application application, RuntimeConfig config) {
        AppMethodBeat.i(122410);
        // A null config is replaced by a default from RuntimeConfigBuilder, so super.init, the
        // subcomponent builder, UbtReporter and onAppInit never receive null.
        if (config == null) {
            config = new RuntimeConfigBuilder().build();
        }
        // Runs before any of the inherited getters used further down (getCommonConfig,
        // getApplication, getConfig).
        super.init(application, config);
        DataManager.init(application);
        DataManager.setStorage(Logger.getLogger());
        EnvironmentManager.init(application);
        // The runtime config is bound into the graph here; everything taken from appComponent
        // below comes from this build.
        appComponent = componentBuilder.runtime(config).build();
        final EvehicleApi featureComponent = appComponent.featureComponent();
        AppComponentHolder.setComponent(appComponent.featureComponent());
        // Publishes this delegate as the runtime component alongside the feature API, so other
        // code can reach both through AppComponentHolder.
        AppComponentHolder.setRuntimeComponent(this);
        injectorComponent = appComponent.activityFragmentBuilder().build();
        // From this point accepts can inject; before it, both overloads return false.
        activityInjector = injectorComponent.activityInjector();
        fragmentInjector = injectorComponent.fragmentInjector();
        application.registerComponentCallbacks(this);
        // Runs on every init call in every process, and each call adds a new observer.
        PushManager.addListener(new EVehiclePushObserverImpl(new PushHandlerProvider()));
        UserInfo userInfo = featureComponent.getDataManager().getUserInfo();
        // Debug reporting is on only when the app key is exactly "debug"; when no user is stored,
        // the guid passed is "".
        UbtReporter.initialize(application, "debug".equals(config.getAppKey()), getCommonConfig().getRuntimeEnvConfig().getBaseUrl(), userInfo != null ? userInfo.getGuid() : "");
        registerMenuItems();
        notifyComponents();
        FlutterRouteRegistry.registerRoutes();
        FlutterRouteRegistrar.registerRoutes();
        // Everything above runs in every process; the hook and the remote config read are limited
        // to the process named after the package.
        if (isMainProcess(application)) {
            onAppInit(application, config);
            // Read the remote config once the config center has answered, whatever the outcome
            ConfigCenterManager.getInstance().addListener("eVehicle", new ConfigListener() {
                @Override
                public void onSuccess() {
                    AppMethodBeat.i(122408);
                    Logger.logWarning("AbConfig拉取数据成功");
                    initRemoteConfigAsync(application);
                    AppMethodBeat.o(122408);
                }

                @Override
                public void onFailure() {
                    AppMethodBeat.i(122409);
                    Logger.logWarning("AbConfig拉取数据失败");
                    // On failure the accessor is still read, so whatever it currently holds, or
                    // the "" defaults, is applied.
                    initRemoteConfigAsync(application);
                    AppMethodBeat.o(122409);
                }
            });
        }
        AppMethodBeat.o(122410);
    }

    /**
     * Initialises each runtime component in the feature API's set with this delegate's application
     * and config. This delegate is skipped by identity, so init does not call itself again if it
     * is in the set. A null set means there is nothing to notify.
     */
    private void notifyComponents() {
        AppMethodBeat.i(122414);
        Set<RuntimeComponent> refUsers = appComponent.featureComponent().getRuntimeComponents();
        if (refUsers != null) {
            for (RuntimeComponent component : refUsers) {
                if (component == this) {
                    continue;
                }
                component.init(getApplication(), getConfig());
            }
        }
        AppMethodBeat.o(122414);
    }

    /**
     * Registers the module's menu entries. Each has an order value, a title, an icon, a category
     * string as summary, a target class, an id array and a path-style tag. Items are not
     * registered in order-value sequence (the 3101 to 3107 group comes after 3410), and two items
     * share order 3400.
     */
    private void registerMenuItems() {
        AppMethodBeat.i(122415);
        Context context = getCommonConfig().getApplication();
        // Four category labels reused as summaries below; revenueManagement and purchaseManagement
        // play the same role for the last four items.
        String resCategory1 = context.getString(R.string.evehicle_menu_category_common_tools);
        String resCategory2 = context.getString(R.string.evehicle_menu_category_operate_manage);
        String resCategory3 = context.getString(R.string.evehicle_menu_category_basics_setup);
        String resCategory4 = context.getString(R.string.evehicle_menu_category_task_order);
        String revenueManagement = context.getString(R.string.business_evehicle_partner_revenue_management);
        String purchaseManagement = context.getString(R.string.business_evehicle_partner_purchase_management);
        register(new MenuItemBuilder().setOrder(3001).setTitle(context.getString(R.string.evehicle_menu_scan_open_close_lock)).setIconRes(R.mipmap.business_evehicle_menu_item_saomakaisuo).setSummary(resCategory1).setTargetClass(EVehicleLockOperationActivity.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_OPEN_CLOSE_LOCK.code}).setTag("/rent/operation/lock/scan").build());
        register(new MenuItemBuilder().setOrder(3002).setTitle(context.getString(R.string.evehicle_menu_scan_replace_equipment)).setIconRes(R.mipmap.business_evehicle_menu_item_change_equip).setSummary(resCategory1).setTargetClass(EVehicleEquipmentMenuActivity.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_CHANGE_EQUIPMENT.code}).setTag("/eb/eq/home").build());
        register(new MenuItemBuilder().setOrder(3005).setTitle(context.getString(R.string.business_evehicle_menu_take_shelf)).setIconRes(R.mipmap.business_evehicle_menu_item_take_shelf).setSummary(resCategory1).setTargetClass(EvehicleBikeTakeDownCaptureActivity.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_TAKE_SHELF.code}).setTag("/rent/operation/bike/scan").build());
        // Several items share FlutterRouter as target class, so for those the class alone does not
        // tell them apart; title, icon, ids and tag do.
        register(new MenuItemBuilder().setOrder(3400).setTitle(context.getString(R.string.evehicle_menu_rent_sale_clues)).setTargetClass(FlutterRouter.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_SALE_CLUES.code}).setSummary(resCategory4).setIconRes(R.mipmap.business_menu_sale_clues).setTag("/rent/clue/home").build());
        register(new MenuItemBuilder().setOrder(3400).setTitle(context.getString(R.string.evehicle_menu_rent_receive_bike_order)).setTargetClass(EvehicleReceiveBikeOrderListActivity.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_RECEIVE_ORDER.code}).setSummary(resCategory4).setIconRes(R.mipmap.business_evehicle_menu_item_receive_bike_order).setTag("/rent/receive/home").build());
        register(new MenuItemBuilder().setOrder(3401).setTitle(context.getString(R.string.evehicle_menu_rent_receive_bike_repair_order)).setTargetClass(EvehicleRepairOrderMainActivity.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_VEHICLEMAINTENANCE.code}).setSummary(resCategory4).setIconRes(R.mipmap.business_evehicle_menu_item_fix_roder).setTag("/rent/repair/list").build());
        register(new MenuItemBuilder().setOrder(3402).setTitle(context.getString(R.string.business_evehicle_delivery_tmall)).setTargetClass(FlutterRouter.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_DELIVERY_TMALL_ORDER.code}).setSummary(resCategory4).setIconRes(R.mipmap.business_evehicle_menu_item_delivery_tmall_order).setTag("/rent/delivery_tmall/home").build());
        register(new MenuItemBuilder().setOrder(3403).setTitle(context.getString(R.string.evehicle_menu_delivery_order_list)).setTargetClass(EvehicleDeliveryOrderListActivity.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_DISTRIBUTION.code}).setSummary(resCategory4).setIconRes(R.mipmap.business_evehicle_menu_item_delivery_order).setTag("/rent/delivery/list").build());
        register(new MenuItemBuilder().setOrder(3404).setTitle(context.getString(R.string.evehicle_menu_refund_order_list)).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_REFUND_ORDER.code}).setTargetClass(FlutterRouter.class).setSummary(resCategory4).setIconRes(R.mipmap.business_evehicle_menu_item_refund_order).setTag("/rent/refund/home").build());
        register(new MenuItemBuilder().setOrder(3405).setTitle(context.getString(R.string.evehicle_menu_exchange_order_list)).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_EXCHANGE_ORDER.code}).setTargetClass(FlutterRouter.class).setSummary(resCategory4).setIconRes(R.mipmap.business_evehicle_menu_item_change_order).setTag("/rent/exchange/home").build());
        register(new MenuItemBuilder().setOrder(3406).setTitle(context.getString(R.string.evehicle_menu_rent_receive_bike_battery_order)).setTargetClass(EVehicleBatteryOrderListActivity.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_BATTER_ORDER.code}).setSummary(resCategory4).setIconRes(R.mipmap.business_evehicle_menu_item_battery_order).setTag("/rent/battery_replace/list").build());
        register(new MenuItemBuilder().setOrder(3407).setTitle(context.getString(R.string.evehicle_menu_recover_bike_order)).setTargetClass(BusinessEvehicleDunBikeOrderListActivity.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_RECOVER_ORDER.code}).setSummary(resCategory4).setIconRes(R.mipmap.business_evehiccle_menu_item_recover_order).setTag("/rent/recover/list").build());
        // The only item with a literal id array and its own category string instead of one of the
        // shared labels.
        register(new MenuItemBuilder().setOrder(3408).setTitle(context.getString(R.string.business_evehicle_dispatch_order_menu_item_title)).setIconRes(R.mipmap.business_evehicle_dispatch_order_logo).setSummary(context.getString(R.string.business_evehicle_dispatch_order_menu_category)).setTargetClass(EVehicleDispatchOrderMainActivity.class).setIds(new int[]{3028}).setTag("/dispatch/dispatch_order/main").build());
        register(new MenuItemBuilder().setOrder(3409).setTitle(context.getString(R.string.evehicle_menu_park_return_order)).setTargetClass(FlutterRouter.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_PARK_RETURN_ORDER.code}).setSummary(resCategory4).setIconRes(R.mipmap.business_evehicle_menu_item_park_return_order).setTag("/rent/park_return/list").build());
        register(new MenuItemBuilder().setOrder(3410).setTitle(context.getString(R.string.evehicle_menu_rescue_order)).setTargetClass(FlutterRouter.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_RESCUE_ORDER.code}).setSummary(resCategory4).setIconRes(R.mipmap.business_evehicle_menu_item_rescue_order).setTag("/rent/rescue/list").build());
        register(new MenuItemBuilder().setOrder(3101).setTitle(context.getString(R.string.evehicle_menu_rent_find_bike_on_map)).setTargetClass(EVehicleFindBikeOnMapActivity.class).setSummary(resCategory2).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_MAPFINDVEHICLE.code}).setIconRes(R.mipmap.business_evehicle_menu_item_find_bike_on_map).setTag("/rent/find/home").build());
        register(new MenuItemBuilder().setOrder(3102).setTitle(context.getString(R.string.evehicle_menu_rent_park_point_create)).setTargetClass(EVehicleParkPointCreationMapActivity.class).setSummary(resCategory2).setIds(new int[]{RentEBikeAuth.RENT_CREATE_LAUNCH_SPOT.code}).setIconRes(R.mipmap.business_evehicle_menu_item_park_point_create).setTag("/rent/park/create/home").build());
        register(new MenuItemBuilder().setOrder(3103).setTitle(context.getString(R.string.evehicle_menu_rent_park_point_launch)).setTargetClass(EVehicleParkPointSelectionActivity.class).setSummary(resCategory2).setIds(new int[]{RentEBikeAuth.RENT_BIKE_LAUNCH.code}).setIconRes(R.mipmap.business_evehicle_menu_item_park_point_launch).setTag("/rent/park/home").build());
        register(new MenuItemBuilder().setOrder(3104).setTitle(context.getString(R.string.evehicle_menu_rent_park_point_list)).setTargetClass(BusinessEvehiclePutPointListActivity.class).setSummary(resCategory2).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_LAUNCHLIST.code}).setIconRes(R.mipmap.business_evehicle_menu_item_park_point_list).setTag("/rent/park/list").build());
        register(new MenuItemBuilder().setOrder(3105).setTitle(context.getString(R.string.evehicle_menu_rent_order_management)).setTargetClass(BusinessEvehicleOrderListActivity.class).setSummary(resCategory2).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_ORDER_MANAGEMENT.code}).setIconRes(R.mipmap.business_evehicle_menu_item_work_order).setTag("/rent/order/list").build());
        register(new MenuItemBuilder().setOrder(3106).setTitle(context.getString(R.string.evehicle_menu_rent_return_bike)).setTargetClass(EvehicleOrderReturnBikeForClerkActivity.class).setSummary(resCategory2).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_ORDER_RETURN_BIKE.code}).setIconRes(R.mipmap.business_evehicle_menu_item_return_bike).setTag("/rent/return/confirm").build());
        register(new MenuItemBuilder().setOrder(3107).setTitle(context.getString(R.string.evehicle_menu_rent_scan_in_out_shop)).setIconRes(R.mipmap.business_evehicle_menu_rent_scan_in_shop).setSummary(resCategory2).setTargetClass(FlutterRouter.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_INOUTSTORE.code}).setTag("/rent/shop/home").build());
        register(new MenuItemBuilder().setOrder(3601).setTitle(context.getString(R.string.business_evehicle_revenue_manage)).setTargetClass(FlutterRouter.class).setSummary(revenueManagement).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_PARTNER_REVENUE_MANAGE.code}).setIconRes(R.mipmap.business_evehicle_menu_item_revenue_manage).setTag("/rent/revenue/bill/home").build());
        register(new MenuItemBuilder().setOrder(3602).setTitle(context.getString(R.string.business_evehicle_title_contract)).setTargetClass(FlutterRouter.class).setSummary(revenueManagement).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_CONTRACT_SIGNED.code}).setIconRes(R.mipmap.business_evehicle_menu_item_contract).setTag("/rent/contract/home").build());
        register(new MenuItemBuilder().setOrder(4001).setTitle(context.getString(R.string.evehicle_menu_purchase_order)).setTargetClass(FlutterRouter.class).setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_PURCHASE_ORDER.code}).setSummary(purchaseManagement).setIconRes(R.mipmap.business_evehicle_menu_item_purchase_manage).setTag("/rent/purchase/home").build());
        register(new MenuItemBuilder().setOrder(4002).setTitle(context.getString(R.string.evehicle_menu_rent_scan_in_out_storage)).setIconRes(R.mipmap.business_evehicle_menu_item_rent_scan_in_warehouse).setSummary(purchaseManagement).setTargetClass(FlutterRouter.class).setTag("/rent/store/list").setIds(new int[]{RentEBikeAuth.RENT_ELECTRIC_WAREHOUSE.code}).build());
        AppMethodBeat.o(122415);
    }

    /**
     * Returns true only when init has stored the injector and dagger-android's maybeInject finds
     * an injector bound for this activity's class and injects it; otherwise the activity is left
     * untouched.
     */
    @Override
    public boolean accepts(Activity activity) {
        AppMethodBeat.i(122416);
        boolean z = activityInjector != null && activityInjector.maybeInject(activity);
        AppMethodBeat.o(122416);
        return z;
    }

    /**
     * Same rule as the activity overload, applied to support-library fragments through the
     * fragment injector.
     */
    @Override
    public boolean accepts(Fragment fragment) {
        AppMethodBeat.i(122417);
        boolean z = fragmentInjector != null && fragmentInjector.maybeInject(fragment);
        AppMethodBeat.o(122417);
        return z;
    }

}
