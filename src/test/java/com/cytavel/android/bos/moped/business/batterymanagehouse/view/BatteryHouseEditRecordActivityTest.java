package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * The put-out record, opened as a depot's put-out list opens it: a record without its receiver or
 * with a count outside 1 to 9999 stays open with its message, and a complete one closes and keeps
 * its receiver among the recent receivers.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryHouseEditRecordActivityTest {

    @Test
    public void aPutOutRecordNeedsItsReceiverAndACountInRange() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);

            Activity out = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryHouseEditRecordActivity.openActivity(out, 2);
            BatteryHouseEditRecordActivity record = StartSupport.open(shadowOf(out).getNextStartedActivity());
            EditText count = record.findViewById(R.id.tv_product_count);
            EditText receiver = record.findViewById(R.id.tv_product_send);
            count.setText("5");
            StartSupport.shown(record, R.id.btn_finish).performClick();
            assertEquals(record.getString(R.string.please_input_content_complete), toast());

            receiver.setText("李四");
            count.setText("10000");
            StartSupport.shown(record, R.id.btn_finish).performClick();
            assertEquals(record.getString(R.string.amount_must_less_than_one_billion, record.getString(R.string.electric_bike_store_out)), toast());
            assertFalse(record.isFinishing());

            count.setText("9999");
            StartSupport.shown(record, R.id.btn_finish).performClick();
            assertTrue(record.isFinishing());
            assertEquals(Collections.singleton("李四"), PreferenceUtil.getMopedMaintainPrefs(record)
                    .getStringSet("key_battery_history_list", Collections.<String>emptySet()));
        } finally {
            backend.stop();
        }
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }
}
