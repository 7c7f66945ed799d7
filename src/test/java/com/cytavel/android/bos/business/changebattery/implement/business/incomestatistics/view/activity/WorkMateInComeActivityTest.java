package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * Income, opened as the home menu's income item opens it: the user's weeks, a checked day's detail with its hand-work
 * items, and the hand-work amount's changes in their dialog.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WorkMateInComeActivityTest {

    @Test
    public void showsTheWeeksThenADaysHandWork() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(new ArrayList<>(Collections.singletonList(7149)));
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("maint.salary.list", "[{\"dateRange\":\"12.07-12.13\",\"salaryCount\":\"300\",\"salaryChecked\":1,"
                    + "\"salaryCheckedStr\":\"已核算\",\"salaryList\":[{\"dateStr\":\"12.08\",\"dateWeekStr\":\"周二\","
                    + "\"dateTimestamp\":1765152000000,\"dailySalaryCount\":\"100\",\"salaryChecked\":1,\"salaryCheckedStr\":\"已核算\"}]}]");
            backend.answer("maint.salary.day.detaillist", "{\"salaryChecked\":1,\"salaryCount\":\"100\","
                    + "\"handwork\":{\"handworkSalaryGuid\":\"H1\",\"handworkSalaryCount\":\"30\",\"oilFeeSubsidy\":\"20\",\"fine\":\"-5\"}}");
            backend.answer("maint.salary.handwork.changedetail",
                    "[{\"datetime\":\"12.08 09:30\",\"amount\":\"10\",\"content\":\"油补\",\"remark\":\"补录\"}]");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openWorkMateInComeActivity(caller);
            Activity income = StartSupport.next();
            StartSupport.waitFor(() -> StartSupport.rows(income, R.id.week_data_tv).size() == 1);
            View week = StartSupport.rows(income, R.id.week_data_tv).get(0);
            assertEquals("12.07-12.13", ((TextView) week.findViewById(R.id.week_data_tv)).getText().toString());

            ViewGroup days = week.findViewById(R.id.week_data_view);
            days.getChildAt(1).performClick(); // the first day, after the time line
            Activity day = StartSupport.next();
            StartSupport.waitFor(() -> backend.last("maint.salary.day.detaillist") != null);
            RecyclerView detail = day.findViewById(R.id.contain_list);
            StartSupport.waitFor(() -> StartSupport.layOut(day) != null && detail.getChildCount() == 2);
            assertEquals(1765152000000L, backend.last("maint.salary.day.detaillist").json().get("date").getAsLong());

            View handWork = detail.getChildAt(1);
            assertEquals("30元", ((TextView) handWork.findViewById(R.id.money_tv)).getText().toString());
            handWork.findViewById(R.id.down_iv).performClick();
            ViewGroup shown = (ViewGroup) ((ViewGroup) handWork).getChildAt(((ViewGroup) handWork).getChildCount() - 1);
            assertEquals(2, shown.getChildCount()); // only the items with an amount: the oil fee and the fine
            assertEquals(day.getString(R.string.change_battery_income_hand_work_yb_str),
                    ((TextView) shown.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
            assertEquals("-5元", ((TextView) shown.getChildAt(1).findViewById(R.id.count_tv)).getText().toString());

            handWork.findViewById(R.id.tip_iv).performClick();
            StartSupport.waitFor(() -> backend.last("maint.salary.handwork.changedetail") != null);
            JsonObject sent = backend.last("maint.salary.handwork.changedetail").json();
            assertEquals("H1", sent.get("handworkSalaryGuid").getAsString());
            assertTrue(backend.last("maint.salary.list").json().has("cityGuid"));
            StartSupport.waitFor(() -> changeList(day) != null && changeList(day).getChildCount() == 1);
            View change = changeList(day).getChildAt(0);
            assertEquals("10元", ((TextView) change.findViewById(R.id.money_tv)).getText().toString());
            assertEquals("变更原因：补录", ((TextView) change.findViewById(R.id.change_case_tv)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aUserWithOnlyTheMateRoleSeesTheColleagues() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(new ArrayList<>(Collections.singletonList(7150)));
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("maint.salary.subordinate", "[{\"guid\":\"U7\",\"userName\":\"王五\",\"userOfficeName\":\"运维\"}]");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openWorkMateInComeActivity(caller);
            Activity income = StartSupport.next();
            StartSupport.waitFor(() -> StartSupport.rows(income, R.id.tv_name).size() == 1);
            assertEquals("王五", ((TextView) StartSupport.rows(income, R.id.tv_name).get(0).findViewById(R.id.tv_name)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The hand-work change dialog's list, once the tip's answer has opened it. */
    private static RecyclerView changeList(Activity day) {
        for (Fragment shown : ((FragmentActivity) day).getSupportFragmentManager().getFragments()) {
            if (shown.getView() != null && shown.getView().findViewById(R.id.info_list_view) != null) {
                return shown.getView().findViewById(R.id.info_list_view);
            }
        }
        return null;
    }
}
