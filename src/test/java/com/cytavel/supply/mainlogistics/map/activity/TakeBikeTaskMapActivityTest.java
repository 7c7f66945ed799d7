package com.cytavel.supply.mainlogistics.map.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.router.HelloRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The supply take-bike map, opened by its router path, shows the locked bikes of the task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TakeBikeTaskMapActivityTest {

    @Test
    public void pathOpensTheMapWithTheLockedBikesOnly() {
        BasePlatformBackActivityTest.startApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String items = "{\"datas\":[{\"operationBikeNo\":\"B100\",\"lockStatus\":true,\"lockTime\":1700000000000,\"closeLat\":22.54,\"closeLng\":114.05},"
                + "{\"operationBikeNo\":\"B200\",\"lockStatus\":false,\"closeLat\":22.55,\"closeLng\":114.06}]}";
        HelloRouter.buildRequest(from, "/supply/map/take_bike").putExtra("operationItems", items).start();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(TakeBikeTaskMapActivity.class.getName(), started.getComponent().getClassName());

        TakeBikeTaskMapActivity screen = Robolectric.buildActivity(TakeBikeTaskMapActivity.class, started).create().get();
        List<Marker> markers = screen.mapView.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertTrue(markers.get(0).getTitle().startsWith("车辆编号：B100\n关锁时间："));
        assertEquals(22.54, markers.get(0).getPosition().latitude, 1e-9);
    }
}
