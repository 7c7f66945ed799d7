package com.cytavel.android.bos.moped.business.workorder.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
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

/** A put-in work order, opened as the work-order list opens it, shows its parking station, lock state and validity. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TakeInBikeDetailActivityTest {

    @Test
    public void showsThePutInOrder() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.work.evPutInDetail", "{\"bikeNo\":\"8800001\",\"bikeParkingName\":\"北门停车点\",\"close\":true,\"validity\":1,\"invalidReason\":\"不在停车点内\"}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            TakeInBikeDetailActivity.openActivity(from, "W1");
            TakeInBikeDetailActivity detail = StartSupport.open(shadowOf(from).getNextStartedActivity());
            TextView station = detail.findViewById(R.id.tv_station_name);
            StartSupport.waitFor(() -> station.getText().length() > 0);
            assertEquals("W1", backend.last("maint.work.evPutInDetail").json().get("guid").getAsString());

            assertEquals("北门停车点", station.getText().toString());
            assertEquals("已关锁", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
            assertEquals("无效", ((TextView) detail.findViewById(R.id.tv_validity)).getText().toString());
            assertEquals("不在停车点内", ((TextView) detail.findViewById(R.id.tv_unvalidity_result)).getText().toString());
            assertEquals(View.GONE, detail.findViewById(R.id.layout_take_in_time).getVisibility());
        } finally {
            backend.stop();
        }
    }
}
