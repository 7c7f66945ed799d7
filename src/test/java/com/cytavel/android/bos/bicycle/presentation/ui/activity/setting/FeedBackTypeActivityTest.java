package com.cytavel.android.bos.bicycle.presentation.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** Feedback (the menu's /bicycle/menu/own_feedback): the type screen opens the form of the picked type, and the form sends the text to the server and closes on its answer. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedBackTypeActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        StartSupport.app().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE)
                .edit().putString("last_city_name", "杭州").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    private FeedBackContentActivity openSuggestion() {
        FeedBackTypeActivity types = StartSupport.open("/bicycle/menu/own_feedback");
        types.findViewById(R.id.feedback_suggestion).performClick();
        return StartSupport.open(shadowOf(types).getNextStartedActivity());
    }

    @Test
    public void aSuggestionIsSentAndTheFormClosesOnTheAnswer() {
        FeedBackContentActivity form = openSuggestion();
        assertEquals("意见建议", ((TopBar) form.findViewById(R.id.top_bar)).getTitleTv().getText().toString());

        ((EditText) form.findViewById(R.id.et_desc)).setText("车辆停放区域的指示牌不够清楚");
        form.findViewById(R.id.tv_commit).performClick();
        StartSupport.waitFor(form::isFinishing);

        assertEquals("车辆停放区域的指示牌不够清楚", backend.last("maint.user.feedBack").json().get("content").getAsString());
        assertEquals(form.getString(R.string.msg_submit_success), toastText());
    }

    @Test
    public void aTooShortTextIsNotSent() {
        FeedBackContentActivity form = openSuggestion();

        ((EditText) form.findViewById(R.id.et_desc)).setText("太短");
        form.findViewById(R.id.tv_commit).performClick();
        StartSupport.idle();

        assertTrue(!form.isFinishing());
        assertNull(backend.last("maint.user.feedBack"));
        assertEquals(form.getString(R.string.bike_feedback_desc_count), toastText());
    }
}
