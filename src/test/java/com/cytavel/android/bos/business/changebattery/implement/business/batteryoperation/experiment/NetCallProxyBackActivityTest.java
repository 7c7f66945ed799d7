package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoListEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetDepotListByCityIdRequest;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.comopent.base.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.networking.http.core.AuthInfoProvider;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** A warehouse screen's request through its netService proxy reaches the backend, and the answer reaches the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetCallProxyBackActivityTest {

    /** A warehouse screen as the module writes one, with a top bar for its content. */
    public static class DepotScreen extends NetCallProxyBackActivity<CityInfoListEntity> {
        CityInfoListEntity data;
        String error;
        private View empty;

        @Override
        protected int getContentView() {
            return 0;
        }

        @Override
        public void setContentView(int layoutResID) {
            TopBar topBar = new TopBar(this);
            topBar.setId(R.id.top_bar);
            setContentView(topBar);
        }

        @Override
        public View getEmptyView() {
            return empty == null ? (empty = new View(this)) : empty;
        }

        @Override
        public void updateData(CityInfoListEntity data) {
            this.data = data;
        }

        @Override
        public void netWorkError(int code, String msg) {
            error = code + " " + msg;
        }
    }

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        backend = BackendStandIn.start();
        NetworkConfig config = new NetworkConfig();
        config.setEncryptionEnabled(false);
        config.setAuthInfoProvider(new AuthInfoProvider() {
            public String getAccessToken() {
                return "T1";
            }

            public String getUserId() {
                return "U1";
            }

            public String getDeviceId() {
                return "D1";
            }
        });
        NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), config, "dev");
        LoginInfo login = new LoginInfo();
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        ChangeBatteryConfig.init("dev");
        ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/switch");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void waitFor(DepotScreen screen) throws InterruptedException {
        for (int i = 0; i < 250 && screen.data == null && screen.error == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void depotListAnswerReachesTheScreen() throws Exception {
        backend.answer("switchWarehouse.depotInfoService.getDepotListByCityId", "{\"depotList\":[{\"depotName\":\"一号仓\"}]}");
        DepotScreen screen = Robolectric.buildActivity(DepotScreen.class).create().start().get();
        GetDepotListByCityIdRequest request = new GetDepotListByCityIdRequest(screen);
        request.setCityId("C1");

        screen.getNetService().fetchGetDepotListByCityId(request);
        waitFor(screen);

        assertEquals("一号仓", screen.data.getDepotList().get(0).getDepotName());
        assertEquals("C1", backend.last("switchWarehouse.depotInfoService.getDepotListByCityId").json().get("cityId").getAsString());
    }

    @Test
    public void backendErrorReachesTheScreenAsNetWorkError() throws Exception {
        backend.answer("switchWarehouse.depotInfoService.getDepotListByCityId", 500, "仓库不存在", null);
        DepotScreen screen = Robolectric.buildActivity(DepotScreen.class).create().start().get();

        screen.getNetService().fetchGetDepotListByCityId(new GetDepotListByCityIdRequest(screen));
        waitFor(screen);

        assertEquals("500 仓库不存在", screen.error);
    }
}
