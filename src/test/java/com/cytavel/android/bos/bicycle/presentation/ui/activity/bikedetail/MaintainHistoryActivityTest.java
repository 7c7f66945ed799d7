package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A bike's maintenance history, opened from the bike detail's maintenance entry: each record shows its fault tags. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintainHistoryActivityTest {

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
    public void aRecordWithTwoFaultsShowsBothTags() {
        backend.answer("maint.bike.getBicycleInfo", "{\"bikeNo\":\"8600123456\"}");
        backend.answer("maint.user.getBikeMaintainList", "{\"data\":[{\"guid\":\"M1\",\"bikeNo\":\"8600123456\","
                + "\"bosMaintainFault\":[{\"des\":\"刹车失灵\"},{\"des\":\"车铃损坏\"}]}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BikeDetailActivity2.start(caller, "8600123456", false);
        BikeDetailActivity2 detail = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        // the maintenance entry opens the history once the bike's info has come
        StartSupport.waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.getField(detail, "presenter2"), "bikeInfo") != null);
        detail.findViewById(R.id.tv_maintain_history).performClick();
        MaintainHistoryActivity history = StartSupport.open(shadowOf(detail).getNextStartedActivity());
        ListView list = history.findViewById(R.id.xlv_maintain_history_list);
        StartSupport.waitFor(() -> list.findViewById(R.id.tfl_maintain_items) != null);

        TagFlowLayout tags = list.findViewById(R.id.tfl_maintain_items);
        assertEquals(2, tags.getChildCount());
        assertEquals("刹车失灵", tagText(tags, 0));
        assertEquals("车铃损坏", tagText(tags, 1));
        assertEquals("8600123456", backend.last("maint.user.getBikeMaintainList").json().get("bikeNo").getAsString());
    }

    private static String tagText(TagFlowLayout tags, int index) {
        return ((TextView) ((TagView) tags.getChildAt(index)).getTagView()).getText().toString();
    }
}
