package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainGoodInfo;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.networking.http.core.AuthInfoProvider;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** Amounts of the parts a repair uses: the screen sends the parts given an amount for checking and hands the list back once the server accepts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaintainUseAmountActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        UBTNoCipherManager.getInstance().init(RuntimeEnvironment.getApplication());
        UBTEventRecorder.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = BackendStandIn.start();
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        config.setAuthInfoProvider(new AuthInfoProvider() {
            public String getAccessToken() {
                return "T1";
            }

            public String getUserId() {
                return "G1";
            }

            public String getDeviceId() {
                return "D1";
            }
        });
        NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), config, "dev");
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void sendsThePartsGivenAnAmountAndHandsThemBack() {
        ArrayList<MaintainGoodInfo> parts = new ArrayList<>();
        parts.add(new MaintainGoodInfo(5, "A1", "刹车片", 0));
        parts.add(new MaintainGoodInfo(5, "A2", "车铃", 0));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MaintainUseAmountActivity.Companion.start(caller, parts, "S1", "刹车", 1, 9);
        MaintainUseAmountActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.lv_content);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("刹车片", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        ((EditText) row.findViewById(R.id.et_amount)).setText("2");
        screen.findViewById(R.id.tv_confirm_btn).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.accessory.checkNumbersOfAccessory").json();
        assertEquals("S1", sent.get("fixSubTypeGuid").getAsString());
        assertEquals(1, sent.getAsJsonArray("consumes").size());
        assertEquals("A1", sent.getAsJsonArray("consumes").get(0).getAsJsonObject().get("accessoryGuid").getAsString());
        assertEquals(2, sent.getAsJsonArray("consumes").get(0).getAsJsonObject().get("accessoryAmount").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().hasExtra("back_data_accessory"));
    }

    @Test
    public void aReusedRowShowsAndChangesTheAmountOfItsNewPart() {
        ArrayList<MaintainGoodInfo> parts = new ArrayList<>();
        parts.add(new MaintainGoodInfo(5, "A1", "刹车片", 0));
        parts.add(new MaintainGoodInfo(5, "A2", "车铃", 0));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MaintainUseAmountActivity.Companion.start(caller, parts, "S1", "刹车", 1, 9);
        MaintainUseAmountActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.lv_content);
        View row = list.getAdapter().getView(0, null, list);
        ((EditText) row.findViewById(R.id.et_amount)).setText("2");

        // the list scrolls and the same row now shows the second part
        row = list.getAdapter().getView(1, row, list);
        assertEquals("", ((EditText) row.findViewById(R.id.et_amount)).getText().toString());
        row.findViewById(R.id.iv_add).performClick();
        screen.findViewById(R.id.tv_confirm_btn).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonArray consumes = backend.last("maint.accessory.checkNumbersOfAccessory").json().getAsJsonArray("consumes");
        assertEquals(2, consumes.get(0).getAsJsonObject().get("accessoryAmount").getAsInt());
        assertEquals(1, consumes.get(1).getAsJsonObject().get("accessoryAmount").getAsInt());
    }
}
