package com.cytavel.android.bos.bicycle.business.newdetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The new bike detail, opened as its callers open it: the bike's info, its position's marker and its fault list from the server. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BikeDetailActivity2Test {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theBikesInfoMarkerAndFaultsAreShown() {
        backend.answer("maint.bike.getBicycleInfo", "{\"bikeNo\":\"8600123456\",\"bikePosition\":{\"lat\":30.27,\"lng\":120.16},\"userFaults\":[{\"bikeNo\":\"8600123456\",\"exceptionTypeName\":\"刹车失灵\",\"bikePhoto1\":\"" + backend.url() + "/fault1.jpg\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BikeDetailActivity2.start(caller, "8600123456", false);
        BikeDetailActivity2 screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView faults = screen.findViewById(R.id.bike_fault_detail_lv);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return faults.getAdapter() != null && faults.getAdapter().getCount() == 1 && faults.getChildCount() == 1;
        });
        StartSupport.layOut(screen);

        assertEquals("8600123456", backend.last("maint.bike.getBicycleInfo").json().get("bikeNo").getAsString());
        assertEquals(screen.getString(R.string.bike_detail_title, "8600123456"), ((TopBar) screen.findViewById(R.id.top_bar)).getTitleTv().getText().toString());
        TextView title = faults.getChildAt(0).findViewById(R.id.item_title_tv);
        assertEquals("刹车失灵", title.getText().toString());
        AMap map = mapIn(screen.findViewById(R.id.top_mapview)).getMap();
        assertTrue(map.getMapScreenMarkers().stream().anyMatch(m -> m.getPosition() != null
                && m.getPosition().latitude == 30.27 && m.getPosition().longitude == 120.16));
    }

    private static TextureMapView mapIn(View view) {
        if (view instanceof TextureMapView) {
            return (TextureMapView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextureMapView map = mapIn(((ViewGroup) view).getChildAt(i));
            if (map != null) {
                return map;
            }
        }
        return null;
    }
}
