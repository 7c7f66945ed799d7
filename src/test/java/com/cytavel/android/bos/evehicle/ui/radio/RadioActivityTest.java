package com.cytavel.android.bos.evehicle.ui.radio;

import static org.junit.Assert.assertEquals;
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
public class RadioActivityTest {

    /**
     * The radio-box replacement opened from the equipment menu's path: a scanned box number has its
     * bind state asked, and a box that is already in use is refused with its message.
     */
    @Test
    public void aScannedBoxInUseIsRefused() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.power.wirelessBox.bindResult", 0, "true", "null");
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/operation/wireless_box/replace").start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        RadioActivity screen = Robolectric.buildActivity(RadioActivity.class, intent).setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=R1", null, null, BarcodeFormat.QR_CODE), null);
        String inUse = screen.getString(R.string.evehicle_radio_in_use);
        for (int i = 0; i < 100 && !inUse.equals(latestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("R1", backend.last("rent.power.wirelessBox.bindResult").json().get("wirelessNo").getAsString());
        assertEquals(inUse, latestToast());
        backend.stop();
    }

    /** The module's toasts show their text in the toast layout's text view. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }
}
