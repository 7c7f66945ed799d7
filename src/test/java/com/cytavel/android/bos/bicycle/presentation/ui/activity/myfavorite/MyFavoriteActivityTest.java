package com.cytavel.android.bos.bicycle.presentation.ui.activity.myfavorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** Favourites (the menu's /bicycle/menu/own_attention): the followed bikes from the server; a tap opens the bike's detail. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyFavoriteActivityTest {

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
    public void theFollowedBikesAreListedAndATapOpensTheBikesDetail() {
        backend.answer("maint.bike.getFollowGroups", "[]");
        backend.answer("maint.follow.getBikeList", "{\"followCount\":\"1\",\"follows\":[{\"bikeId\":\"8600123456\",\"bikeStatus\":1}]}");

        MyFavoriteActivity screen = StartSupport.open("/bicycle/menu/own_attention");
        ListView list = screen.findViewById(R.id.bike_list);
        StartSupport.waitFor(() -> list.getAdapter().getCount() == 1);

        assertEquals(screen.getString(R.string.my_favorite_bike_sum, "1"), ((TextView) screen.findViewById(R.id.tv_bike_sum)).getText().toString());
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.ll_my_favorite_item).performClick();
        ShadowActivity.IntentForResult detail = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BikeDetailActivity2.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("8600123456", detail.intent.getStringExtra("bikeNo"));
        assertEquals(1004, detail.requestCode);
    }

    @Test
    public void theGroupMenusAddEntryOpensTheInputDialog() {
        backend.answer("maint.bike.getFollowGroups", "[]");

        MyFavoriteActivity screen = StartSupport.open("/bicycle/menu/own_attention");
        StartSupport.waitFor(() -> {
            screen.onTitleClick();
            return screen.findViewById(R.id.gl_my_favorite_group) != null;
        });
        GridView groups = screen.findViewById(R.id.gl_my_favorite_group);
        int add = groups.getAdapter().getCount() - 1;
        groups.getAdapter().getView(add, null, groups).findViewById(R.id.cl_menu_item).performClick();
        StartSupport.idle();

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.my_favorite_add_title), dialog.getTitleView().getText().toString());
    }
}
