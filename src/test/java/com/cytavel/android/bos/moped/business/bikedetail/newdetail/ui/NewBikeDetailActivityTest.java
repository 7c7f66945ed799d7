package com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** The new bike detail, opened for a bike as the scan screen opens it: the server's facts about the bike are shown. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewBikeDetailActivityTest {

    @Test
    public void showsTheBikesInfo() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.powerbike.info", "{\"bikeNo\":\"8000001\",\"bikeForm\":1,\"missDays\":\"3天\",\"alertTypes\":[]}");
            NewBikeDetailActivity detail = openDetail();
            RecyclerView facts = detail.findViewById(R.id.rv_bike_detail);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(detail);
                return facts.getChildCount() == 1;
            });

            assertEquals("8000001", backend.last("maint.powerbike.info").json().get("bikeNo").getAsString());
            assertEquals(detail.getString(R.string.ebike_has_lose), ((TextView) facts.getChildAt(0).findViewById(R.id.tv_top)).getText().toString());
            assertEquals("3天", ((TextView) facts.getChildAt(0).findViewById(R.id.tv_middle)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The small map's call row calls the last order's rider through the screen's call dialog; an order without a phone calls nobody. */
    @Test
    public void theMapsCallRowCallsTheLastRider() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.powerbike.info", "{\"bikeNo\":\"8000001\",\"lastOrderInfo\":{\"orderGuid\":\"O1\",\"mobilePhone\":\"13900000001\"}}");
            NewBikeDetailActivity detail = openDetail();
            StartSupport.waitFor(() -> detail.findViewById(R.id.last_ride_person_layout).getVisibility() == View.VISIBLE);
            StartSupport.shown(detail, R.id.call_user_layout).performClick();
            StartSupport.idle();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals(detail.getString(R.string.contact_user), dialog.getTitleView().getText().toString());
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            StartSupport.waitFor(() -> backend.last("callCenter.dataMarking.allotNumber") != null);
            assertEquals("13900000001", backend.last("callCenter.dataMarking.allotNumber").json().get("calleeNum").getAsString());

            backend.answer("maint.powerbike.info", "{\"bikeNo\":\"8000002\",\"lastOrderInfo\":{\"orderGuid\":\"O2\",\"mobilePhone\":\"\"}}");
            NewBikeDetailActivity noPhone = openDetail();
            StartSupport.waitFor(() -> noPhone.findViewById(R.id.last_ride_person_layout).getVisibility() == View.VISIBLE);
            Dialog before = ShadowDialog.getLatestDialog();
            StartSupport.shown(noPhone, R.id.call_user_layout).performClick();
            StartSupport.idle();
            assertSame(before, ShadowDialog.getLatestDialog());
        } finally {
            backend.stop();
        }
    }

    /** A logged-in worker opens the detail of a bike from the scan screen. */
    private static NewBikeDetailActivity openDetail() {
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setUserPhone("13800000000");
        MopedApp.component().getUserDBAccessor().saveUserInfo(user);
        Activity scan = Robolectric.buildActivity(Activity.class).setup().get();
        NewBikeDetailActivity.startForResult(scan, "8000001", false, true, 1002, 2);
        return StartSupport.open(shadowOf(scan).getNextStartedActivityForResult().intent);
    }
}
