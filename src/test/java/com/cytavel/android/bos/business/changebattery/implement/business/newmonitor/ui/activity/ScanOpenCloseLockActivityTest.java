package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryHome;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The open/close-lock scan, from the battery-swap home's menu: the assist switch belongs to the close-lock tab. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanOpenCloseLockActivityTest {

    @Test
    public void theAssistSwitchShowsOnTheCloseLockTabOnly() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ScanOpenCloseLockActivity screen = ChangeBatteryHome.tap(ChangeBatteryHome.logIn(backend),
                    StartSupport.app().getString(com.syvoro.ebikemaintain.R.string.menu_sweep_open_close_lock));
            View assist = screen.findViewById(R.id.tv_assist);

            // What the tab bar reports when the close-lock tab (position 1) is picked.
            screen.onTabSelect(1);
            assertEquals(View.VISIBLE, assist.getVisibility());
            screen.onTabSelect(0);
            assertEquals(View.GONE, assist.getVisibility());
        } finally {
            backend.stop();
        }
    }
}
