/*
 * Implements the MopedBusinessService interface so that other modules can reach moped screens,
 * URLs and settings through the router without depending on the concrete activities. Most screens
 * come as a pair of methods: an isX check that compares a Class object with one activity class,
 * and an openX call that launches that screen and often records a button-click tracking event. One
 * piece of state is shared through preferences: recordHasParkingIsOpen writes the park-area flag,
 * and openSelectReturnBikeStationActivity reads it later to choose between two screens, so the
 * flag must be recorded before the open call for it to take effect. AppMethodBeat.i and
 * AppMethodBeat.o calls with matching ids bracket each method body for method tracing.
 */
package com.cytavel.android.bos.moped.service2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikecheck.view.activity.InspectionUpLoadActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ChooseAddressTypeActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.ElectricBikeMarkMapActivity;
import com.cytavel.android.bos.moped.business.electricparkpoint.map.ElectricParkPointMapActivity;
import com.cytavel.android.bos.moped.business.init.view.UserInfoCheckActivity;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.newmonitor.ui.activity.NewElectricBikeMonitorActivity;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.activity.PersonnelTrajectoryActivity;
import com.cytavel.android.bos.moped.business.presentation.view.activity.EBikeScheduleHomeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.GoodsCheckListActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreManagerActivity;
import com.cytavel.android.bos.moped.business.takebike.view.activity.SelectReturnBikeStationActivity;
import com.cytavel.android.bos.moped.business.takebike.view.activity.TakeBikeTaskListActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity;
import com.cytavel.android.bos.moped.business.userauthor.UserAuthorControllerImpl;
import com.cytavel.android.bos.moped.business.userauthor.UserAuthorView;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeWareHouseOperationActivity;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EWorkOrderMainActivity;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EbikeNewWorkOrderActivity;
import com.cytavel.android.bos.moped.flutter.config.FlutterConfigStore;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.WebUrls;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.ui.activity.SelectItemActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.myfavorite.ElectricBikeFavoriteActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.testbike.TestBikeActivity;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.bos.moped.business.MopedBusinessService;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;

/**
 * Registers this class with the router as the implementation of MopedBusinessService under the key
 * string, so callers look it up by interface and key rather than by constructing it.
 */
@RouterService(interfaces = {MopedBusinessService.class}, key = "MopedBusinessServiceImplKey")
public class MopedBusinessServiceImpl implements MopedBusinessService {
    @Override
    public String getApiUrl() {
        AppMethodBeat.i(54773);
        // The URL is read from the app environment on every call and not cached here, so it
        // follows whatever environment the component currently reports.
        String apiUrl = MopedApp.component().getAppEnvironment().getApiUrl();
        AppMethodBeat.o(54773);
        return apiUrl;
    }

    @Override
    public void recordHasParkingIsOpen(Context context, boolean z) {
        AppMethodBeat.i(54774);
        PreferenceUtil.getMaintainEditor(context).putBoolean("key_is_city_park_area_model", z).commit();
        AppMethodBeat.o(54774);
    }

    @Override
    public boolean isEbikeNewWorkOrderActivity(Class cls) {
        AppMethodBeat.i(54775);
        boolean equals = EbikeNewWorkOrderActivity.class.equals(cls);
        AppMethodBeat.o(54775);
        return equals;
    }

    @Override
    public void openEbikeNewWorkOrderActivity(Context context, long j) {
        AppMethodBeat.i(54776);
        // Flutter work order center when enabled, otherwise the native activity
        if (FlutterConfigStore.isWorkCenterEnabled(context)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            // Opens the Flutter route for a result with request code 1000. Callers that handle the
            // result must expect that code, and the route carries no extra parameters.
            FlutterRouter.INSTANCE.openForResult(context, new URL("moped/work/order/center", hashMap), 1000);
        } else {
            EbikeNewWorkOrderActivity.openActivity(context, j);
        }
        AppMethodBeat.o(54776);
    }

    @Override
    public boolean isWebActivity(Class cls) {
        AppMethodBeat.i(54777);
        boolean equals = WebActivity.class.equals(cls);
        AppMethodBeat.o(54777);
        return equals;
    }

