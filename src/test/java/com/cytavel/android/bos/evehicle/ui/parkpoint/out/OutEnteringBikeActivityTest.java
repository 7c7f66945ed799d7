package com.cytavel.android.bos.evehicle.ui.parkpoint.out;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.model.entity.outentering.OutEnteringBean;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleParkPoint;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutEnteringBikeActivityTest {

    /**
     * Opened by its router path for a park point, the out-entering scan checks each scanned bike
     * against that point (rent.bos.validateOutLaunchSpot) and counts it; the next step hands the point
     * and the bikes to the confirm screen, which lists each bike with its button to leave it out.
     */
    @Test
    public void aCheckedBikeGoesToTheConfirmScreen() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.validateOutLaunchSpot", "{}");
        // a silent phone: the scan plays no beep
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        EVehicleParkPoint point = new EVehicleParkPoint();
        point.setGuid("P1");
        point.setName("一号点");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/park/out/scan").putExtra("park_point", point).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        OutEnteringBikeActivity screen = Robolectric.buildActivity(OutEnteringBikeActivity.class, intent).setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);

        TextView count = screen.findViewById(R.id.business_evehicle_scan_count);
        for (int i = 0; i < 100 && !"1".contentEquals(count.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("1", count.getText().toString());
        assertEquals("P1", backend.last("rent.bos.validateOutLaunchSpot").json().get("launchSpotGuid").getAsString());
        screen.findViewById(R.id.business_evehicle_scan_next_step).performClick();
        ShadowLooper.idleMainLooper();
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(OutEnteringConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        OutEnteringBean bean = confirm.getParcelableExtra("park_point");
        assertEquals("P1", bean.getStoreGuid());
        assertEquals("E100", bean.getBikeNos().get(0));
        OutEnteringConfirmActivity shown = Robolectric.buildActivity(OutEnteringConfirmActivity.class, confirm).setup().get();
        StartSupport.layOut(shown); // laid out as a 480x800 phone
        RecyclerView rows = shown.findViewById(R.id.entering_bike_list);
        assertEquals(screen.getString(R.string.business_evehicle_out_entering_item_cancel_out),
                ((TextView) rows.getChildAt(0).findViewById(R.id.business_evehicle_entering_bike_lise_btn)).getText().toString());
        backend.stop();
    }
}
