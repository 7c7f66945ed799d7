package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LaunchSpotAddress;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import standin.backend.BackendStandIn;

/**
 * A competition dispatch task, as the task centre's create dialog opens it: the launch spot picked on the
 * map, the bike count, a later time today and the executor picked are sent, and the screen closes.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateCompetitionDispatchTaskActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static CreateCompetitionDispatchTaskActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CreateCompetitionDispatchTaskActivity.companion.launch(caller);
        return StartSupport.open(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void theSpotCountTimeAndExecutorAreSent() {
        backend.answer("taskCenter.bos.createTask", "{\"guid\":\"T3\"}");
        CreateCompetitionDispatchTaskActivity screen = open();

        screen.findViewById(R.id.rl_task_location_layout).performClick();
        ShadowActivity.IntentForResult map = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectAddressMapActivity.class.getName(), map.intent.getComponent().getClassName());
        assertEquals(1, map.intent.getIntExtra("select_address_type", 0));
        LaunchSpotAddress spot = new LaunchSpotAddress(30.27, 120.15, "文三路1号", "C1", "P1", "文三路投放点");
        shadowOf(screen).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("extra_key_select_location", spot));
        assertEquals("文三路1号", ((TextView) screen.findViewById(R.id.tv_task_location)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_schedule_bike_count)).setText("15");

        // the dispatch time: today, at a later minute than now
        screen.findViewById(R.id.rl_task_dispatch_time_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_btn).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        ((AlertDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        screen.findViewById(R.id.rl_task_person_layout).performClick();
        ShadowActivity.IntentForResult member = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(TaskSelectMemberActivity.class.getName(), member.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(member.intent, Activity.RESULT_OK,
                new Intent().putExtra("selectedUserName", "王五").putExtra("selectedUserGuid", "U5"));
        assertEquals("王五", ((TextView) screen.findViewById(R.id.tv_task_person)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_task_comments)).setText("赛前调度");

        screen.findViewById(R.id.tv_create_task_btn).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject task = backend.last("taskCenter.bos.createTask").json();
        assertEquals(TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.getStrValue(), task.get("taskCode").getAsString());
        assertEquals("C1", task.get("cityGuid").getAsString());
        assertEquals("P1", task.get("spotGuid").getAsString());
        assertEquals("文三路1号", task.get("address").getAsString());
        assertEquals(15, task.get("bikeCount").getAsInt());
        assertEquals("U5", task.get("executorGuid").getAsString());
        assertEquals("赛前调度", task.get("remark").getAsString());
        Calendar sent = Calendar.getInstance();
        sent.setTimeInMillis(task.get("dispatchTime").getAsLong());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), sent.get(Calendar.DAY_OF_YEAR));
        assertEquals(23, sent.get(Calendar.HOUR_OF_DAY));
        assertEquals(59, sent.get(Calendar.MINUTE));
    }

    @Test
    public void aPhotoThatFailsToUploadShowsTheNetworkError() throws Exception {
        backend.answer("maint.upload.uploadAndCompress", 1, "上传失败", null);
        CreateCompetitionDispatchTaskActivity screen = open();
        screen.findViewById(R.id.rl_task_location_layout).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("extra_key_select_location", new LaunchSpotAddress(30.27, 120.15, "文三路1号", "C1", "P1", "文三路投放点")));
        screen.findViewById(R.id.rl_task_dispatch_time_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_btn).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        ((AlertDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.rl_task_person_layout).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("selectedUserName", "王五").putExtra("selectedUserGuid", "U5"));
        File photo = new File(StartSupport.app().getCacheDir(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.showTip(photo.getAbsolutePath());

        screen.findViewById(R.id.tv_create_task_btn).performClick();
        StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals(screen.getString(R.string.network_error), toast.getText().toString());
        assertNull(backend.last("taskCenter.bos.createTask"));
    }

    @Test
    public void withoutASpotNothingIsSent() {
        CreateCompetitionDispatchTaskActivity screen = open();
        screen.findViewById(R.id.tv_create_task_btn).performClick();
        StartSupport.idle();

        assertNull(backend.last("taskCenter.bos.createTask"));
        assertEquals(false, screen.isFinishing());
    }
}
