package com.cytavel.android.bos.scenicspot.business.scan.scancode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.batterylock.presenter.ScanOpenBatteryLockPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.bikelock.presenter.ElectricBikeLockPresenter;
import com.cytavel.android.bos.scenicspot.business.bikelock.presenter.ForceCloseLockPresenter;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.action.ScanActionFactory;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.electricbike.ElectricBikeScanPresenter;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bos.scenic.business.SenicBusinessService;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.resources.R;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** The scenic scan screen, opened by the scenic business service or the monitor: a scanned bike is checked and its battery shown, then its battery lock opens; closing a lock and force-closing an order check the bike's state first, force-closing needs the role; the action code picks the presenter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SenicScanQRCodeActivityTest {

    @Test
    public void scannedIdleBikeShowsItsBatteryReadyToOpen() throws Exception {
        BackendStandIn backend = signedIn();
        try {
            backend.answer("power.evBosData.checkStateV2", "{\"order\":false}");
            backend.answer("maint.evBosData.getEvBikesElectricAndTag", "{\"electricityMsg\":\"电量80%\"}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            SenicBusinessService service = ServiceLoader.load(SenicBusinessService.class).get("ScenicBusinessServiceImplKey");
            assertTrue(service.isSenicScanQRCodeActivity(SenicScanQRCodeActivity.class));
            service.openSenicScanQRCodeActivity(home, 1);
            Intent opened = shadowOf(home).getNextStartedActivity();
            SenicScanQRCodeActivity screen = Robolectric.buildActivity(SenicScanQRCodeActivity.class, opened).setup().get();

            screen.handleDecode(new Result("https://qr.example/?me=7100001", null, null, BarcodeFormat.QR_CODE), null);
            TextView hint = screen.findViewById(R.id.hint_msg);
            waitFor(() -> "电量80%".contentEquals(hint.getText()));
            assertEquals("7100001", backend.last("power.evBosData.checkStateV2").json().get("bikeNo").getAsString());
            assertEquals("7100001", ((TextView) screen.findViewById(R.id.bike_no)).getText().toString());
            assertEquals("电量80%", hint.getText().toString());
            assertTrue(screen.findViewById(R.id.action_btn).isEnabled());

            // the action opens the bike's battery lock where the user stands
            screen.findViewById(R.id.action_btn).performClick();
            waitFor(() -> backend.last("power.bike.openBatteryLock") != null);
            JsonObject open = backend.last("power.bike.openBatteryLock").json();
            assertEquals("7100001", open.get("bikeNo").getAsString());
            assertEquals(22.54, open.get("lat").getAsDouble(), 1e-9);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void closeLockFromTheHomeItemClosesAnIdleBikeAndLeavesOneWithAnOrder() throws Exception {
        BackendStandIn backend = signedIn();
        try {
            backend.answer("power.evBosData.checkStateV2", "{\"order\":false}");
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            ServiceLoader.load(SenicBusinessService.class).get("ScenicBusinessServiceImplKey")
                    .openSenicScanQRCodeActivity(home, 25, "dealLockBizType", "3");
            SenicScanQRCodeActivity screen = Robolectric.buildActivity(SenicScanQRCodeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

            // the footer switches the scan to closing; an idle bike's lock is closed where the user stands
            screen.findViewById(R.id.action_btn_2).performClick();
            screen.handleDecode(new Result("https://qr.example/?me=7100001", null, null, BarcodeFormat.QR_CODE), null);
            waitFor(() -> backend.last("power.operation.closeLock") != null);
            assertEquals("7100001", backend.last("power.evBosData.checkStateV2").json().get("bikeNo").getAsString());
            JsonObject close = backend.last("power.operation.closeLock").json();
            assertEquals("7100001", close.get("bikeNo").getAsString());
            assertEquals(22.54, close.get("lat").getAsDouble(), 1e-9);

            // a bike with an order is refused: its state is asked, and its lock is left alone
            backend.answer("power.evBosData.checkStateV2", "{\"order\":true}");
            screen.handleDecode(new Result("https://qr.example/?me=7100002", null, null, BarcodeFormat.QR_CODE), null);
            waitFor(() -> "7100002".equals(backend.last("power.evBosData.checkStateV2").json().get("bikeNo").getAsString()));
            // the lock is looked at once the answer is handled (its refusal shows), not after a fixed half second
            waitFor(() -> alert("非闲置车辆，无法进行开关锁操作!") != null);
            assertEquals("7100001", backend.last("power.operation.closeLock").json().get("bikeNo").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void forceCloseChecksTheOrderAndClosesItOnlyWithTheRole() throws Exception {
        BackendStandIn backend = signedIn(ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code);
        try {
            backend.answer("maint.evBosData.simpleInfo", "{\"bikeNo\":\"7100001\",\"bikeType\":3}");
            backend.answer("power.evBosData.checkStateV2", "{\"bikeNo\":\"7100001\",\"order\":true,\"orderGet\":true,\"rideStatus\":1}");
            backend.answer("power.evBosData.mandatoryCloseLockConfirmV3", "{\"tip\":\"确认结束订单并关锁？\"}");
            SenicScanQRCodeActivity screen = forceCloseScan("https://qr.example/?e=7100001");
            ForceCloseLockDialog dialog = (ForceCloseLockDialog) screen.getSupportFragmentManager().findFragmentByTag("ForceCloseLockDialog");
            assertEquals("7100001", backend.last("power.evBosData.checkStateV2").json().get("bikeNo").getAsString());

            // the user with the role tells where the bike stands, then confirms the server's tip
            ((CheckBox) dialog.getView().findViewById(R.id.cb_in_operate_area)).setChecked(true);
            ((CheckBox) dialog.getView().findViewById(R.id.cb_in_site)).setChecked(true);
            dialog.getView().findViewById(R.id.tv_right_btn).performClick();
            waitFor(() -> alert("确认结束订单并关锁？") != null);
            alert("确认结束订单并关锁？").getActionButton(DialogAction.POSITIVE).performClick();
            waitFor(() -> backend.last("power.evBosData.mandatoryCloseLockV3") != null);
            JsonObject close = backend.last("power.evBosData.mandatoryCloseLockV3").json();
            assertEquals("7100001", close.get("bikeNo").getAsString());
            assertEquals(0, close.get("serviceType").getAsInt());
            assertEquals(1, close.get("stationType").getAsInt());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void withoutTheRoleTheForceCloseDialogOnlyExplains() throws Exception {
        BackendStandIn backend = signedIn();
        try {
            backend.answer("maint.evBosData.simpleInfo", "{\"bikeNo\":\"7100001\",\"bikeType\":3}");
            backend.answer("power.evBosData.checkStateV2", "{\"bikeNo\":\"7100001\",\"order\":true,\"orderGet\":true,\"rideStatus\":1}");
            SenicScanQRCodeActivity screen = forceCloseScan("https://qr.example/?e=7100001");
            ForceCloseLockDialog dialog = (ForceCloseLockDialog) screen.getSupportFragmentManager().findFragmentByTag("ForceCloseLockDialog");
            TextView right = dialog.getView().findViewById(R.id.tv_right_btn);
            assertEquals(screen.getString(R.string.i_got_it), right.getText().toString());
            assertEquals(null, dialog.getView().findViewById(R.id.cb_in_operate_area));
            right.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(null, backend.last("power.evBosData.mandatoryCloseLockConfirmV3"));
        } finally {
            backend.stop();
        }
    }

    /** The monitor's force-close entry opens the scan (action 8, moped codes); a scanned code is checked until the dialog shows. */
    private static SenicScanQRCodeActivity forceCloseScan(String code) throws InterruptedException {
        Activity monitor = Robolectric.buildActivity(Activity.class).setup().get();
        SenicScanQRCodeActivity.startForActionWithExtras(monitor, 8, "scanBikeQrCodeType", String.valueOf(3));
        SenicScanQRCodeActivity screen = Robolectric.buildActivity(SenicScanQRCodeActivity.class, shadowOf(monitor).getNextStartedActivity()).setup().get();
        screen.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        waitFor(() -> {
            Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("ForceCloseLockDialog");
            return dialog != null && dialog.getView() != null;
        });
        return screen;
    }

    /** The scenic module signed in with these roles, on the stand-in, at a known place. */
    private static BackendStandIn signedIn(Integer... roles) throws Exception {
        BasePlatformBackActivityTest.startApplication();
        onVibrate();
        TestEnvironment.prepare();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        BackendStandIn backend = BackendStandIn.start();
        ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
        LoginInfo login = new LoginInfo();
        login.setToken("T1");
        ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setMaintUserRole(new ArrayList<>(Arrays.asList(roles)));
        ScenicspotApp.component().getUserDBAccessor().saveUserInfo(user);
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(22.54);
        here.setLongitude(114.05);
        LocationManagerImpl.getInstance().onLocationChanged(here);
        return backend;
    }

    /** The alert showing this message, or null. */
    private static MaterialDialog alert(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing() && message.contentEquals(((MaterialDialog) dialog).getContentView().getText())) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
                assertTrue(condition.getAsBoolean());
    }

    @Test
    public void actionCodeChoosesThePresenter() {
        BasePlatformBackActivityTest.startApplication();
        onVibrate();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SenicScanQRCodeActivity.class).putExtra("actionCode", 24);
        SenicScanQRCodeActivity screen = Robolectric.buildActivity(SenicScanQRCodeActivity.class, intent).setup().get();
        SenicScanQRCodeActivity ui = screen;
        assertTrue(ScanActionFactory.create(screen, ui, 8) instanceof ForceCloseLockPresenter);
        assertTrue(ScanActionFactory.create(screen, ui, 10) instanceof ElectricBikeScanPresenter);
        assertTrue(ScanActionFactory.create(screen, ui, 24) instanceof ScanOpenBatteryLockPresenterImpl);
        assertTrue(ScanActionFactory.create(screen, ui, 25) instanceof ElectricBikeLockPresenter);
        try {
            ScanActionFactory.create(screen, ui, 7);
            throw new AssertionError("an unknown action code opens no scan");
        } catch (IllegalArgumentException expected) {
            assertEquals("Action code is not found!!", expected.getMessage());
        }
    }

    /** The phone is on vibrate, so the scan screen plays no beep (there is no sound to play here). */
    private static void onVibrate() {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    }
}
