package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.BikeExamineStatus;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/**
 * A scrap application waiting for review, opened from the review list: its detail shows, a refusal
 * without a reason is refused on the spot, and a refusal with its reason is sent and closes the
 * detail.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikeScrapExamineDetailActivityTest {

    @Test
    public void aRefusalNeedsItsReasonAndIsSent() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.bikeScrap.approveList", "{\"data\":[{\"guid\":\"S1\",\"cityName\":\"杭州\","
                    + "\"createDate\":1700000000000,\"approveStatusLog\":" + BikeExamineStatus.WAITING.id + "}]}");
            backend.answer("maint.bikeScrap.detail", "{\"cityName\":\"杭州\",\"bikeNo\":\"8000001\",\"createDate\":1700000000000,"
                    + "\"approveStatusLog\":" + BikeExamineStatus.WAITING.id + ",\"overallImages\":[],\"partImages\":[]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeScrapExamineListActivity.openActivity(from);
            ElectricBikeScrapExamineListActivity list = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView rows = ((PullLoadRecyclerView) list.findViewById(R.id.recycler_view)).getRecyclerView();
            StartSupport.waitFor(() -> StartSupport.laidOut(list) && rows.getChildCount() == 1);
            rows.getChildAt(0).performClick();
            ElectricBikeScrapExamineDetailActivity detail = StartSupport.open(shadowOf(list).getNextStartedActivity());
            TextView city = detail.findViewById(R.id.tv_city_name);
            StartSupport.waitFor(() -> "杭州".contentEquals(city.getText()));
            assertEquals("S1", backend.last("maint.bikeScrap.detail").json().get("guid").getAsString());

            detail.findViewById(R.id.tv_refuse).performClick();
            Dialog refuse = ShadowDialog.getLatestDialog();
            refuse.findViewById(R.id.tv_confirm).performClick();
            assertEquals(detail.getString(R.string.item_bike_examine_refuse_can_not_null),
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
            assertNull(backend.last("maint.bikeScrap.approve"));

            detail.findViewById(R.id.tv_refuse).performClick();
            ((EditText) refuse.findViewById(R.id.ev_refuse_reason)).setText("车架完好");
            refuse.findViewById(R.id.tv_confirm).performClick();
            StartSupport.waitFor(detail::isFinishing);
            JsonObject sent = backend.last("maint.bikeScrap.approve").json();
            assertEquals("S1", sent.get("guid").getAsString());
            assertFalse(sent.get("approve").getAsBoolean());
            assertEquals("车架完好", sent.get("rejectCause").getAsString());
        } finally {
            backend.stop();
        }
    }
}
