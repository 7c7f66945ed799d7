package com.cytavel.android.bos.moped.business.galaxy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.networking.http.core.AuthInfoProvider;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * Galaxy put-in, opened as its home menu item opens it: a business type opens its put-in map,
 * which lists the stations the server allows; put-in is offered only within 100 m of the chosen
 * station, and creates the task whose bikes the scan screen then takes.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GalaxyActivityTest {

    @Test
    public void aTypesMapPutsInAtANearStation() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            // the moped module's coroutine services reach the gateway the network config names
            NetworkConfig config = new NetworkConfig();
            config.setAppId(backend.url() + "/gateway");
            config.setEncryptionEnabled(false);
            config.setAuthInfoProvider(new AuthInfoProvider() {
                public String getAccessToken() {
                    return "T1";
                }

                public String getUserId() {
                    return "G1";
                }

                public String getDeviceId() {
                    return "D1";
                }
            });
            NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), config, "dev");
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(30.0);
            here.setLongitude(120.0);
            LocationManagerImpl.getInstance().onLocationChanged(here);
            backend.answer("power.putIn.getBikeType", "[{\"name\":\"新车投放\",\"msg\":\"投放新车\",\"code\":3}]");
            backend.answer("power.close.getAllowType", "{\"allowServiceArea\":false,\"allowParking\":true,\"parkingList\":["
                    + "{\"guid\":\"S1\",\"name\":\"近站\",\"points\":[],\"point\":{\"lat\":30.0,\"lng\":120.0},\"count\":4},"
                    + "{\"guid\":\"S2\",\"name\":\"远站\",\"points\":[],\"point\":{\"lat\":30.1,\"lng\":120.0},\"count\":2}]}");
            backend.answer("power.putIn.addPutInTask", "\"B1\"");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            GalaxyActivity types = StartSupport.open(new Intent(from, GalaxyActivity.class));
            RecyclerView typeList = types.findViewById(R.id.bikeTypesView);
            StartSupport.waitFor(() -> StartSupport.laidOut(types) && typeList.getChildCount() == 1);
            typeList.getChildAt(0).performClick();
            Intent mapIntent = shadowOf(types).getNextStartedActivity();
            assertEquals(GalaxyMapActivity.class.getName(), mapIntent.getComponent().getClassName());

            GalaxyMapActivity map = StartSupport.open(mapIntent);
            RecyclerView stations = map.findViewById(R.id.choicesView);
            StartSupport.waitFor(() -> StartSupport.laidOut(map) && stations.getChildCount() == 2);
            assertEquals(3, backend.last("power.close.getAllowType").json().get("code").getAsInt());
            TextView putin = map.findViewById(R.id.putinBtn);
            stations.getChildAt(1).performClick();
            assertFalse(putin.isEnabled());
            stations.getChildAt(0).performClick();
            assertTrue(putin.isEnabled());

            putin.performClick();
            StartSupport.waitFor(() -> shadowOf(map).peekNextStartedActivity() != null);
            Intent scan = shadowOf(map).getNextStartedActivity();
            assertEquals(GalaxyScanBikeActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals(3, backend.last("power.putIn.addPutInTask").json().get("businessType").getAsInt());
            assertEquals("S1", backend.last("power.putIn.addPutInTask").json().get("parkingGuid").getAsString());
        } finally {
            backend.stop();
        }
    }
}
