package com.cytavel.android.bos.moped.business.scanbattery.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The identified battery code, opened as the identify tool opens it, can be corrected (confirm only while there is text) and confirming asks for the manufacturer code scan. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanBatteryResultActivityTest {

    @Test
    public void confirmsTheCodeAndOpensTheManufacturerScan() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ScanBatteryResultActivity.launch(from, 10, null, "860123");
            ScanBatteryResultActivity result = StartSupport.open(shadowOf(from).getNextStartedActivity());
            EditText code = result.findViewById(R.id.et_confirm);
            assertEquals("860123", code.getText().toString());
            assertTrue(result.findViewById(R.id.btn_confirm).isEnabled());
            code.setText("");
            assertFalse(result.findViewById(R.id.btn_confirm).isEnabled());
            code.setText("860124");

            result.findViewById(R.id.btn_confirm).performClick();
            Intent scan = shadowOf(result).getNextStartedActivity();
            assertEquals(ScanFactActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals("860124", scan.getStringExtra(ScanFactActivity.BATTERY_NO));
        } finally {
            backend.stop();
        }
    }
}
