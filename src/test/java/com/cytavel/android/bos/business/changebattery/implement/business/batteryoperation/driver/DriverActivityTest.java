package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The driver home, opened the way its route opens it: the operation tab first, the voucher tab on a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverActivityTest {

    @Test
    public void opensOnTheOperationTabAndSwitchesToVouchers() {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        DriverActivity.Companion.start(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("offWork", false));

        DriverActivity screen = Robolectric.buildActivity(DriverActivity.class, started).create().start().resume().get();
        assertTrue(((RadioButton) screen.findViewById(R.id.driverOperation)).isChecked());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.businessFragmentContainer) instanceof DriverOperationFragment);

        screen.findViewById(R.id.voucherOperationView).performClick();

        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.businessFragmentContainer) instanceof VoucherFragment);
        assertFalse(((RadioButton) screen.findViewById(R.id.driverOperation)).isChecked());
        assertEquals(7030, com.cytavel.android.bos.publicbundle.preference.PreferencesHelper.getPreferences(screen).getInt("userRolePosition", 0));
    }
}
