package com.cytavel.android.bos.moped.business.taskcenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.TitleSheetDialog;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import standin.backend.BackendStandIn;

/**
 * Creating a task: the task list's apply button (for a user who may apply for tasks) offers the task kinds,
 * the depot dispatch-out opens its apply screen, and a picked depot with its count is sent for approval
 * with the depot reason's scene; the server's yes closes the screen.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskApplyActivityTest {

    @Test
    public void aDepotDispatchOutIsSentForApproval() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Arrays.asList(ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code,
                    ElectricBikeAuth.TASK_APPLY_MANAGEMENT.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.evBosTask.getMyTask", "{\"total\":0,\"list\":[]}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openActivity(home, TaskCenterActivity.class);
            TaskCenterActivity centre = StartSupport.open(shadowOf(home).getNextStartedActivity());
            StartSupport.shown(centre, R.id.iv_task_list).performClick();
            StartSupport.idle();
            StartSupport.shown(centre, R.id.tvApply).performClick();
            StartSupport.idle();
            TitleSheetDialog sheet = null;
            for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TitleSheetDialog) sheet = (TitleSheetDialog) fragment;
            }
            RecyclerView kinds = sheet.getView().findViewById(R.id.recycler_view);
            TitleSheetDialog kindSheet = sheet;
            StartSupport.waitFor(() -> {
                StartSupport.layOut(kindSheet.getDialog().getWindow().getDecorView());
                return kinds.getChildCount() > 0;
            });
            String depotOut = centre.getString(R.string.business_moped_depot_schedule_out);
            for (int i = 0; i < kinds.getChildCount(); i++) {
                if (depotOut.contentEquals(((TextView) kinds.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                    kinds.getChildAt(i).performClick();
                    break;
                }
            }
            ShadowActivity.IntentForResult started = shadowOf(centre).getNextStartedActivityForResult();
            assertEquals(TaskApplyActivity.class.getName(), started.intent.getComponent().getClassName());

            TaskApplyActivity apply = StartSupport.open(started.intent);
            RecyclerView rows = apply.findViewById(R.id.rv_task);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(apply);
                return rows.getChildCount() > 0;
            });
            // the list's footer adds a depot: the depot picker hands back the chosen one
            StartSupport.shown(apply, R.id.fl_add_station).performClick();
            ShadowActivity.IntentForResult picker;
            do {
                picker = shadowOf(apply).getNextStartedActivityForResult();
            } while (!StationChooseActivity.class.getName().equals(picker.intent.getComponent().getClassName()));
            shadowOf(apply).receiveResult(picker.intent, Activity.RESULT_OK,
                    new Intent().putExtra("select_datas_extra", "[{\"guid\":\"D1\",\"parkingName\":\"一号仓\",\"bikeAmount\":30}]"));
            StartSupport.waitFor(() -> {
                StartSupport.layOut(apply);
                return rows.getChildCount() > 1;
            });
            ((EditText) rows.getChildAt(0).findViewById(R.id.et_input)).setText("5");
            assertTrue(apply.findViewById(R.id.tv_confirm_btn).isEnabled());
            StartSupport.shown(apply, R.id.tv_confirm_btn).performClick();
            StartSupport.waitFor(apply::isFinishing);

            JsonObject sent = backend.last("maint.evBosTask.approve").json();
            assertEquals(19, sent.get("taskType").getAsInt());
            assertEquals(25, sent.get("taskScene").getAsInt());
            JsonObject depot = sent.getAsJsonArray("approveList").get(0).getAsJsonObject();
            assertEquals("D1", depot.get("locationGuid").getAsString());
            assertEquals(5, depot.get("dispatchNum").getAsInt());
            assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        } finally {
            backend.stop();
        }
    }
}
