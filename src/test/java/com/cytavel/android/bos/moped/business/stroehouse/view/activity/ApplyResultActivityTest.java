package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** A material apply, opened for approval as the approval list opens it, shows its depot and sends the approval with the opinion typed. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ApplyResultActivityTest {

    @Test
    public void showsTheApplyAndSendsTheApproval() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("power.asset.applyDetail", "{\"applyName\":\"物料申请\",\"cityName\":\"杭州\",\"depotName\":\"一号库\","
                    + "\"materialApplyLogList\":[{\"userRole\":221,\"approveOperation\":1}],\"materialList\":[{\"materialName\":\"车锁\",\"amount\":2}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ApplyResultActivity.openActivityWithType(from, "A1", 3);
            ApplyResultActivity apply = StartSupport.open(shadowOf(from).getNextStartedActivity());
            TextView city = apply.findViewById(R.id.tv_city);
            StartSupport.waitFor(() -> "杭州".equals(city.getText().toString()));
            assertEquals("一号库", ((TextView) apply.findViewById(R.id.tv_store_name)).getText().toString());
            assertEquals("A1", backend.last("power.asset.applyDetail").json().get("applyGuid").getAsString());
            assertEquals(3, backend.last("power.asset.applyDetail").json().get("type").getAsInt());

            StartSupport.shown(apply, R.id.tv_ok).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.ev_refuse_reason)).setText("同意");
            dialog.findViewById(R.id.tv_confirm).performClick();
            StartSupport.waitFor(apply::isFinishing);
            assertEquals("同意", backend.last("power.asset.applyApprove").json().get("remark").getAsString());
            assertTrue(backend.last("power.asset.applyApprove").json().get("approve").getAsBoolean());
        } finally {
            backend.stop();
        }
    }
}
