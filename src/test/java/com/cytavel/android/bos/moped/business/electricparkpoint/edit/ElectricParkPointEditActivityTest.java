package com.cytavel.android.bos.moped.business.electricparkpoint.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * A parking point, opened for editing as the park-point map opens a tapped point: its detail shows
 * with its saved nearby tag chosen, and the renamed point is sent with that tag and closes with OK.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricParkPointEditActivityTest {

    @Test
    public void theRenamedPointIsSentWithItsTag() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            PreferenceUtil.getMaintainEditor(StartSupport.app()).putString("last_city_guid", "C1").commit();
            backend.answer("maint.power.old.getPowerBikeParkingDetail", "{\"guid\":\"K1\",\"name\":\"西湖停车点\",\"address\":\"西湖路1号\","
                    + "\"lat\":30.0,\"lng\":120.0,\"controlPersonGuid\":\"U1\",\"controlPersonName\":\"张三\",\"capacity\":10,"
                    + "\"parkTagInfo\":[],\"parkingTag\":[{\"code\":2,\"value\":\"地铁口\"}]}");
            backend.answer("maint.power.getParkingTag", "[{\"code\":2,\"value\":\"地铁口\"},{\"code\":3,\"value\":\"商场\"}]");
            backend.answer("maint.evBosData.getEvParkBaseInfo", "{\"services\":{}}");

            Activity map = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricParkPointEditActivity.start(map, "K1", 1002);
            ElectricParkPointEditActivity edit = StartSupport.open(shadowOf(map).getNextStartedActivityForResult().intent);
            EditText name = edit.findViewById(R.id.info_scenic_name_edt);
            // the detail and the nearby tags have come (the submit reads the chosen tag from the shown tags)
            ViewGroup nearby = edit.findViewById(R.id.tfl_nearby_tag);
            StartSupport.waitFor(() -> "西湖停车点".contentEquals(name.getText()) && nearby.getChildCount() > 0);

            name.setText("西湖北停车点");
            edit.findViewById(R.id.submit).performClick();
            StartSupport.waitFor(edit::isFinishing);
            JsonObject sent = backend.last("maint.power.addOrUpdateParking").json();
            assertEquals("K1", sent.get("guid").getAsString());
            assertEquals("西湖北停车点", sent.get("name").getAsString());
            assertEquals(2, sent.getAsJsonArray("parkingTag").get(0).getAsJsonObject().get("code").getAsInt());
            assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        } finally {
            backend.stop();
        }
    }
}
