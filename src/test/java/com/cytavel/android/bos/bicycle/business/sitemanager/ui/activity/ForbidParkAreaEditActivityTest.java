package com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.sitemanager.config.AuditCheckResult;
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.google.gson.Gson;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A forbidden-parking area opened from its audit: the city's area types are asked for and the area is shown. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForbidParkAreaEditActivityTest {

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
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theAreaAndTheCitysAreaTypesAreShown() {
        backend.answer("maint.location.getForbidAreaTypeList", "[{\"code\":1,\"desc\":\"禁停\"}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AuditSiteItem item = new Gson().fromJson("{\"guid\":\"F1\",\"cityGuid\":\"C1\",\"areaName\":\"西湖禁停区\",\"mark\":\"湖滨路\"}", AuditSiteItem.class);
        ForbidParkAreaEditActivity.start(caller, item, AuditCheckResult.FIT.getCode());
        ForbidParkAreaEditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        EditText name = screen.findViewById(R.id.info_city_manager_storage_name);
        StartSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("西湖禁停区", name.getText().toString());
        assertEquals("湖滨路", ((EditText) screen.findViewById(R.id.remark)).getText().toString());
        assertEquals("C1", backend.last("maint.location.getForbidAreaTypeList").json().get("cityGuid").getAsString());
    }
}
