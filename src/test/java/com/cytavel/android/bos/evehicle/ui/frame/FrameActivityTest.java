package com.cytavel.android.bos.evehicle.ui.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.ui.frame.fragment.FrameCaptureFragment;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameActivityTest {

    /**
     * The frame replacement opened from the equipment menu's path: a scanned bike has its info
     * asked (rent.power.operation.getBikeBaseInfo); a bike the server refuses shows the server's
     * message and the scan step stays.
     */
    @Test
    public void aRefusedBikeShowsTheMessageAndTheScanStays() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.power.operation.getBikeBaseInfo", 1, "车辆不存在", "null");
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/operation/bike_frame/replace").start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        FrameActivity screen = Robolectric.buildActivity(FrameActivity.class, intent).setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
        for (int i = 0; i < 300 && !"车辆不存在".equals(latestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("E100", backend.last("rent.power.operation.getBikeBaseInfo").json().get("bikeNo").getAsString());
        assertEquals("车辆不存在", latestToast());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.business_evehicle_fragment_container)
                instanceof FrameCaptureFragment);
        backend.stop();
    }

    /** The module's toasts show their text in the toast layout's text view. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }
}
