package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.taskcenter.config.TaskReassignReasonConfig;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskSelectMemberPresenter;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import standin.backend.BackendStandIn;

/**
 * Reassigning tasks: the screen lists the reasons, the person row opens the member picker, whose
 * name search finds a member; confirming sends the tasks, the picked member and the reasons. The
 * picker's grid search filters the city's grids by name, and a grid lists its members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskReassignActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        UBTNoCipherManager.getInstance().init(RuntimeEnvironment.getApplication());
        UBTEventRecorder.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = BackendStandIn.start();
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void reassignsTheTasksToTheMemberFoundByName() {
        backend.answer("maint.grid.list.raw", "[{\"guid\":\"GR1\",\"gridAreaName\":\"东区\"}]");
        backend.answer("maint.grid.members.autocomplete", "[{\"maintUserGuid\":\"U7\",\"maintUserName\":\"张三\"}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskReassignActivity.start(caller, new ArrayList<>(Arrays.asList("T1", "T2")), 5);
        TaskReassignActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView reasons = screen.findViewById(R.id.elv_task_reassign_reason);
        assertEquals(TaskReassignReasonConfig.values().length, reasons.getAdapter().getCount());
        StartSupport.layOut(screen);
        reasons.getChildAt(1).performClick();

        screen.findViewById(R.id.rl_reassign_person_layout).performClick();
        TaskSelectMemberActivity picker = StartSupport.next();
        // typing finds no one until the grids have come (their row shows)
        RecyclerView grids = picker.findViewById(R.id.rv_task_grid_list);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(picker);
            return grids.getChildCount() == 1;
        });
        ((EditText) picker.findViewById(R.id.et_search)).setText("张");
        RecyclerView members = picker.findViewById(R.id.rv_task_member_list);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(picker);
            return members.getChildCount() == 1;
        });
        StartSupport.layOut(picker);
        assertEquals("张", backend.last("maint.grid.members.autocomplete").json().get("memberNamePrefix").getAsString());
        members.getChildAt(0).performClick();
        picker.findViewById(R.id.tv_confirm_btn).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("张三", ((TextView) screen.findViewById(R.id.reassign_person)).getText().toString());

        StartSupport.idle();
        screen.findViewById(R.id.tv_reassign_confirm_btn).performClick();
        StartSupport.waitFor(() -> backend.last("taskCenter.bos.reassignTaskForApp") != null);
        JsonObject sent = backend.last("taskCenter.bos.reassignTaskForApp").json();
        assertEquals("[\"T1\",\"T2\"]", sent.get("orderGuidList").toString());
        assertEquals("U7", sent.get("taskExecutorGuid").getAsString());
        assertEquals("[" + TaskReassignReasonConfig.values()[1].getCode() + "]", sent.get("reassignReasonType").toString());
    }

    @Test
    public void aGridSearchFiltersTheCityGridsAndAGridListsItsMembers() {
        backend.answer("maint.grid.list.raw", "[{\"guid\":\"GR1\",\"gridAreaName\":\"东区\"},{\"guid\":\"GR2\",\"gridAreaName\":\"西区\"}]");
        backend.answer("maint.grid.members.raw", "[{\"maintUserGuid\":\"U8\",\"maintUserName\":\"李四\"}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskSelectMemberActivity.start(caller, 1);
        TaskSelectMemberActivity picker = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView grids = picker.findViewById(R.id.rv_task_grid_list);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(picker);
            return grids.getChildCount() == 2;
        });
        StartSupport.layOut(picker);

        picker.findViewById(R.id.tv_search_type).performClick();
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StartSupport.layOut(types);
        ((RecyclerView) types.findViewById(R.id.rv_pop)).getChildAt(0).performClick();
        assertEquals(TaskSelectMemberPresenter.SearchType.Grid.type, ((TextView) picker.findViewById(R.id.tv_search_type)).getText().toString());

        ((EditText) picker.findViewById(R.id.et_search)).setText("西");
        StartSupport.waitFor(() -> {
            StartSupport.layOut(picker);
            return grids.getChildCount() == 1;
        });
        StartSupport.layOut(picker);
        assertEquals("西区", ((TextView) grids.getChildAt(0).findViewById(R.id.tv_grid_filter_name)).getText().toString());
        grids.getChildAt(0).performClick();
        RecyclerView members = picker.findViewById(R.id.rv_task_member_list);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(picker);
            return members.getChildCount() == 1 && loaded(picker, "GR2");
        });
        StartSupport.layOut(picker);
        assertEquals("GR2", backend.last("maint.grid.members.raw").json().get("gridGuid").getAsString());
        assertEquals("李四", ((TextView) members.getChildAt(0).findViewById(R.id.filter_name)).getText().toString());
    }

    /** Whether the picker holds the grid's members: their answer has been handled. */
    private static boolean loaded(TaskSelectMemberActivity picker, String grid) {
        return ((Map<?, ?>) ReflectionHelpers.getField(picker, "memberCache")).containsKey(grid);
    }
}
