package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikePileDetailActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * A pile park's detail, opened as the pole-bike map's pile panel opens it: the park's summary and its
 * piles with their bikes; a worker who may create park points edits the piles from there.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PoleBikeParkDetailActivityTest {

    @Test
    public void showsTheParkAndItsPilesBikesAndEditsThePiles() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Collections.singletonList(ElectricBikeAuth.MaintUserRoleElectricParkPointCreate.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.evBosData.getEvPileWithBikes", "{\"guid\":\"P1\",\"serviceName\":\"一号\",\"address\":\"西湖路1号\","
                    + "\"lat\":\"39.9093\",\"lng\":\"116.3975\",\"bikeCount\":1,\"slotCount\":2,"
                    + "\"piles\":[{\"pileNo\":\"S1\",\"sequenceNo\":\"01\",\"bike\":{\"bikeId\":\"8000001\",\"alertTypes\":[]}}],"
                    + "\"unAddedSlavePileList\":[]}");

            Activity map = Robolectric.buildActivity(Activity.class).setup().get();
            PoleBikeParkDetailActivity.launch(map, "P1");
            PoleBikeParkDetailActivity park = StartSupport.open(shadowOf(map).getNextStartedActivity());
            RecyclerView piles = park.findViewById(R.id.rv_pile_detail);
            StartSupport.waitFor(() -> StartSupport.laidOut(park) && piles.getChildCount() == 1);
            assertEquals("P1", backend.last("maint.evBosData.getEvPileWithBikes").json().get("parkingId").getAsString());
            assertEquals("一号", ((TextView) park.findViewById(R.id.tv_pole_name)).getText().toString());
            assertEquals(park.getString(R.string.ebike_pole_bike_stop, "1"), ((TextView) park.findViewById(R.id.tv_stop)).getText().toString());
            View row = piles.getChildAt(0);
            assertEquals("S1", ((TextView) row.findViewById(R.id.tv_spile_no)).getText().toString());
            assertEquals(park.getString(R.string.bike_detail_title, "8000001"), ((TextView) row.findViewById(R.id.tv_bike_no)).getText().toString());

            View edit = park.findViewById(R.id.tv_tag2);
            assertEquals(View.VISIBLE, edit.getVisibility());
            edit.performClick();
            Intent pile = shadowOf(park).getNextStartedActivity();
            assertEquals(PoleBikePileDetailActivity.class.getName(), pile.getComponent().getClassName());
            assertEquals("P1", pile.getStringExtra("pile_no"));
        } finally {
            backend.stop();
        }
    }
}
