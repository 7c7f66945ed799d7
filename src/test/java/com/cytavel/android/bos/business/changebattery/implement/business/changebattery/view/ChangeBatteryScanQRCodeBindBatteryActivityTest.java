package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/** The battery scan, opened for a result as the customer-service screen's bind button opens it: its input button opens the battery number entry. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeBatteryScanQRCodeBindBatteryActivityTest {

    @Test
    public void inputButtonOpensTheBatteryNumberEntry() {
        StartSupport.app();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeBatteryScanQRCodeBindBatteryActivity.Companion.launchByTypeForResult(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(ChangeBatteryScanQRCodeBindBatteryActivity.BATTERY_RESULT_CODE, started.requestCode);
        ChangeBatteryScanQRCodeBindBatteryActivity screen = StartSupport.open(started.intent);

        screen.findViewById(R.id.inputCodeButton).performClick();

        ShadowActivity.IntentForResult entry = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChangeBatteryInputCodeBatteryActivity.class.getName(), entry.intent.getComponent().getClassName());
    }
}
