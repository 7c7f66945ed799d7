/*
 * Exposes the change-battery module's screens through one service object, so a caller holding only
 * the interface can open a screen or test whether an activity class is one of these screens. Most
 * screens have a pair of methods. The opener forwards the Context, plus any id or integer, to the
 * activity's own static or companion launcher. The checker compares a Class against that
 * activity's class. Four openers instead start the hybrid web activity with a URL that
 * H5UrlBuilder builds from the Context. The class has no fields, so calls share no state and may
 * come in any order.
 */
package com.cytavel.android.bos.business.changebattery.implement.service;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity.BatteryDemandListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.EBikeBatteryExChangeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryManagerActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.BatteryOperationActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.SwitchOperationInitPageActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryScanQRCodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view.CBCabinetMapActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.view.CustomerServiceActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.NetDotHomeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.activity.WorkMateInComeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.view.InventoryPlanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.NewElectricBikeMonitorActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view.PoleChangeBatteryScanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view.PoleOpenCloseScanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view.PoleBikeMapFinderActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.view.PullEleTaskActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.ScanBatteryBarCodeToolActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view.ScanQRCodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.view.activity.WorkManageListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity.ChangeBatteryWorkOrderActivity;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessService;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The router annotation registers this class as the implementation of ChangeBatteryBusinessService
 * under the given key string. Router lookups by that interface and key return it, so the key has
 * to match the string callers pass.
 */
@RouterService(interfaces = ChangeBatteryBusinessService.class, key = "ChangeBatteryBusinessServiceImplKey")
public class ChangeBatteryRouterServiceImpl implements ChangeBatteryBusinessService {
    @Override
    public void openChangeBatteryScanQRCodeActivity(Context context) {
        // AppMethodBeat.i and AppMethodBeat.o mark method entry and exit for the Matrix trace.
        // Both calls in one method carry the same number, and that number differs from every other
        // method's here. Nothing wraps the body in try/finally, so if the launcher throws, the
        // exit mark is not recorded.
        AppMethodBeat.i(107911);
        ChangeBatteryScanQRCodeActivity.launch(context);
        AppMethodBeat.o(107911);
    }

    @Override
    public boolean isChangeBatteryScanQRCodeActivity(Class cls) {
        AppMethodBeat.i(107910);
        // Class objects compare by identity, so only the exact activity class matches. A subclass
        // returns false, and a null cls returns false rather than throwing. For example,
        // ChangeBatteryScanQRCodeActivity.class gives true and Activity.class gives false.
        boolean equals = ChangeBatteryScanQRCodeActivity.class.equals(cls);
        AppMethodBeat.o(107910);
        // The result is held in a local so the exit mark runs after the comparison and before the
        // return; every checker below keeps this same order.
        return equals;
    }

    @Override
    public void openNetDotHomeActivity(Context context) {
        AppMethodBeat.i(107913);
        // Each opener only calls the activity's own helper, whose name varies by activity (launch,
        // openActivity, start, open). The intent and any flags are set inside those helpers, not
        // in this class.
        NetDotHomeActivity.openActivity(context);
        AppMethodBeat.o(107913);
    }

    @Override
    public boolean isNetDotHomeActivity(Class cls) {
        AppMethodBeat.i(107912);
        boolean equals = NetDotHomeActivity.class.equals(cls);
        AppMethodBeat.o(107912);
        return equals;
    }

    @Override
    public void openCustomerServiceActivity(Context context) {
        AppMethodBeat.i(107915);
        CustomerServiceActivity.openActivity(context);
        AppMethodBeat.o(107915);
    }

    @Override
    public boolean isCustomerServiceActivity(Class cls) {
        AppMethodBeat.i(107914);
        boolean equals = CustomerServiceActivity.class.equals(cls);
        AppMethodBeat.o(107914);
        return equals;
    }

    @Override
    public void openBatteryManagerActivity(Context context) {
        AppMethodBeat.i(107917);
        BatteryManagerActivity.openActivity(context);
        AppMethodBeat.o(107917);
    }

