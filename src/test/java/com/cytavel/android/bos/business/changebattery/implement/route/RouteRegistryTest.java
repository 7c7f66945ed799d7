package com.cytavel.android.bos.business.changebattery.implement.route;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.DriverActivity;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** The battery-swap module as the start joins it: its Flutter routes. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RouteRegistryTest {

    @Test
    public void theDriverRouteOpensTheDriverHome() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterRouter.INSTANCE.open(caller, new URL("switch/operation/driver/main"));
        assertEquals(DriverActivity.class.getName(), shadowOf(StartSupport.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
