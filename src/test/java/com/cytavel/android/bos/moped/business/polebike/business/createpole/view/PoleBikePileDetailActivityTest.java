package com.cytavel.android.bos.moped.business.polebike.business.createpole.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * A master pile's detail, opened as the park detail's edit opens a first-version pile: the pile's
 * number, name and address, and its child piles with the ones the system found to add.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PoleBikePileDetailActivityTest {

    @Test
    public void showsTheMasterPileAndItsChildPiles() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBosPile.getPileInfos", "{\"pileNo\":\"19010001\",\"pileName\":\"一号母桩\",\"pileAddress\":\"西湖路1号\",\"status\":0,"
                    + "\"slavePileList\":[{\"pileNo\":\"S1\",\"sequenceNo\":\"01\",\"connect\":true}],"
                    + "\"unAddedSlavePileList\":[{\"pileNo\":\"S2\",\"sequenceNo\":\"02\"}]}");

            Activity park = Robolectric.buildActivity(Activity.class).setup().get();
            PoleBikePileDetailActivity.openActivity(park, "19010001");
            PoleBikePileDetailActivity pile = StartSupport.open(shadowOf(park).getNextStartedActivity());
            RecyclerView children = pile.findViewById(R.id.rv_pole);
            // the added pile, the system-found header and the pile to add
            StartSupport.waitFor(() -> StartSupport.laidOut(pile) && children.getAdapter().getItemCount() == 3 && children.getChildCount() > 0);
            assertEquals("19010001", backend.last("maint.evBosPile.getPileInfos").json().get("pileNo").getAsString());
            assertEquals(pile.getString(R.string.mother_pile_no, "19010001"), ((TextView) pile.findViewById(R.id.tv_mother_pile_no)).getText().toString());
            assertEquals("一号母桩", ((EditText) pile.findViewById(R.id.et_mother_pile_name)).getText().toString());
            assertEquals(pile.getString(R.string.address_format, "西湖路1号"), ((TextView) pile.findViewById(R.id.tv_address)).getText().toString());
            assertEquals(true, pile.findViewById(R.id.btn_power_status).isSelected());
            assertEquals("S1", ((TextView) children.getChildAt(0).findViewById(R.id.tv_no)).getText().toString());
            assertEquals(pile.getString(R.string.connected), ((TextView) children.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
            assertEquals(View.GONE, pile.findViewById(R.id.v_empty).getVisibility());
        } finally {
            backend.stop();
        }
    }
}
