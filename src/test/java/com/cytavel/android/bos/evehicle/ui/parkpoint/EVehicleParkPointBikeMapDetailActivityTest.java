package com.cytavel.android.bos.evehicle.ui.parkpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleParkPointBikeMapDetailActivityTest {

    /**
     * The map detail opened for a point's guid and one of its bikes asks for the point
     * (rent.power.get.launchSpotById) and the bike (rent.power.bike.detail): the point's name is the
     * title, and the bike's card comes up with its number.
     */
    @Test
    public void thePointAndItsBikeAreShown() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.power.get.launchSpotById", "{\"guid\":\"P1\",\"name\":\"文三路投放点\",\"lat\":30.1,\"lng\":120.1}");
        backend.answer("rent.power.bike.detail", "{\"bikeNo\":\"E100\",\"baseInfo\":{},\"bizInfo\":{}}");
        HelloRouter.buildRequest(Robolectric.buildActivity(Activity.class).setup().get(), "/rent/park/detail/map")
                .putExtra("park_point_guid", "P1").putExtra("park_point_bike_ID", "E100").start();
        EVehicleParkPointBikeMapDetailActivity screen = StartSupport.next();
        BottomSheetBehavior<?> sheet = ReflectionHelpers.getField(screen, "bottomSheetBehavior");
        StartSupport.waitFor(() -> "文三路投放点".contentEquals(screen.getTitle()) && sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals("P1", backend.last("rent.power.get.launchSpotById").json().get("launchSpotId").getAsString());
        assertTrue(shows(screen.binding.mBikeDetailView, "E100"));
        backend.stop();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
