package com.cytavel.android.bos.location.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.location.pos.view.service.UploadPosService;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Positions from the location client reach the listeners that modules add through the location service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationServiceTest {

    private static AMapLocation fix(double lat, double lng, int errorCode) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setErrorCode(errorCode);
        return location;
    }

    @Test
    public void positionsReachAddedListenersUntilRemoved() {
        TraceHost.attach();
        LocationService service = LocationServiceFactory.getService();
        assertTrue(service instanceof LocationServiceImpl);
        final List<Location> received = new ArrayList<>();
        LocationListener listener = received::add;
        service.addLocationChangedListener(listener);
        service.addLocationChangedListener(listener);

        // The AMap client hands each fix to the location manager; a failed fix reaches no one.
        LocationManagerImpl.getInstance().onLocationChanged(fix(22.54, 114.05, 0));
        LocationManagerImpl.getInstance().onLocationChanged(fix(0, 0, 12));
        assertEquals(1, received.size());
        assertEquals(22.54, received.get(0).getLatitude(), 1e-9);
        assertEquals(114.05, received.get(0).getLongitude(), 1e-9);

        ((LocationServiceImpl) service).removeLocationChangedListener(listener);
        LocationManagerImpl.getInstance().onLocationChanged(fix(22.55, 114.06, 0));
        assertEquals(1, received.size());
    }

    @Test
    public void uploadStartsAndStopsThePositionService() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        LocationServiceFactory.getService().startUploadLocation(app);
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(UploadPosService.class.getName(), started.getComponent().getClassName());
        LocationServiceFactory.getService().stopUploadLocation(app);
        Intent stopped = Shadows.shadowOf(app).getNextStoppedService();
        assertEquals(UploadPosService.class.getName(), stopped.getComponent().getClassName());
    }
}
