package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The electric-bike scheduling list, opened as the schedule screens open it, lists the schedules and opens one with its bikes. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BikeSchedulingListActivityTest {

    @Test
    public void listsTheSchedulesAndShowsTheBikesOfOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.schedule.getPowerBikeScheduleList", "[{\"guid\":\"S1\",\"createDateName\":\"2026-12-14\",\"openLockCount\":2}]");
            backend.answer("maint.schedule.getPowerBikeSchedule", "{\"bikeList\":[{\"bikeNo\":\"8800001\",\"workTypeName\":\"调度\",\"closeLat\":31.2,\"closeLng\":121.4}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            BikeSchedulingListActivity.start(from, 1);
            BikeSchedulingListActivity list = StartSupport.open(shadowOf(from).getNextStartedActivity());
            ListView schedules = list.findViewById(R.id.scheduling_list);
            StartSupport.waitFor(() -> schedules.getAdapter() != null && schedules.getAdapter().getCount() > 0);
            assertEquals("T1", backend.last("maint.schedule.getPowerBikeScheduleList").token);

            schedules.performItemClick(StartSupport.row(schedules, 0), 0, 0);
            ElectricBikeSchedulingDetailActivity detail = StartSupport.open(shadowOf(list).getNextStartedActivity());
            ListView bikes = detail.findViewById(R.id.scheduling_detail_list);
            StartSupport.waitFor(() -> bikes.getAdapter().getCount() > 0);

            assertEquals("S1", backend.last("maint.schedule.getPowerBikeSchedule").json().get("guid").getAsString());
            View row = StartSupport.row(bikes, 0);
            assertEquals("8800001", ((TextView) row.findViewById(R.id.tv_bike_no)).getText().toString());
            assertEquals("已上报", ((TextView) row.findViewById(R.id.tv_phone_close_lock_pos)).getText().toString());
            assertEquals("未上报", ((TextView) row.findViewById(R.id.tv_vehicle_close_lock_pos)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void comingBackAfterTheNextPageShowsEachScheduleOnce() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            StringBuilder page = new StringBuilder("[");
            for (int i = 0; i < 10; i++) {
                page.append(i == 0 ? "" : ",").append("{\"guid\":\"S").append(i).append("\",\"createDateName\":\"2026-12-14\"}");
            }
            backend.answer("maint.schedule.getPowerBikeScheduleList", page.append("]").toString());

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            BikeSchedulingListActivity.start(from, 1);
            ActivityController<BikeSchedulingListActivity> screen =
                    Robolectric.buildActivity(BikeSchedulingListActivity.class, shadowOf(from).getNextStartedActivity()).setup();
            ListView schedules = screen.get().findViewById(R.id.scheduling_list);
            StartSupport.waitFor(() -> schedules.getFooterViewsCount() > 0);
            StartSupport.row(schedules, 10).performClick();
            StartSupport.waitFor(() -> schedules.getCount() - schedules.getFooterViewsCount() == 20);

            screen.pause().resume();
            StartSupport.waitFor(() -> schedules.getCount() - schedules.getFooterViewsCount() != 20);

            assertEquals(10, schedules.getCount() - schedules.getFooterViewsCount());
        } finally {
            backend.stop();
        }
    }

    /** The list's row at that position, as a 480x800 phone lays the screen out (the list scrolled to it). */}