    @Override
    public void openWebActivity(Context context, String url, int flags, boolean hideTitleBar) {
        AppMethodBeat.i(54778);
        // With skipTracking false this overload always records the open-web-page click.
        openWebActivity(context, url, flags, hideTitleBar, false);
        AppMethodBeat.o(54778);
    }

    @Override
    public void openWebActivity(Context context, String url, int flags, boolean hideTitleBar, boolean skipTracking) {
        AppMethodBeat.i(54779);
        // The page opens whether or not tracking runs. Setting skipTracking to true only skips the click
        // event.
        WebActivity.startWithOptions(context, url, flags, hideTitleBar);
        if (!skipTracking) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_WEB_PAGE);
        }
        AppMethodBeat.o(54779);
    }

    @Override
    public void eventUpgradeUbtLogEvent_BOS_MOPED_PV_SET_UP(Context context) {
        AppMethodBeat.i(54783);
        UbtUtil.trackClickButton(context, BosTrackingPoints.BOS_MOPED_PV_SET_UP);
        AppMethodBeat.o(54783);
    }

    @Override
    public String getCountryTownUrl(String str) {
        AppMethodBeat.i(54780);
        str = WebUrls.getDataCenterUrl(str);
        AppMethodBeat.o(54780);
        return str;
    }

    @Override
    public String getNewDataCenterUrl(String str) {
        AppMethodBeat.i(54781);
        str = WebUrls.getEvDataCenterUrl(str);
        AppMethodBeat.o(54781);
        return str;
    }

    @Override
    public boolean isTaskCenterActivity(Class cls) {
        AppMethodBeat.i(54782);
        boolean equals = TaskCenterActivity.class.equals(cls);
        AppMethodBeat.o(54782);
        return equals;
    }

    @Override
    public boolean isGoodsCheckListActivity(Class cls) {
        AppMethodBeat.i(54784);
        boolean equals = GoodsCheckListActivity.class.equals(cls);
        AppMethodBeat.o(54784);
        return equals;
    }

    @Override
    public void openActivity(Context context, Class cls) {
        AppMethodBeat.i(54785);
        context.startActivity(new Intent(context, cls));
        // Assigned only inside a branch. When neither check matches, it stays unset and is never
        // read.
        ButtonClickEvent buttonClickEvent;
        if (isGoodsCheckListActivity(cls)) {
            buttonClickEvent = BosTrackingPoints.OPEN_GOODS_CHECK_LIST;
            UbtUtil.trackClickButton(context, buttonClickEvent);
        } else if (isTaskCenterActivity(cls)) {
            buttonClickEvent = BosTrackingPoints.OPEN_TASK_CENTER;
            UbtUtil.trackClickButton(context, buttonClickEvent);
        }
        AppMethodBeat.o(54785);
    }

    @Override
    public boolean isPersonnelTrajectoryActivity(Class cls) {
        AppMethodBeat.i(54786);
        boolean equals = PersonnelTrajectoryActivity.class.equals(cls);
        AppMethodBeat.o(54786);
        return equals;
    }

    @Override
    public void openPersonnelTrajectoryActivity(Context context) {
        AppMethodBeat.i(54787);
        PersonnelTrajectoryActivity.launch(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_PERSONNEL_TRAJECTORY);
        AppMethodBeat.o(54787);
    }

    @Override
    public boolean isInspectionUpLoadActivity(Class cls) {
        AppMethodBeat.i(54788);
        boolean equals = InspectionUpLoadActivity.class.equals(cls);
        AppMethodBeat.o(54788);
        return equals;
    }

    @Override
    public void openInspectionUpLoadActivity(Context context) {
        AppMethodBeat.i(54789);
        InspectionUpLoadActivity.openActivity(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_INSPECTION_UPLOAD);
        AppMethodBeat.o(54789);
    }

    @Override
    public boolean isElectricBikeWareHouseOperationActivity(Class cls) {
        AppMethodBeat.i(54790);
        boolean equals = ElectricBikeWareHouseOperationActivity.class.equals(cls);
        AppMethodBeat.o(54790);
        return equals;
    }

    @Override
    public void openElectricBikeWareHouseOperationActivity(Context context) {
        AppMethodBeat.i(54791);
        ElectricBikeWareHouseOperationActivity.launch(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_WAREHOUSE_OPERATION);
        AppMethodBeat.o(54791);
    }

    @Override
    public boolean isEWorkOrderMainActivity(Class cls) {
        AppMethodBeat.i(54792);
        boolean equals = EWorkOrderMainActivity.class.equals(cls);
        AppMethodBeat.o(54792);
        return equals;
    }

    @Override
    public void openEWorkOrderMainActivity(Context context) {
        AppMethodBeat.i(54793);
        EWorkOrderMainActivity.openActivity(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_WORK_ORDER_MAIN);
        AppMethodBeat.o(54793);
    }

    @Override
    public boolean isStoreManagerActivity(Class cls) {
        AppMethodBeat.i(54794);
        boolean equals = StoreManagerActivity.class.equals(cls);
        AppMethodBeat.o(54794);
        return equals;
    }

    @Override
    public void openStoreManagerActivity(Context context) {
        AppMethodBeat.i(54795);
        StoreManagerActivity.openActivity(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_STORE_MANAGER);
        AppMethodBeat.o(54795);
    }

    @Override
    public boolean isInputCodeActivity(Class cls) {
        AppMethodBeat.i(54796);
        boolean equals = InputCodeActivity.class.equals(cls);
        AppMethodBeat.o(54796);
        return equals;
    }

    @Override
    public void openInputCodeActivity(Context context, int i) {
        AppMethodBeat.i(54797);
        InputCodeActivity.openActivity(context, i);
        AppMethodBeat.o(54797);
    }

    @Override
    public boolean isNewElectricBikeMonitorActivity(Class cls) {
        AppMethodBeat.i(54798);
        boolean equals = NewElectricBikeMonitorActivity.class.equals(cls);
        AppMethodBeat.o(54798);
        return equals;
    }

    @Override
    public void openNewElectricBikeMonitorActivity(Context context) {
        AppMethodBeat.i(54799);
        NewElectricBikeMonitorActivity.start(context, false);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_BIKE_MONITOR);
        AppMethodBeat.o(54799);
    }

    @Override
    public boolean isSelectReturnBikeStationActivity(Class cls) {
        AppMethodBeat.i(54800);
        boolean equals = SelectReturnBikeStationActivity.class.equals(cls);
        AppMethodBeat.o(54800);
        return equals;
    }

    @Override
    public void openSelectReturnBikeStationActivity(Context context, int i) {
        AppMethodBeat.i(54801);
        // In park-area mode the scanner opens instead of the station list
        if (PreferenceUtil.getMaintainPrefs(context).getBoolean("key_is_city_park_area_model", false)) {
            ScanQRCodeActivity.openActivity(context, i);
        } else {
            SelectReturnBikeStationActivity.openActivity(context);
        }
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_RETURN_BIKE_STATION);
        AppMethodBeat.o(54801);
    }

    @Override
    public boolean isAddressManagerActivity(Class cls) {
        AppMethodBeat.i(54802);
        boolean equals = ChooseAddressTypeActivity.class.equals(cls);
        AppMethodBeat.o(54802);
        return equals;
    }

    @Override
    public void openAddressManagerActivity(Context context) {
        AppMethodBeat.i(54803);
        ChooseAddressTypeActivity.openActivity(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_ADDRESS_MANAGER);
        AppMethodBeat.o(54803);
    }

    @Override
    public boolean isElectricParkPointMapActivity(Class cls) {
        AppMethodBeat.i(54804);
        boolean equals = ElectricParkPointMapActivity.class.equals(cls);
        AppMethodBeat.o(54804);
        return equals;
    }

    @Override
    public void openElectricParkPointMapActivity(Context context) {
        AppMethodBeat.i(54805);
        ElectricParkPointMapActivity.open(context);
        UbtUtil.trackClickButton(context, BosTrackingEvents.OPEN_PARK_POINT_MAP);
        AppMethodBeat.o(54805);
    }

    @Override
    public boolean isElectricBikeFavoriteActivity(Class cls) {
        AppMethodBeat.i(54806);
        boolean equals = ElectricBikeFavoriteActivity.class.equals(cls);
        AppMethodBeat.o(54806);
        return equals;
    }

    @Override
    public void openElectricBikeFavoriteActivity(Context context) {
        AppMethodBeat.i(54807);
        ElectricBikeFavoriteActivity.start(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_BIKE_FAVORITE);
        AppMethodBeat.o(54807);
    }

    @Override
    public boolean isElectricBikeMarkMapActivity(Class cls) {
        AppMethodBeat.i(54808);
        boolean equals = ElectricBikeMarkMapActivity.class.equals(cls);
        AppMethodBeat.o(54808);
        return equals;
    }

    @Override
    public void openElectricBikeMarkMapActivity(Context context, int i, int i2) {
        AppMethodBeat.i(54809);
        ElectricBikeMarkMapActivity.start(context, i, i2);
        UbtUtil.trackClickButton(context, BosTrackingEvents.OPEN_BIKE_MARK_MAP);
        AppMethodBeat.o(54809);
    }

    @Override
    public boolean isSelectItemActivity(Class cls) {
        AppMethodBeat.i(54810);
        boolean equals = SelectItemActivity.class.equals(cls);
        AppMethodBeat.o(54810);
        return equals;
    }

    @Override
    public void openSelectItemActivity(Activity activity, String title, String hint, String guid, int intentTag, int actionId) {
        AppMethodBeat.i(54811);
        SelectItemActivity.start(activity, title, hint, guid, intentTag, actionId);
        UbtUtil.trackClickButton(activity, BosTrackingPoints.OPEN_SELECT_ITEM);
        AppMethodBeat.o(54811);
    }

    @Override
    public boolean isTestBikeActivity(Class cls) {
        AppMethodBeat.i(54812);
        boolean equals = TestBikeActivity.class.equals(cls);
        AppMethodBeat.o(54812);
        return equals;
    }

    @Override
    public void openTestBikeActivity(Context context, int i) {
        AppMethodBeat.i(54813);
        TestBikeActivity.start(context, i);
        AppMethodBeat.o(54813);
    }

    @Override
    public boolean isTakeBikeTaskListActivity(Class cls) {
        AppMethodBeat.i(54814);
        boolean equals = TakeBikeTaskListActivity.class.equals(cls);
        AppMethodBeat.o(54814);
        return equals;
    }

    @Override
    public void openTakeBikeTaskListActivity(Context context, int i, int i2) {
        AppMethodBeat.i(54815);
        TakeBikeTaskListActivity.openActivity(context, i, i2);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_TAKE_BIKE_TASK_LIST);
        AppMethodBeat.o(54815);
    }

    @Override
    public boolean isScanQRCodeActivity(Class cls) {
        AppMethodBeat.i(54816);
        boolean equals = ScanQRCodeActivity.class.equals(cls);
        AppMethodBeat.o(54816);
        return equals;
    }

    @Override
    public void openScanQRCodeActivity(Context context, int i) {
        AppMethodBeat.i(54817);
        ScanQRCodeActivity.openActivity(context, i);
        AppMethodBeat.o(54817);
    }

    @Override
    public void openScanQRCodeActivity(Context context, int i, String... strArr) {
        AppMethodBeat.i(54818);
        ScanQRCodeActivity.openActivity(context, i, strArr);
        AppMethodBeat.o(54818);
    }

    @Override
    public void openEBikeScheduleHomeActivity(Context context) {
        AppMethodBeat.i(54819);
        EBikeScheduleHomeActivity.openActivity(context);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_SCHEDULE_HOME);
        AppMethodBeat.o(54819);
    }

    @Override
    public UserAuthorView getUserAuthorController(Context context) {
        AppMethodBeat.i(54821);
        UserAuthorControllerImpl userAuthorControllerImpl = new UserAuthorControllerImpl();
        AppMethodBeat.o(54821);
        return userAuthorControllerImpl;
    }

    @Override
    public void openUserInfoCheckActivity(Context context) {
        AppMethodBeat.i(54820);
        UserInfoCheckActivity.Companion.open(context);
        AppMethodBeat.o(54820);
    }
}
