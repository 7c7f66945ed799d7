package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.InspectSiteBean;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord.InspectRecordPresenterImpl;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/** Visiting records (home menu, /bicycle/menu/inspect_record): the user's records of the day, less today's off-work one. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InspectRecordActivityTest {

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

    private static List<String> shownAddresses(InspectRecordActivity screen) {
        // the rows as the screen lays itself out on a 480x800 phone
        StartSupport.layOut(screen);
        RecyclerView list = screen.findViewById(R.id.rv_record_list);
        List<String> addresses = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView address = list.getChildAt(i).findViewById(R.id.inspect_loca);
            if (address != null) {
                addresses.add(address.getText().toString());
            }
        }
        return addresses;
    }

    @Test
    public void todaysRecordsAreListedWithoutTheOffWorkOne() {
        long now = System.currentTimeMillis();
        backend.answer("main.user.getNewInspectionRecord", "[{\"inspectionStatus\":" + VisitingRecordType.SITE_INSPECT.getValue()
                + ",\"createDate\":" + now + ",\"address\":\"西湖站点\"},{\"inspectionStatus\":" + VisitingRecordType.OFF_WORK.getValue()
                + ",\"createDate\":" + now + ",\"address\":\"下班地点\"}]");

        InspectRecordActivity screen = StartSupport.open("/bicycle/menu/inspect_record");
        StartSupport.waitFor(() -> !shownAddresses(screen).isEmpty());

        assertEquals(DateTimeUtils.formatNow("yyyy-MM-dd"), backend.last("main.user.getNewInspectionRecord").json().get("date").getAsString());
        assertEquals("G1", backend.last("main.user.getNewInspectionRecord").json().get("userGuid").getAsString());
        assertEquals(List.of("西湖站点"), shownAddresses(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.empty_view).getVisibility());
    }

    private static Marker marker(InspectRecordActivity screen, Class<?> type, String address) {
        for (Marker marker : ((TextureMapView) ReflectionHelpers.getField(screen, "mAmapView")).getMap().getMapScreenMarkers()) {
            Object object = marker.getObject();
            if (type.isInstance(object) && (address == null || address.equals(((VisitingRecordBean) object).getAddress()))) {
                return marker;
            }
        }
        return null;
    }

    private static String activeRecord(InspectRecordPresenterImpl presenter) {
        Marker active = ReflectionHelpers.getField(presenter, "activeMarker");
        return active == null ? null : ((VisitingRecordBean) active.getObject()).getAddress();
    }

    @Test
    public void theSiteDetailListLeavesTheMapOnTheChosenRecord() {
        long now = System.currentTimeMillis();
        int site = VisitingRecordType.SITE_INSPECT.getValue();
        backend.answer("main.user.getNewInspectionRecord", "[{\"inspectionStatus\":" + site + ",\"createDate\":" + now
                + ",\"address\":\"西湖站点\",\"guid\":\"R1\",\"lat\":30.25,\"lng\":120.15},{\"inspectionStatus\":" + site
                + ",\"createDate\":" + now + ",\"address\":\"滨江站点\",\"guid\":\"R2\",\"lat\":30.2,\"lng\":120.2}]");
        backend.answer("maint.location.getFixedPointAreaByLoginUser", "[{\"guid\":\"S1\",\"areaName\":\"定点一\",\"point\":{\"lat\":30.3,\"lng\":120.1}}]");
        backend.answer("main.user.getFixedPointAreaPunchInRecordList", "{\"areaInfo\":{\"guid\":\"S1\",\"areaName\":\"定点一\"},"
                + "\"list\":[{\"inspectionStatus\":" + site + ",\"createDate\":" + now + ",\"address\":\"定点打卡\",\"guid\":\"R3\"}]}");

        InspectRecordActivity screen = StartSupport.open("/bicycle/menu/inspect_record");
        StartSupport.waitFor(() -> shownAddresses(screen).size() == 2 && marker(screen, InspectSiteBean.class, null) != null);
        InspectRecordPresenterImpl presenter = ReflectionHelpers.getField(screen, "presenter");

        // the user taps the second record's marker on the map, then a site's marker: the list shows the site's records
        presenter.onMarkerClick(marker(screen, VisitingRecordBean.class, "滨江站点"));
        shownAddresses(screen);
        assertEquals("滨江站点", activeRecord(presenter));
        presenter.onMarkerClick(marker(screen, InspectSiteBean.class, null));
        StartSupport.waitFor(() -> shownAddresses(screen).equals(List.of("定点打卡")));

        assertEquals("滨江站点", activeRecord(presenter));
        // the site's one record is the list's last row: no line runs on below its dot
        RecyclerView list = screen.findViewById(R.id.rv_record_list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.line_bottom).getVisibility());
    }
}
