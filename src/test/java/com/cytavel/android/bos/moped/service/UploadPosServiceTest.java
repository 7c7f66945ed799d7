package com.cytavel.android.bos.moped.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/**
 * The moped home's on-work location service, started as the home starts it: each fix is sent as a
 * locus point, the first after the start as a move (type 1), the next ones as plain reports (type
 * 0) and only once the user moved 50 m or more from the last sent point.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UploadPosServiceTest {

    @Test
    public void onWorkFixesAreSentAsLocusPoints() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);

            UploadPosService.start(StartSupport.app());
            Intent started;
            do { // the program's start runs its own location service too
                started = shadowOf(StartSupport.app()).getNextStartedService();
            } while (started != null && !UploadPosService.class.getName().equals(started.getComponent().getClassName()));
            assertNotNull(started);
            ServiceController<UploadPosService> service = Robolectric.buildService(UploadPosService.class, started).create().startCommand(0, 1);

            fix(30.0, 120.0);
            StartSupport.waitFor(() -> sent(backend) == 1);
            JsonObject move = backend.last("maint.user.addLocus").json();
            assertEquals(1, move.get("type").getAsInt());
            assertEquals(30.0, move.get("lat").getAsDouble(), 1e-9);
            assertEquals("T1", move.get("token").getAsString());
            // the server took the move: the next fixes are plain reports
            StartSupport.waitFor(() -> !(Boolean) ReflectionHelpers.getField(service.get(), "moveNotify"));

            fix(30.001, 120.0);
            StartSupport.waitFor(() -> sent(backend) == 2);
            assertEquals(0, backend.last("maint.user.addLocus").json().get("type").getAsInt());
            fix(30.0011, 120.0); // about 11 m from the last sent point: not sent
            fix(30.002, 120.0); // about 111 m on: sent
            StartSupport.waitFor(() -> sent(backend) == 3);
            assertEquals(30.002, backend.last("maint.user.addLocus").json().get("lat").getAsDouble(), 1e-9);

            service.destroy();
            fix(31.0, 120.0);
            Thread.sleep(200);
            StartSupport.idle();
            assertEquals(3, sent(backend));
        } finally {
            backend.stop();
        }
    }

    private static long sent(BackendStandIn backend) {
        return backend.requests().stream().filter(r -> "maint.user.addLocus".equals(r.action)).count();
    }

    private static void fix(double lat, double lng) {
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(lat);
        here.setLongitude(lng);
        LocationManagerImpl.getInstance().onLocationChanged(here);
        StartSupport.idle();
    }
}