    @Override
    public boolean isBatteryManagerActivity(Class cls) {
        AppMethodBeat.i(107916);
        boolean equals = BatteryManagerActivity.class.equals(cls);
        AppMethodBeat.o(107916);
        return equals;
    }

    @Override
    public void openCBCabinetMapActivity(Context context) {
        AppMethodBeat.i(107919);
        CBCabinetMapActivity.openActivity(context);
        AppMethodBeat.o(107919);
    }

    @Override
    public boolean isCBCabinetMapActivity(Class cls) {
        AppMethodBeat.i(107918);
        boolean equals = CBCabinetMapActivity.class.equals(cls);
        AppMethodBeat.o(107918);
        return equals;
    }

    @Override
    public void openNewElectricBikeMonitorActivity(Context context) {
        AppMethodBeat.i(107921);
        // NewElectricBikeMonitorActivity exposes start instead of openActivity; the call still
        // takes only the Context.
        NewElectricBikeMonitorActivity.start(context);
        AppMethodBeat.o(107921);
    }

    @Override
    public boolean isNewElectricBikeMonitorActivity(Class cls) {
        AppMethodBeat.i(107920);
        boolean equals = NewElectricBikeMonitorActivity.class.equals(cls);
        AppMethodBeat.o(107920);
        return equals;
    }

    @Override
    public void openPoleBikeMapFinderActivity(Context context) {
        AppMethodBeat.i(107923);
        PoleBikeMapFinderActivity.openActivity(context);
        AppMethodBeat.o(107923);
    }

    @Override
    public boolean isPoleBikeMapFinderActivity(Class cls) {
        AppMethodBeat.i(107922);
        boolean equals = PoleBikeMapFinderActivity.class.equals(cls);
        AppMethodBeat.o(107922);
        return equals;
    }

    @Override
    public void openPoleChangeBatteryScanActivity(Context context) {
        AppMethodBeat.i(107925);
        PoleChangeBatteryScanActivity.openActivity(context);
        AppMethodBeat.o(107925);
    }

    @Override
    public boolean isPoleChangeBatteryScanActivity(Class cls) {
        AppMethodBeat.i(107924);
        boolean equals = PoleChangeBatteryScanActivity.class.equals(cls);
        AppMethodBeat.o(107924);
        return equals;
    }

    @Override
    public void openPoleOpenCloseScanActivity(Context context) {
        AppMethodBeat.i(107927);
        PoleOpenCloseScanActivity.openActivity(context);
        AppMethodBeat.o(107927);
    }

    @Override
    public boolean isPoleOpenCloseScanActivity(Class cls) {
        AppMethodBeat.i(107926);
        boolean equals = PoleOpenCloseScanActivity.class.equals(cls);
        AppMethodBeat.o(107926);
        return equals;
    }

    @Override
    public void openScanBatteryBarCodeToolActivity(Context context) {
        AppMethodBeat.i(107929);
        // Companion is the Kotlin companion object as reached from Java, so this launcher is a
        // companion member rather than a Java static. The launchers for
        // EBikeBatteryExChangeActivity, InventoryPlanActivity, BatteryOperationActivity and
        // SwitchOperationInitPageActivity are reached the same way.
        ScanBatteryBarCodeToolActivity.Companion.openActivity(context);
        AppMethodBeat.o(107929);
    }

    @Override
    public boolean isScanBatteryBarCodeToolActivity(Class cls) {
        AppMethodBeat.i(107928);
        boolean equals = ScanBatteryBarCodeToolActivity.class.equals(cls);
        AppMethodBeat.o(107928);
        return equals;
    }

    @Override
    public void openEbikeNewWorkOrderActivity(Context context, long id) {
        AppMethodBeat.i(107931);
        // The id is passed unchanged to the work-order activity. Although the interface names say
        // EbikeNewWorkOrder, this opener and isEbikeNewWorkOrderActivity both refer to
        // ChangeBatteryWorkOrderActivity.
        ChangeBatteryWorkOrderActivity.openActivity(context, id);
        AppMethodBeat.o(107931);
    }

