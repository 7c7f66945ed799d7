package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryHome;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The battery exchange map, from the battery-swap home's menu: the user's small areas, listed when the title is tapped. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EBikeBatteryExChangeActivityTest {

    @Test
    public void theHomesItemListsTheSmallAreasUnderTheTitle() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("powerbikebos.BatteryChange.getCurrentStrategyVersion", "{\"strategyName\":\"\"}");
            backend.answer("powerbikebos.BatteryChange.SmallAreaList", "{\"smallAreas\":["
                    + "{\"smallAreaGuid\":\"A1\",\"smallAreaName\":\"西湖片区\"},{\"smallAreaGuid\":\"A2\",\"smallAreaName\":\"滨江片区\"}]}");
            EBikeBatteryExChangeActivity screen = ChangeBatteryHome.tap(ChangeBatteryHome.logIn(backend),
                    StartSupport.app().getString(R.string.app_menu_ebike_battery_exchange_page));
            StartSupport.waitFor(() -> backend.last("powerbikebos.BatteryChange.SmallAreaList") != null);
            assertEquals("guid-1", backend.last("powerbikebos.BatteryChange.SmallAreaList").json().get("userGuid").getAsString());

            // the title lists the areas once the answer has been shown
            StartSupport.waitFor(() -> ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(screen, "areaBeanList")).size() == 2);
            screen.findViewById(R.id.ll_title).performClick();
            StartSupport.waitFor(() -> shadowOf(StartSupport.app()).getLatestPopupWindow() != null);
            PopupWindow areas = shadowOf(StartSupport.app()).getLatestPopupWindow();
            RecyclerView list = areas.getContentView().findViewById(R.id.recycler);
            StartSupport.waitFor(() -> list.getChildCount() == 2);
            assertEquals("西湖片区", ((TextView) list.getChildAt(0).findViewById(R.id.tvAreaName)).getText().toString());
            assertEquals("滨江片区", ((TextView) list.getChildAt(1).findViewById(R.id.tvAreaName)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
