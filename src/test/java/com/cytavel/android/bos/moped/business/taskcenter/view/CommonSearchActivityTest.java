package com.cytavel.android.bos.moped.business.taskcenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import standin.backend.BackendStandIn;

/** The point search, opened for a result as the parking-station picker opens it, finds parking points by name in the user's city and hands the picked one back. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CommonSearchActivityTest {

    @Test
    public void findsAParkingPointByNameAndHandsItBack() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            PreferenceUtil.getMaintainPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1").commit();
            backend.answer("maint.evBosData.getEvBikesParkByName", "[{\"guid\":\"S1\",\"serviceName\":\"西湖停车点\",\"lat\":30.25,\"lng\":120.5}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            CommonSearchActivity.openForResult(from, 12, CommonSearchActivity.SEARCH_SELECT_POINT);
            ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
            assertEquals(12, started.requestCode);
            CommonSearchActivity search = StartSupport.open(started.intent);

            ((EditText) search.findViewById(R.id.etSearch)).setText("西湖");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            SearchParkPointFragment points = null;
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchParkPointFragment) {
                    points = (SearchParkPointFragment) f;
                }
            }
            RecyclerView list = ((PullLoadRecyclerView) points.getView().findViewById(R.id.rvSearchList)).getRecyclerView();
            StartSupport.waitFor(() -> {
                StartSupport.layOut(search);
                return list.getChildCount() > 0;
            });
            assertEquals("西湖", backend.last("maint.evBosData.getEvBikesParkByName").json().get("serviceName").getAsString());
            assertEquals("C1", backend.last("maint.evBosData.getEvBikesParkByName").json().get("cityGuid").getAsString());

            View row = list.getChildAt(0);
            assertEquals("西湖停车点", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            row.performClick();

            assertTrue(search.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
            String picked = shadowOf(search).getResultIntent().getStringExtra(CommonSearchActivity.SEARCH_RESULT_KEY);
            assertTrue(picked, picked.contains("西湖停车点"));
        } finally {
            backend.stop();
        }
    }
}