    @Override
    public boolean isEbikeNewWorkOrderActivity(Class cls) {
        AppMethodBeat.i(107930);
        boolean equals = ChangeBatteryWorkOrderActivity.class.equals(cls);
        AppMethodBeat.o(107930);
        return equals;
    }

    @Override
    public void openPullEleTaskActivity(Context context) {
        AppMethodBeat.i(107933);
        // This opener calls PullEleTaskActivity.openActivityWithNewTask instead of a plain
        // openActivity, so its launch behaviour is changed in that helper, not here.
        PullEleTaskActivity.openActivityWithNewTask(context);
        AppMethodBeat.o(107933);
    }

    @Override
    public boolean isPullEleTaskActivity(Class cls) {
        AppMethodBeat.i(107932);
        boolean equals = PullEleTaskActivity.class.equals(cls);
        AppMethodBeat.o(107932);
        return equals;
    }

    @Override
    public void openBatteryDemandListActivity(Context context) {
        AppMethodBeat.i(107935);
        BatteryDemandListActivity.openActivity(context);
        AppMethodBeat.o(107935);
    }

    @Override
    public boolean isBatteryDemandListActivity(Class cls) {
        AppMethodBeat.i(107934);
        boolean equals = BatteryDemandListActivity.class.equals(cls);
        AppMethodBeat.o(107934);
        return equals;
    }

    @Override
    public void openWorkMateInComeActivity(Context context) {
        AppMethodBeat.i(107937);
        WorkMateInComeActivity.openActivity(context);
        AppMethodBeat.o(107937);
    }

    @Override
    public boolean isWorkMateInComeActivity(Class cls) {
        AppMethodBeat.i(107936);
        boolean equals = WorkMateInComeActivity.class.equals(cls);
        AppMethodBeat.o(107936);
        return equals;
    }

    @Override
    public void openEBikeBatteryExChangeActivity(Context context) {
        AppMethodBeat.i(107939);
        EBikeBatteryExChangeActivity.Companion.openActivity(context);
        AppMethodBeat.o(107939);
    }

    @Override
    public boolean isEBikeBatteryExChangeActivity(Class cls) {
        AppMethodBeat.i(107938);
        boolean equals = EBikeBatteryExChangeActivity.class.equals(cls);
        AppMethodBeat.o(107938);
        return equals;
    }

    @Override
    public void openWorkManageListActivity(Context context) {
        AppMethodBeat.i(107941);
        WorkManageListActivity.launch(context);
        AppMethodBeat.o(107941);
    }

    @Override
    public boolean isWorkManageListActivity(Class cls) {
        AppMethodBeat.i(107940);
        boolean equals = WorkManageListActivity.class.equals(cls);
        AppMethodBeat.o(107940);
        return equals;
    }

    public void openScanQRCodeActivity(Context context, int i, String... values) {
        AppMethodBeat.i(107944);
        // The int and the values array go to ScanQRCodeActivity unchanged. A call with only a
        // Context and an int resolves to the two-argument overload below, because Java picks a
        // non-varargs match before a varargs one. This overload is reached only when Strings or a
        // String array are supplied.
        ScanQRCodeActivity.openActivity(context, i, values);
        AppMethodBeat.o(107944);
    }

    /**
     * Both openScanQRCodeActivity overloads launch the same class, so this check returns true
     * whichever overload opened the screen.
     */
    public boolean isScanQRCodeActivity(Class cls) {
        AppMethodBeat.i(107942);
        boolean equals = ScanQRCodeActivity.class.equals(cls);
        AppMethodBeat.o(107942);
        return equals;
    }

    public void openScanQRCodeActivity(Context context, int i) {
        AppMethodBeat.i(107943);
        // This is the same launcher as the varargs overload but without values, so
        // ScanQRCodeActivity gets only the Context and the int.
        ScanQRCodeActivity.openActivity(context, i);
        AppMethodBeat.o(107943);
    }

    @Override
    public boolean isInputCodeActivity(Class cls) {
        AppMethodBeat.i(107945);
        boolean equals = InputCodeActivity.class.equals(cls);
        AppMethodBeat.o(107945);
        return equals;
    }

