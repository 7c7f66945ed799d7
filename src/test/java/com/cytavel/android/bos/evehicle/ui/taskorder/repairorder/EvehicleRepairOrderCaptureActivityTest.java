package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v7.app.AlertDialog;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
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
public class EvehicleRepairOrderCaptureActivityTest {

    /**
     * Opened by its router path for a city, the repair scan checks the scanned bike with the backend;
     * a bike whose repair order waits to be taken (code -2, the order id as message) is offered, and
     * the offer opens that order's detail.
     */
    @Test
    public void aBikeWithAWaitingOrderOpensItsDetail() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.fixOrder.bike.validate", -2, "R9", null);
        // a silent phone: the scan plays no beep
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/scan").putExtra("extra_tab_city_code", "C1").start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EvehicleRepairOrderCaptureActivity screen = Robolectric.buildActivity(EvehicleRepairOrderCaptureActivity.class, intent)
                .setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);

        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("E100", backend.last("rent.bos.fixOrder.bike.validate").json().get("bikeNo").getAsString());
        assertEquals("C1", backend.last("rent.bos.fixOrder.bike.validate").json().get("tabCityCode").getAsString());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvehicleRepairOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R9", detail.getStringExtra("extra_order_id"));
        backend.stop();
    }
}
