package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

/** A recycling record of the history list (its presenter's addRecycling): the record's bikes from the server, with their aliases. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BikeRecyclingHistoryDetailActivityTest {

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

    @Test
    public void theRecordsBikesAreListedWithTheirMarkingAndRecyclingPerson() {
        backend.answer("maint.recycle.detail", "{\"bikeList\":[{\"bikeNo\":\"8600100\",\"markPersonName\":\"张三\",\"recyclePersonName\":\"李四\"}]}");
        backend.answer("bike.alias.translationBikeNos", "[{\"bikeNo\":\"8600100\",\"aliasNo\":\"A9\"}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BikeRecyclingHistoryDetailActivity.launch(caller, "R1", "2026-12", 1);
        BikeRecyclingHistoryDetailActivity screen = StartSupport.next();
        ListView list = screen.findViewById(R.id.list_view);
        StartSupport.waitFor(() -> list.getAdapter().getCount() == 1);

        assertEquals("R1", backend.last("maint.recycle.detail").json().get("bikeRecycleGuid").getAsString());
        assertEquals("2026-12", backend.last("maint.recycle.detail").json().get("recordDate").getAsString());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("A9\n8600100", ((TextView) row.findViewById(R.id.bike_no)).getText().toString());
        assertEquals("张三", ((TextView) row.findViewById(R.id.mark_person)).getText().toString());
        assertEquals("李四", ((TextView) row.findViewById(R.id.recycling_person)).getText().toString());
    }
}
