package com.cytavel.android.bos.moped.business.taskcenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import standin.backend.BackendStandIn;

/**
 * Handing tasks over (opened as the task list's multi-select and the task detail open it with the task ids):
 * without a chosen member nothing is sent; with one, the checked reasons and the remark go to the server.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskTakenActivityTest {

    @Test
    public void theTasksGoToTheChosenMemberWithTheReasons() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            TaskTakenActivity.openActivity(from, new ArrayList<>(Arrays.asList("K1", "K2")));
            TaskTakenActivity screen = StartSupport.open(shadowOf(from).getNextStartedActivity());

            ((CheckBox) screen.findViewById(R.id.rb_reason2)).setChecked(true);
            StartSupport.shown(screen, R.id.tv_confirm).performClick();
            StartSupport.idle();
            assertEquals(screen.getString(R.string.business_moped_please_select_guy),
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
            assertNull(backend.last("maint.evBosTask.confirmChange"));

            StartSupport.shown(screen, R.id.layout_next).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(TaskSelectMemberActivity.class.getName(), pick.intent.getComponent().getClassName());
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().putExtra("selectedUserName", "张三").putExtra("selectedUserGuid", "U2"));
            assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_show)).getText().toString());
            ((EditText) screen.findViewById(R.id.remark)).setText("车在河对岸");
            StartSupport.shown(screen, R.id.tv_confirm).performClick();
            StartSupport.waitFor(() -> backend.last("maint.evBosTask.confirmChange") != null);

            JsonObject sent = backend.last("maint.evBosTask.confirmChange").json();
            assertEquals("U2", sent.get("toRotateUserGuid").getAsString());
            assertEquals("[\"K1\",\"K2\"]", sent.get("rotateTaskIds").toString());
            assertEquals("[\"" + screen.getString(R.string.business_moped_task_taken_reason_busy) + "\",\"车在河对岸\"]",
                    sent.get("rotateReasons").toString());
            StartSupport.waitFor(screen::isFinishing);
        } finally {
            backend.stop();
        }
    }
}
