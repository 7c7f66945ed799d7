package com.cytavel.android.bos.moped.business.batterylock.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The battery-lock opening history lists each bike with its time and whether the lock opened. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpenBatteryLockHistoryActivityTest {

    @Test
    public void listsTheOpeningsAndTheirResults() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("battery.unlock.record", "[{\"bikeNo\":\"8800001\",\"unlockDateStr\":\"10:20\",\"unlockState\":1},"
                    + "{\"bikeNo\":\"8800002\",\"unlockDateStr\":\"10:30\",\"unlockState\":-1,\"unlockFailedDesc\":\"电池仓未响应\"}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            OpenBatteryLockHistoryActivity.openActivity(from);
            OpenBatteryLockHistoryActivity history = StartSupport.open(shadowOf(from).getNextStartedActivity());
            ListView list = history.findViewById(R.id.list_view);
            StartSupport.waitFor(() -> list.getAdapter().getCount() == 2);
            assertEquals("T1", backend.last("battery.unlock.record").json().get("token").getAsString());

            View opened = StartSupport.row(list, 0);
            assertEquals("8800001", ((TextView) opened.findViewById(R.id.open_lock_bike_no)).getText().toString());
            assertEquals("成功", ((TextView) opened.findViewById(R.id.open_lock_operate_result)).getText().toString());
            View failed = StartSupport.row(list, 1);
            assertEquals("10:30", ((TextView) failed.findViewById(R.id.open_lock_operate_time)).getText().toString());
            assertEquals("失败", ((TextView) failed.findViewById(R.id.open_lock_operate_result)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The list's row at that position, as a 480x800 phone lays the screen out (the list scrolled to it). */}
