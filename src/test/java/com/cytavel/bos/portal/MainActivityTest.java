package com.cytavel.bos.portal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.presentation.ui.activity.CitySelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {

    @Test
    public void afterLoginHomeShowsAndWorksInTheFirstCityTheServerListsForTheUser() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userName\":\"张三\",\"userPhone\":\"13800000000\"}");
        backend.answer("maint.dictionary.getOperateCityListService",
                "{\"areaCityList\":[{\"cityGuid\":\"city-1\",\"cityCode\":\"021\",\"name\":\"上海市\"}]}");
        backend.answer("user.posture.result", "{\"verifyFlag\":true}");
        backend.answer("maint.monitorMap.hasParkingLine", "{\"open\":false}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        MainActivity home = StartSupport.next();

        TextView city = home.findViewById(R.id.bike_city);
        StartSupport.waitFor(() -> "上海市".equals(city.getText().toString()));
        StartSupport.waitFor(() -> backend.last("maint.work.powerbike.workCity") != null);
        backend.stop();
        assertEquals("city-1", backend.last("maint.work.powerbike.workCity").json().get("cityGuid").getAsString());

        // tapping the city opens the city picker, whose pick the home takes back
        home.findViewById(R.id.bike_city_layout).performClick();
        assertEquals(CitySelectActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
