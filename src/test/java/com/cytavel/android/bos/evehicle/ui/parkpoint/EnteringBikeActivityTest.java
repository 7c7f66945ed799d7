package com.cytavel.android.bos.evehicle.ui.parkpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleParkPoint;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.HttpEnteringBike;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeCaptureViewModel;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.evehicle.R;
import com.cytavel.mapbundle.LocationManagerImpl;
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
public class EnteringBikeActivityTest {

    /**
     * Opened by its router path for the chosen park point, the launch scan checks each scanned
     * bike against that point (rent.power.validateBikeRentStatus) and counts it; the next step
     * opens the launch list with the point and the bikes, a row each.
     */
    @Test
    public void aCheckedBikeGoesToTheLaunchList() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.power.validateBikeRentStatus", "{}");
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        EVehicleParkPoint point = new EVehicleParkPoint();
        point.setGuid("P1");
        point.setName("一号点");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/park/in/scan").putExtra("park_point", point).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EnteringBikeActivity screen = Robolectric.buildActivity(EnteringBikeActivity.class, intent).setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);

        TextView count = screen.findViewById(R.id.business_evehicle_scan_count);
        for (int i = 0; i < 300 && !"1".contentEquals(count.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("1", count.getText().toString());
        assertEquals("P1 E100", backend.last("rent.power.validateBikeRentStatus").json().get("launchSpotId").getAsString() + " "
                + backend.last("rent.power.validateBikeRentStatus").json().get("bikeNo").getAsString());
        screen.findViewById(R.id.business_evehicle_scan_next_step).performClick();
        ShadowLooper.idleMainLooper();
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnteringBikeListActivity.class.getName(), list.getComponent().getClassName());
        HttpEnteringBike bikes = JacksonUtils.fromJson(list.getStringExtra("strHttpEnteringBike"), HttpEnteringBike.class);
        assertEquals("P1 一号点 [E100]", bikes.getLaunchSpotId() + " " + bikes.getName() + " " + bikes.getBikeNoList());
        EnteringBikeListActivity shown = Robolectric.buildActivity(EnteringBikeListActivity.class, list).setup().get();
        StartSupport.layOut(shown); // laid out as a 480x800 phone
        RecyclerView rows = shown.findViewById(R.id.entering_bike_list);
        assertEquals("E100", ((TextView) rows.getChildAt(0).findViewById(R.id.business_evehicle_entering_bike_code)).getText().toString());
        backend.stop();
    }

    /**
     * The launch request sent for the scanned bikes carries the located area code in its adCode.
     */
    @Test
    public void theLaunchRequestCarriesTheLocatedAreaCode() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        AMapLocation here = new AMapLocation("gps");
        here.setAdCode("310115");
        LocationManagerImpl.getInstance().onLocationChanged(here);
        EVehicleParkPoint point = new EVehicleParkPoint();
        point.setGuid("P1");
        Application app = RuntimeEnvironment.getApplication();
        HttpEnteringBike bikes = new EnteringBikeCaptureViewModel(app, null).buildEnteringBike(app, point);
        here.setErrorCode(12);
        LocationManagerImpl.getInstance().onLocationChanged(here);
        assertEquals("310115", bikes.getAdCode());
        backend.stop();
    }
}
