package com.cytavel.android.bos.evehicle.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * The battery change opened from the equipment menu's path: a scanned bike that is not rented has
 * its battery info read, and its seat lock is opened over the network (the cushion lock type); the
 * server's refusal is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryCaptureActivityTest {

    private BackendStandIn backend;

    private void scanBike(int... roles) throws Exception {
        backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setMaintUserRole(roles.length == 0 ? Collections.<Integer>emptyList() : Collections.singletonList(roles[0]));
        DbUserSessionStore.getInstance().saveUserInfo(user);
        backend.answer("rent.power.bike.rentStatus", "false");
        backend.answer("rent.power.changeBattery.getBikeAndBatteryMsg", "{\"bikeNo\":\"E100\",\"batteryNo\":\"B1\"}");
        backend.answer("rent.power.operation.openLock", 1, "座锁未打开", "null");
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/eb/battery").start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        BatteryCaptureActivity screen = Robolectric.buildActivity(BatteryCaptureActivity.class, intent).setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
        for (int i = 0; i < 100 && !"座锁未打开".equals(latestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aScannedBikeHasItsSeatLockOpened() throws Exception {
        scanBike(RentEBikeAuth.RENT_ELECTRIC_OPEN_CUSHION_LOCK.code);
        assertEquals("E100", backend.last("rent.power.changeBattery.getBikeAndBatteryMsg").json().get("bikeNo").getAsString());
        BackendStandIn.Request open = backend.last("rent.power.operation.openLock");
        assertEquals("E100", open.json().get("bikeNo").getAsString());
        assertEquals(1, open.json().get("openLockType").getAsInt());
        assertEquals("座锁未打开", latestToast());
    }

    @Test
    public void withoutTheSeatLockPermissionNothingIsOpened() throws Exception {
        scanBike();
        assertNull(backend.last("rent.power.operation.openLock"));
    }

    /** The module's toasts show their text in the toast layout's text view. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }
}
