package com.cytavel.android.bos.evehicle.ui.order.bindbike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v7.app.AlertDialog;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvehicleOrderBindBikeCaptureActivityTest {

    /**
     * Opened by its router path for an order, the bind scan checks the scanned bike, asks to bind
     * it, binds it to the order and closes with RESULT_OK once the backend answers.
     */
    @Test
    public void aCheckedBikeIsBoundToTheOrder() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.order.bike.canBind", new JsonParser().parse("{}"));
        backend.answer("rent.order.bike.bind", new JsonParser().parse("{}"));
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/order/bike/bind/scan").putExtra("extra_order_id", "O1").start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EvehicleOrderBindBikeCaptureActivity screen = Robolectric.buildActivity(EvehicleOrderBindBikeCaptureActivity.class, intent)
                .setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("E100", backend.last("rent.order.bike.canBind").json().get("bikeNo").getAsString());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("O1 E100", backend.last("rent.order.bike.bind").json().get("orderId").getAsString() + " "
                + backend.last("rent.order.bike.bind").json().get("bikeNo").getAsString());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        backend.stop();
    }
}
