package com.cytavel.android.bos.evehicle.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog.AbstractSelectableBottomSheetDialog;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.BatteryInfoFragment;
import com.cytavel.android.bos.evehicle.ui.battery.fragment.NewBatteryCaptureFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * The battery change opened from the equipment menu's path: a scanned bike that is not rented has
 * its battery info read and its seat lock opened over the network (the cushion lock type); the
 * battery card then shows the bike, bound through the module's binding mapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryCaptureActivityTest {

    private BackendStandIn backend;

    private BatteryCaptureActivity scanBike(int... roles) throws Exception {
        backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setMaintUserRole(roles.length == 0 ? Collections.<Integer>emptyList() : Collections.singletonList(roles[0]));
        DbUserSessionStore.getInstance().saveUserInfo(user);
        backend.answer("rent.power.bike.rentStatus", "false");
        backend.answer("rent.power.changeBattery.getBikeAndBatteryMsg", "{\"bikeNo\":\"E100\",\"batteryNo\":\"B1\"}");
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/eb/battery").start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        BatteryCaptureActivity screen = Robolectric.buildActivity(BatteryCaptureActivity.class, intent).setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
        for (int i = 0; i < 100 && !(screen.getSupportFragmentManager().findFragmentById(
                R.id.business_evehicle_fragment_container) instanceof BatteryInfoFragment); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aScannedBikeHasItsSeatLockOpenedAndItsBatteryCardShown() throws Exception {
        BatteryCaptureActivity screen = scanBike(RentEBikeAuth.RENT_ELECTRIC_OPEN_CUSHION_LOCK.code);
        assertEquals("E100", backend.last("rent.power.changeBattery.getBikeAndBatteryMsg").json().get("bikeNo").getAsString());
        BackendStandIn.Request open = backend.last("rent.power.operation.openLock");
        assertEquals("E100", open.json().get("bikeNo").getAsString());
        assertEquals(1, open.json().get("openLockType").getAsInt());
        ViewGroup card = (ViewGroup) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container).getView();
        // the card's fifth view is its bike number (binding_5)
        assertEquals("车辆编号：E100", ((TextView) card.getChildAt(4)).getText().toString());

        // the card's change button (binding_10) offers the scan of the new battery, which opens its scan step
        card.getChildAt(9).performClick();
        ShadowLooper.idleMainLooper();
        ((AbstractSelectableBottomSheetDialog) ShadowDialog.getLatestDialog()).getAdapter().setItemSelected(0, true);
        for (int i = 0; i < 100 && !(screen.getSupportFragmentManager().findFragmentById(
                R.id.business_evehicle_fragment_container) instanceof NewBatteryCaptureFragment); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.business_evehicle_fragment_container).getView()
                .findViewById(R.id.business_evehicle_qr_sub_title).isShown());
    }

    @Test
    public void withoutTheSeatLockPermissionNothingIsOpened() throws Exception {
        scanBike();
        assertNull(backend.last("rent.power.operation.openLock"));
    }
}
