package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/** The district picker, opened for a result as its caller opens it: it lists the last city's districts and hands the tapped one back on confirm. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CityPickDialogActivityTest {

    @Test
    public void listsTheCitysDistrictsAndHandsTheChosenOneBack() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            PreferencesHelper.getEditor(StartSupport.app()).putString("last_city_guid", "CITY1").commit();
            backend.answer("easybike.dictionary.getCountyListModel", "[{\"id\":\"1\",\"guid\":\"D1\",\"name\":\"西湖区\"}]");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CityPickDialogActivity.Companion.openActivity(caller);
            Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
            Activity screen = StartSupport.open(started);
            RecyclerView districts = screen.findViewById(R.id.district_recycler);
            StartSupport.waitFor(() -> districts.getChildCount() == 1);

            assertEquals("CITY1", backend.last("easybike.dictionary.getCountyListModel").json().get("cityGuid").getAsString());
            districts.getChildAt(0).performClick();
            assertEquals("西湖区", ((TextView) screen.findViewById(R.id.tv_district)).getText().toString());
            screen.findViewById(R.id.confirm_btn).performClick();

            ShadowActivity shown = shadowOf(screen);
            assertEquals(CityPickDialogActivity.SELECT_REQUEST_CODE, shown.getResultCode());
            assertEquals("D1", shown.getResultIntent().getStringExtra("districtId"));
            assertTrue(screen.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
