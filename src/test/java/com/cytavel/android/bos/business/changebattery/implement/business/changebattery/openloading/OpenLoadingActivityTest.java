package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.openloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

import standin.backend.BackendStandIn;

/** The loading screen's contact row: without the call permission, the tap asks for it (AndPermission's request starts) and the dialer waits for the grant. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpenLoadingActivityTest {

    @Test
    public void theContactTapAsksForTheCallPermission() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OpenLoadingActivity.Companion.launch(caller, "CAB1", 0, null, "W1", "B1");
            Activity screen = StartSupport.next();
            // the request's bridge runs in its own process on a phone: here it is bound, not run
            ShadowApplication app = shadowOf(StartSupport.app());
            app.declareActionUnbindable(screen.getPackageName() + ".andpermission.bridge");
            int bound = app.getBoundServiceConnections().size();

            // the row shows once the request has been answered (it is hidden while loading)
            StartSupport.waitFor(() -> screen.findViewById(R.id.contact_view).getVisibility() == View.VISIBLE);
            StartSupport.shown(screen, R.id.contact_view).performClick();
            StartSupport.waitFor(() -> app.getBoundServiceConnections().size() > bound);
            assertNull(app.getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void notTheUsersBatteryOffersTheRetry() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OpenLoadingActivity.Companion.launch(caller, "CAB1", 0, null, "W1", "B1");
            OpenLoadingActivity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.contact_view).getVisibility() == View.VISIBLE);

            // the door check answers that the scanned battery is not the user's
            screen.onBatteryScanned(screen.getString(R.string.change_battery_battery_unmatch));
            View retry = StartSupport.shown(screen, R.id.option_button);
            assertEquals(View.VISIBLE, retry.getVisibility());
            retry.performClick();
            StartSupport.waitFor(() -> backend.last("switchpower.bos.user.reOpenrGrid") != null);
        } finally {
            backend.stop();
        }
    }
}
