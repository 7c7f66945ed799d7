package com.cytavel.android.bos.scenicspot.business.searchuser;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.res.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** The scenic-spot user search looks a phone number up on the server and shows the user found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchUserActivityTest {

    @Test
    public void phoneSearchShowsTheUserFound() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.user.getUserNameByPhone", "{\"userName\":\"张三\",\"userPhone\":\"13800000000\"}");

            SearchUserActivity activity = Robolectric.buildActivity(SearchUserActivity.class,
                    new Intent(app, SearchUserActivity.class).putExtra("title", "选择用户")).setup().get();
            ((EditText) activity.findViewById(R.id.input_text)).setText("13800000000");
            activity.findViewById(R.id.search).performClick();
            TextView name = activity.findViewById(R.id.name);
            for (int i = 0; i < 100 && name.getText().length() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals("13800000000", backend.last("maint.user.getUserNameByPhone").json().get("userPhone").getAsString());
            assertEquals(app.getString(R.string.business_scenic_info_user_name, "张三", "13800000000"), name.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
