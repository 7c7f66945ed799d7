package com.cytavel.android.bos.moped.business.batterydemand.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/** The area picker, opened for a result as the battery-demand form opens it, lists the user's areas in the last city and hands the picked small area back. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AreaSingleSelectActivityTest {

    @Test
    public void handsThePickedSmallAreaBack() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("U1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            PreferenceUtil.getCachePrefs(StartSupport.app()).edit().putString("last_city_guid", "C1").commit();
            backend.answer("maint.monitorMap.getGridMemberListByConditionV2", "{\"name\":\"杭州\",\"children\":[{\"name\":\"西湖区\",\"value\":\"B1\",\"children\":[{\"name\":\"北山街\",\"value\":\"S1\"}]}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            AreaSingleSelectActivity.launch(from, 1001);
            ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
            assertEquals(1001, started.requestCode);
            AreaSingleSelectActivity picker = StartSupport.open(started.intent);
            ExpandableListView list = picker.findViewById(R.id.elv_list);
            StartSupport.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
            assertEquals("C1", backend.last("maint.monitorMap.getGridMemberListByConditionV2").json().get("cityGuid").getAsString());
            assertEquals("U1", backend.last("maint.monitorMap.getGridMemberListByConditionV2").json().get("guid").getAsString());

            list.expandGroup(0);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(picker);
                return list.getChildCount() == 2; // the big area and its small area, as the phone shows them
            });
            list.performItemClick(list.getChildAt(1), 1, list.getExpandableListAdapter().getChildId(0, 0));
            View submit = picker.findViewById(R.id.submit);
            assertTrue(submit.getHeight() > 0);
            submit.performClick();

            assertTrue(picker.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            String picked = shadowOf(picker).getResultIntent().getStringExtra(AreaSingleSelectActivity.EXTRA_RESULT_SELECTED_CONDITION);
            assertTrue(picked, picked.contains("S1"));
        } finally {
            backend.stop();
        }
    }
}
