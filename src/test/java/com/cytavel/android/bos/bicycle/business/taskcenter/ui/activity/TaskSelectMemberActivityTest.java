package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The member picker, opened for a result as the task detail opens it: the city's grids and the first
 * grid's members; a typed name searches the city's members, and the one picked goes back to the caller.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskSelectMemberActivityTest {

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
        StartSupport.app().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE).edit().putString("last_city_guid", "C1").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTypedNameFindsTheCitysMemberAndThePickedOneGoesBack() {
        backend.answer("maint.grid.list.raw", "[{\"guid\":\"GR1\",\"gridAreaName\":\"西湖网格\"}]");
        backend.answer("maint.grid.members.raw", "[{\"maintUserGuid\":\"U1\",\"maintUserName\":\"张三\"}]");
        backend.answer("maint.grid.members.autocomplete", "[{\"maintUserGuid\":\"U2\",\"maintUserName\":\"李四\"}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskSelectMemberActivity.start(caller, 2002);
        TaskSelectMemberActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView members = screen.findViewById(R.id.rv_task_member_list);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return members.getChildCount() == 1 && "张三".equals(name(members));
        });
        StartSupport.layOut(screen);
        assertEquals("GR1", backend.last("maint.grid.members.raw").json().get("gridGuid").getAsString());

        ((EditText) screen.findViewById(R.id.et_search)).setText("李");
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return members.getChildCount() == 1 && "李四".equals(name(members));
        });
        StartSupport.layOut(screen);
        assertEquals("李", backend.last("maint.grid.members.autocomplete").json().get("memberNamePrefix").getAsString());
        assertEquals("C1", backend.last("maint.grid.members.autocomplete").json().get("cityGuid").getAsString());

        members.getChildAt(0).performClick();
        screen.findViewById(R.id.tv_confirm_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("U2", shadowOf(screen).getResultIntent().getStringExtra("selectedUserGuid"));
    }

    @Test
    public void aTypedNameFindsAMemberWhenTheCityHasNoGrids() {
        backend.answer("maint.grid.list.raw", "[]");
        backend.answer("maint.grid.members.autocomplete", "[{\"maintUserGuid\":\"U2\",\"maintUserName\":\"李四\"}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskSelectMemberActivity.start(caller, 2002);
        TaskSelectMemberActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        StartSupport.waitFor(() -> backend.last("maint.grid.list.raw") != null);

        ((EditText) screen.findViewById(R.id.et_search)).setText("李");
        RecyclerView members = screen.findViewById(R.id.rv_task_member_list);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return members.getChildCount() == 1 && "李四".equals(name(members));
        });
        assertEquals("李", backend.last("maint.grid.members.autocomplete").json().get("memberNamePrefix").getAsString());
    }

    private static String name(RecyclerView members) {
        return ((TextView) members.getChildAt(0).findViewById(R.id.filter_name)).getText().toString();
    }
}
