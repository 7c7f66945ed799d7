package com.cytavel.android.bos.evehicle.ui.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.ui.frame.fragment.FrameCaptureFragment;
import com.cytavel.android.bos.evehicle.ui.frame.fragment.FrameInfoFragment;
import com.cytavel.android.bos.evehicle.ui.frame.fragment.GetFrameNoFragment;
import com.cytavel.evehicle.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FrameActivityTest {

    /**
     * After the start and login, the frame replacement opened from the equipment menu's path: a
     * scanned bike has its info asked (rent.power.operation.getBikeBaseInfo); a bike the server
     * refuses shows the server's message and the scan step stays.
     */
    @Test
    public void aRefusedBikeShowsTheMessageAndTheScanStays() throws Exception {
        BackendStandIn backend = start();
        backend.answer("rent.power.operation.getBikeBaseInfo", 1, "车辆不存在", "null");
        FrameActivity screen = StartSupport.open("/rent/operation/bike_frame/replace");
        scan(screen);
        StartSupport.waitFor(() -> "车辆不存在".equals(latestToast()));
        assertEquals("E100", backend.last("rent.power.operation.getBikeBaseInfo").json().get("bikeNo").getAsString());
        assertTrue(current(screen) instanceof FrameCaptureFragment);
        backend.stop();
    }

    /**
     * The info step after a found bike shows its bound frame; its button opens the new-frame step,
     * whose frame is checked free (rent.power.bikeFrame.bindResult) and then sent for the bike.
     */
    @Test
    public void theInfoStepLeadsToTheNewFrame() throws Exception {
        BackendStandIn backend = start();
        backend.answer("rent.power.operation.getBikeBaseInfo", "{\"bikeNo\":\"E100\",\"frameNo\":\"F1\"}");
        backend.answer("rent.power.bikeFrame.bindResult", "false");
        FrameActivity screen = StartSupport.open("/rent/operation/bike_frame/replace");
        scan(screen);
        StartSupport.waitFor(() -> current(screen) instanceof FrameInfoFragment);
        ViewGroup info = (ViewGroup) current(screen).getView();
        assertEquals("F1", ((TextView) info.getChildAt(0)).getText().toString());
        info.getChildAt(3).performClick();
        StartSupport.waitFor(() -> current(screen) instanceof GetFrameNoFragment);
        ViewGroup input = (ViewGroup) current(screen).getView();
        ((EditText) input.getChildAt(0)).setText("F2");
        input.getChildAt(2).performClick();
        StartSupport.waitFor(() -> backend.last("rent.power.operation.changeBikeFrame") != null);
        assertEquals("F2", backend.last("rent.power.bikeFrame.bindResult").json().get("frameNo").getAsString());
        BackendStandIn.Request change = backend.last("rent.power.operation.changeBikeFrame");
        assertEquals("E100", change.json().get("bikeNo").getAsString());
        assertEquals("F2", change.json().get("bikeFrameNo").getAsString());
        backend.stop();
    }

    /** The start and login of a user who may change frames. */
    private static BackendStandIn start() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        UserInfo user = new UserInfo();
        user.setMaintUserRole(Collections.singletonList(RentEBikeAuth.RENT_ELECTRIC_CHANGE_FRAME.code));
        DbUserSessionStore.getInstance().saveUserInfo(user);
        // a silent phone: the scan plays no beep
        ((AudioManager) StartSupport.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        return backend;
    }

    private static void scan(FrameActivity screen) {
        ((CaptureFragment) current(screen)).handleDecode(
                new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
    }

    private static Fragment current(FrameActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.business_evehicle_fragment_container);
    }

    /** The module's toasts show their text in the toast layout's text view. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null ? null : (TextView) toast.getView().findViewById(R.id.tv_toast_text);
        return text == null ? null : text.getText().toString();
    }
}
