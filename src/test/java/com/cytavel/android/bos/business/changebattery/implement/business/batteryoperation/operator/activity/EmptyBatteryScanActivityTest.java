package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The operator's identity-code scan (type 2): the scanned receiver is shown in the dialog, and its button hands the order over at the current place. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EmptyBatteryScanActivityTest {

    @Test
    public void handsOverAtTheCurrentLatitudeAndLongitude() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            DbUserSessionStore.getInstance().saveUserInfo(user);
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(30.25);
            here.setLongitude(120.16);
            LocationManagerImpl.getInstance().onLocationChanged(here);
            backend.answer("switchWarehouse.identification.checkUserIdentityCode", "{\"userGuid\":\"U2\",\"userName\":\"王五\",\"mobile\":\"13900000000\"}");
            backend.answer("switchTransport.handoverOrderService.createHandoverOrder", "{}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            EmptyBatteryScanActivity.startWithBoxes(caller, 2, null, "HO1");
            EmptyBatteryScanActivity screen = StartSupport.next();
            // the camera's surface comes up, as on a phone, and the code is read
            screen.surfaceCreated(((SurfaceView) screen.findViewById(R.id.scanner_view)).getHolder());
            screen.onScanSuccess("ID42");
            View dialog = screen.findViewById(R.id.empty_battery_scan_trans_sure_dialog);
            StartSupport.waitFor(() -> dialog.getVisibility() == View.VISIBLE);

            dialog.findViewById(R.id.empty_battery_scan_trans_button).performClick();
            StartSupport.waitFor(() -> backend.last("switchTransport.handoverOrderService.createHandoverOrder") != null);
            JsonObject sent = backend.last("switchTransport.handoverOrderService.createHandoverOrder").json();
            assertEquals("HO1", sent.get("batteryNo").getAsString());
            assertEquals("30.25", sent.get("dimension").getAsString());
            assertEquals("120.16", sent.get("longitude").getAsString());
        } finally {
            backend.stop();
        }
    }
}