    @Override
    public void openInputCodeActivity(Context context, int i) {
        AppMethodBeat.i(107946);
        // The int is forwarded untouched to InputCodeActivity.openActivity; any meaning it has is
        // defined there.
        InputCodeActivity.openActivity(context, i);
        AppMethodBeat.o(107946);
    }

    @Override
    public boolean isWebActivity(Class cls) {
        AppMethodBeat.i(107947);
        // HybridWebActivity is the activity opened by openGridManage, openMalfucntionWorkOrder,
        // openStoreCenter and openAlgorithmParameterManagement. This check is true for any of
        // those four pages and cannot tell them apart.
        boolean equals = HybridWebActivity.class.equals(cls);
        AppMethodBeat.o(107947);
        return equals;
    }

    @Override
    public void openGridManage(Context context) {
        AppMethodBeat.i(107948);
        // The grid data URL is computed from the Context through the H5UrlBuilder singleton on
        // every call and is not cached here. The trailing true is the same in all four web
        // openers.
        HybridWebActivity.openActivity(context, H5UrlBuilder.INSTANCE.getGridDataUrl(context), true);
        AppMethodBeat.o(107948);
    }

    @Override
    public void openMalfucntionWorkOrder(Context context) {
        AppMethodBeat.i(107949);
        // This follows the same web path as openGridManage. Only the H5UrlBuilder getter differs:
        // here it is the cabinet work-order URL.
        HybridWebActivity.openActivity(context, H5UrlBuilder.INSTANCE.getCabinetWorkOrderUrl(context), true);
        AppMethodBeat.o(107949);
    }

    @Override
    public void openStoreCenter(Context context) {
        AppMethodBeat.i(107950);
        // Despite the StoreCenter name, the URL comes from getInventoryCenterUrl. The page opens
        // in the same HybridWebActivity with the same true flag.
        HybridWebActivity.openActivity(context, H5UrlBuilder.INSTANCE.getInventoryCenterUrl(context), true);
        AppMethodBeat.o(107950);
    }

    @Override
    public boolean isInventoryPlanActivity(Class cls) {
        AppMethodBeat.i(107951);
        boolean equals = InventoryPlanActivity.class.equals(cls);
        AppMethodBeat.o(107951);
        return equals;
    }

    @Override
    public void openInventoryPlanActivity(Context context) {
        AppMethodBeat.i(107952);
        // InventoryPlanActivity's companion names its launcher open, the only opener here using
        // that name.
        InventoryPlanActivity.Companion.open(context);
        AppMethodBeat.o(107952);
    }

    public boolean isBatteryOperationActivity(Class cls) {
        AppMethodBeat.i(107953);
        boolean equals = BatteryOperationActivity.class.equals(cls);
        AppMethodBeat.o(107953);
        return equals;
    }

    public void openBatteryOperationActivity(Context context) {
        AppMethodBeat.i(107954);
        // The BatteryOperationActivity screen is started through its companion start with only the
        // Context. The matching checker above compares against the same class.
        BatteryOperationActivity.Companion.start(context);
        AppMethodBeat.o(107954);
    }

    @Override
    public void openAlgorithmParameterManagement(Context context) {
        AppMethodBeat.i(107955);
        // This is the fourth web opener. It passes the params-config URL from H5UrlBuilder, so
        // isWebActivity also covers this screen.
        HybridWebActivity.openActivity(context, H5UrlBuilder.INSTANCE.getParamsConfigUrl(context), true);
        AppMethodBeat.o(107955);
    }

    @Override
    public boolean isSwitchOperationInitPageActivity(Class cls) {
        AppMethodBeat.i(107956);
        boolean equals = SwitchOperationInitPageActivity.class.equals(cls);
        AppMethodBeat.o(107956);
        return equals;
    }

    @Override
    public void openSwitchOperationInitPageActivity(Context context, int i) {
        AppMethodBeat.i(107957);
        // The int is passed unchanged to the companion start, in the same way
        // openInputCodeActivity forwards its int.
        SwitchOperationInitPageActivity.Companion.start(context, i);
        AppMethodBeat.o(107957);
    }
}
