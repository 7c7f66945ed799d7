package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeInfoView;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashMap;

import standin.backend.BackendStandIn;

/**
 * The bikes of a pile, opened as the pole-bike map opens them for a tapped pile: the pile's bikes
 * are listed under its name, and a bike opens its detail.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PoleBikeListActivityTest {

    @Test
    public void listsThePilesBikesAndOpensOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBosPile.getEvPileServiceBikes", "[{\"bikeId\":\"8000001\",\"address\":\"西湖路1号\"}]");

            Activity map = Robolectric.buildActivity(Activity.class).setup().get();
            PoleBikeListActivity.openActivity(map, new HashMap(), "P1", "一号", 2, 30.0, 120.0);
            PoleBikeListActivity bikes = StartSupport.open(shadowOf(map).getNextStartedActivity());
            ListView list = bikes.findViewById(R.id.xlv_list);
            StartSupport.waitFor(() -> StartSupport.laidOut(bikes) && row(list) != null);
            assertEquals("P1", backend.last("maint.evBosPile.getEvPileServiceBikes").json().get("parkingGuid").getAsString());
            assertEquals(bikes.getString(R.string.ebike_pile_name, "一号"), ((TextView) bikes.findViewById(R.id.tv_bottom_text)).getText().toString());
            assertEquals(bikes.getString(R.string.item_bike_no_2, "8000001"), ((TextView) row(list).findViewById(R.id.bike_no)).getText().toString());

            row(list).findViewById(R.id.ll_content).performClick();
            Intent detail = shadowOf(bikes).getNextStartedActivity();
            assertEquals(NewBikeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("8000001", detail.getStringExtra("bikeNo"));
        } finally {
            backend.stop();
        }
    }

    private static View row(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof ElectricBikeInfoView) return list.getChildAt(i);
        }
        return null;
    }
}
