package com.cytavel.android.bos.business.changebattery.implement;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.bos.portal.MainActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.config.auth.ChangeBatteryAuth;
import com.syvoro.ebikemaintain.config.auth.ElectricBikeAuth;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;

import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The battery-swap line's home as its user reaches it: a login in a battery-swap city by a user holding the
 * line's roles (its menu checks both the battery-swap and the moped roles), and a tap of a menu item.
 */
public final class ChangeBatteryHome {

    private ChangeBatteryHome() {
    }

    /** Logs in through the login screen and returns the home it moves on to. */
    public static MainActivity logIn(BackendStandIn backend) {
        ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
        StringBuilder roles = new StringBuilder();
        for (ChangeBatteryAuth role : ChangeBatteryAuth.values()) roles.append(role.code).append(',');
        for (ElectricBikeAuth role : ElectricBikeAuth.values()) roles.append(role.code).append(',');
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userName\":\"张三\",\"userPhone\":\"13800000000\","
                + "\"maintUserRole\":[" + roles.substring(0, roles.length() - 1) + "]}");
        backend.answer("maint.dictionary.getOperateCityListService",
                "{\"switchPowerCityList\":[{\"cityGuid\":\"city-1\",\"cityCode\":\"0571\",\"name\":\"杭州市\"}]}");
        backend.answer("user.posture.result", "{\"verifyFlag\":true}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> org.robolectric.Shadows.shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        return StartSupport.next();
    }

    /** Taps the home's menu item of that name (scrolled into view) and opens the screen it starts. */
    public static <T extends Activity> T tap(MainActivity home, String name) {
        RecyclerView menu = home.findViewById(R.id.home_rv);
        StartSupport.waitFor(() -> position(menu, name) >= 0);
        menu.scrollToPosition(position(menu, name));
        StartSupport.waitFor(() -> row(menu, name) != null);
        row(menu, name).performClick();
        return StartSupport.next();
    }

    private static int position(RecyclerView menu, String name) {
        List<?> items = ((com.cytavel.android.component.common.adapter.recycler.MultiViewTypeRecycleAdapter<?>) menu.getAdapter()).getDataSource();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof HomeMenuItem && name.equals(((HomeMenuItem) items.get(i)).getName())) return i;
        }
        return -1;
    }

    private static View row(RecyclerView menu, String name) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = menu.getChildAt(i).findViewById(R.id.tv_menu_name);
            if (text != null && name.contentEquals(text.getText())) return menu.getChildAt(i);
        }
        return null;
    }
}
