package com.cytavel.android.bos.moped.business.electricbikemark.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/**
 * The recycle scan a mark site's detail opens: a typed bike is submitted for recycling, and the same bike
 * typed again is refused on the spot instead of being submitted twice.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubmitRecyclePresenterTest {

    @Test
    public void aBikeSubmittedOnceIsNotSubmittedAgain() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            ((AudioManager) StartSupport.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
            backend.answer("maint.power.recycle.submitRecycle", "{\"message\":\"已回收\"}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            ScanQRCodeActivity.openActivity(home, 33, "markType", "1");
            Activity scan = StartSupport.open(shadowOf(home).getNextStartedActivity());
            // the screen's own start is on the list of results too: take it off
            shadowOf(scan).getNextStartedActivityForResult();
            scan.findViewById(R.id.input_code).performClick();
            ShadowActivity.IntentForResult input = shadowOf(scan).getNextStartedActivityForResult();
            shadowOf(scan).receiveResult(input.intent, Activity.RESULT_OK, new Intent().putExtra("bikeNo", "8000009"));
            StartSupport.waitFor(() -> backend.last("maint.power.recycle.submitRecycle") != null);
            TextView hint = scan.findViewById(R.id.hint_msg);
            StartSupport.waitFor(() -> "已回收".equals(hint.getText().toString()));

            // the same bike is typed again on the input screen
            shadowOf(scan).receiveResult(input.intent, Activity.RESULT_OK, new Intent().putExtra("bikeNo", "8000009"));
            String swept = scan.getString(R.string.this_vehicle_has_been_sweeping);
            StartSupport.waitFor(() -> swept.equals(hint.getText().toString()) || submits(backend) > 1);

            assertEquals(1, submits(backend));
            assertEquals(swept, hint.getText().toString());
        } finally {
            backend.stop();
        }
    }

    private static int submits(BackendStandIn backend) {
        int count = 0;
        for (BackendStandIn.Request request : backend.requests()) {
            if ("maint.power.recycle.submitRecycle".equals(request.action)) count++;
        }
        return count;
    }
}
