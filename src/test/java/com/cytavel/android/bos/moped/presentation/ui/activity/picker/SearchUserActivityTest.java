package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/** After the program's start, the user picker, opened as the station editor opens it, finds a user by phone and hands the user back. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchUserActivityTest {

    @Test
    public void findsTheUserByPhoneAndReturnsIt() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.user.getUserNameByPhone", "{\"userName\":\"张三\",\"userPhone\":\"13800000000\"}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            SearchUserActivity.launchForResult(from, "负责人", 1002);
            SearchUserActivity picker = StartSupport.open(shadowOf(from).getNextStartedActivity());
            ((EditText) picker.findViewById(R.id.input_text)).setText("13800000000");
            picker.findViewById(R.id.search).performClick();
            TextView name = picker.findViewById(R.id.name);
            StartSupport.waitFor(() -> name.getText().length() > 0);

            assertEquals("13800000000", backend.last("maint.user.getUserNameByPhone").json().get("userPhone").getAsString());
            assertEquals("张三：13800000000", name.getText().toString());
            picker.findViewById(R.id.confirm).performClick();
            ShadowActivity shadow = shadowOf(picker);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertTrue(shadow.getResultIntent().getStringExtra("userItem").contains("张三"));
        } finally {
            backend.stop();
        }
    }
}
