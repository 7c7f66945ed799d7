package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The cabinet map's filter screen, opened the way the map opens it: the chosen filters are kept and handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterActivityTest {

    private Activity caller;

    @Before
    public void setUp() {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        caller = Robolectric.buildActivity(Activity.class).create().get();
    }

    private FilterActivity open() {
        FilterActivity.Companion.startActivityForResult(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(FilterActivity.class, started).create().start().get();
    }

    @Test
    public void chosenFiltersGoBackToTheCallerAndAreCheckedWhenOpenedAgain() {
        FilterActivity screen = open();
        ((RadioButton) screen.findViewById(R.id.onlineRadioButton)).setChecked(true);
        ((RadioButton) screen.findViewById(R.id.zeroUsefulRadioButton)).setChecked(true);

        screen.findViewById(R.id.confirmTextView).performClick();

        ShadowActivity shown = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shown.getResultCode());
        assertEquals(1, shown.getResultIntent().getIntExtra(FilterActivity.ONLINE_OR_OFFLINE, -1));
        assertEquals(3, shown.getResultIntent().getIntExtra(FilterActivity.BATTERY_STATE, -1));
        assertEquals(0, shown.getResultIntent().getIntExtra(FilterActivity.ENABLE_OR_DISABLE, -1));
        assertTrue(screen.isFinishing());
        assertTrue(((RadioButton) open().findViewById(R.id.onlineRadioButton)).isChecked());
    }

    @Test
    public void resetClearsTheChecksAndTheSavedChoice() {
        FilterActivity screen = open();
        ((RadioButton) screen.findViewById(R.id.offlineRadioButton)).setChecked(true);

        screen.findViewById(R.id.resetTextView).performClick();

        assertFalse(((RadioButton) screen.findViewById(R.id.offlineRadioButton)).isChecked());
        assertFalse(((RadioButton) open().findViewById(R.id.offlineRadioButton)).isChecked());
    }
}
