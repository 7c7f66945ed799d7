package com.cytavel.bos.joint.business.zonecreate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.joint.R;
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum;
import com.cytavel.bos.joint.storage.MaintainPrefs;
import com.cytavel.bos.router.service.JointBusinessProvider;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/**
 * The area manager, as the home menu opens it through the joint business service: it lists the
 * city's online areas of its business type and the count waiting for verification, adds a zone
 * through the type list and the draw screen, and opens the verify screen.
 */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class AreaManagerActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start();
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        NetworkFacade.INSTANCE.init(app, config, "dev");
        MaintainPrefs.getPrefs(app).edit().putString("last_city_guid", "C1").commit();
        backend.answer("areaPlatform.area.getAreaVerificationList", "{\"totalCount\":3}");
        backend.answer("areaPlatform.template.getTemplateList",
                "{\"list\":[{\"guid\":\"T1\",\"templateName\":\"停车点\",\"templateType\":1}]}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private AreaManagerActivity openManager() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JointBusinessProvider.getZoneTypeSelector().openZoneTypeSelectActivity(home, 2);
        AreaManagerActivity manager = StartSupport.next();
        StartSupport.waitFor(() -> backend.last("areaPlatform.area.getAreaListAppV2") != null);
        return manager;
    }

    @Test
    public void listsTheCitysOnlineAreasAndTheCountToVerify() {
        AreaManagerActivity manager = openManager();
        JsonObject sent = backend.last("areaPlatform.area.getAreaListAppV2").json();
        assertEquals("C1", sent.get("cityGuid").getAsString());
        assertEquals(AreaStatusEnum.ONLINE.getStatus(), sent.getAsJsonArray("areaStatus").get(0).getAsInt());
        assertEquals(2, sent.getAsJsonArray("businessTypes").get(0).getAsInt());
        TextView count = manager.findViewById(R.id.tvSure);
        StartSupport.waitFor(() -> count.getText().toString().contains("3"));
    }

    @Test
    public void theVerifyEntryOpensTheVerifyScreenWithItsCount() {
        AreaManagerActivity manager = openManager();
        manager.findViewById(R.id.tvSure).performClick();
        AreaVerifyActivity verify = StartSupport.next();
        StartSupport.waitFor(() -> backend.requests().stream()
                .filter(r -> "areaPlatform.area.getAreaVerificationList".equals(r.action)).count() >= 2);
        TextView count = verify.findViewById(R.id.tvAreaNum);
        StartSupport.waitFor(() -> count.getText().toString().contains("3"));
        assertTrue(verify.getIntent().hasExtra("extraBusinessTypes"));
    }
}
