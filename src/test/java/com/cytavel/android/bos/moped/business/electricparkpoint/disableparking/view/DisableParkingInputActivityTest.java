package com.cytavel.android.bos.moped.business.electricparkpoint.disableparking.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricBikeParkingSiteDetail;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * Disabling a parking point, as the point's edit screen opens it: the reason typed goes out with
 * the status change, and the screen closes once the server takes it.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DisableParkingInputActivityTest {

    @Test
    public void sendsTheReasonAndCloses() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.power.changeParkingStatus", "{}");

            FragmentActivity edit = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ElectricBikeParkingSiteDetail point = new ElectricBikeParkingSiteDetail();
            point.setRemark("");
            DisableParkingInputActivity.open(edit, 2, point, (code, data) -> kotlin.Unit.INSTANCE);
            DisableParkingInputActivity screen = StartSupport.open(shadowOf(edit).getNextStartedActivity());

            ((EditText) screen.findViewById(R.id.etRemarksView)).setText("施工占道");
            screen.findViewById(R.id.btnConfirm).performClick();
            StartSupport.waitFor(() -> backend.last("maint.power.changeParkingStatus") != null && screen.isFinishing());

            JsonObject sent = backend.last("maint.power.changeParkingStatus").json();
            assertEquals("施工占道", sent.get("remark").getAsString());
            assertEquals("施工占道", sent.get("deleteReason").getAsString());
            assertTrue(sent.get("delete").getAsBoolean());
        } finally {
            backend.stop();
        }
    }
}
