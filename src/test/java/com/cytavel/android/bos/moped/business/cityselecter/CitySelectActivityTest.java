package com.cytavel.android.bos.moped.business.cityselecter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/** The moped city picker, opened for a result as the moped screens open it, lists the user's cities per line of business and hands the picked one back with its tab. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CitySelectActivityTest {

    @Test
    public void switchesToTheMopedCitiesAndHandsThePickBack() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("U1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.dictionary.getOperateCityListService", "{\"areaCityList\":[{\"cityGuid\":\"C1\",\"name\":\"杭州\"}],\"evAreaCityList\":[{\"cityGuid\":\"C2\",\"name\":\"苏州\"}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            CitySelectActivity.start(from, false, true, true, 7);
            ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
            assertEquals(7, started.requestCode);
            CitySelectActivity picker = StartSupport.open(started.intent);
            RecyclerView list = picker.findViewById(R.id.rv_city_list);
            StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("U1", backend.last("maint.dictionary.getOperateCityListService").json().get("guid").getAsString());
            assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_electric_bike_tab).getVisibility());

            picker.findViewById(R.id.tv_electric_bike_tab).performClick();
            RecyclerView.ViewHolder row = row(list, 0);
            assertEquals("苏州", ((TextView) row.itemView.findViewById(R.id.tv_city_name)).getText().toString());
            row.itemView.performClick();

            assertTrue(picker.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("lastSwitchIndex", 0));
            assertTrue(shadowOf(picker).getResultIntent().getStringExtra("selectedCity").contains("C2"));
        } finally {
            backend.stop();
        }
    }

    /** The list's row at that position, as a 480x800 phone lays the screen out (the list scrolled to it). */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(list);
            return list.getHeight() > 0 && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position);
    }
}
