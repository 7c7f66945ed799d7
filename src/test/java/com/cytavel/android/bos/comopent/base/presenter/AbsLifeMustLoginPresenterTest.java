package com.cytavel.android.bos.comopent.base.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.comopent.base.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.networking.http.core.ActionValue;
import com.cytavel.networking.http.core.AuthInfoProvider;
import com.cytavel.networking.http.core.HiResponse;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.networking.http.core.callback.BaseResponseObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.backend.BackendStandIn;

/** A must-login screen whose request comes back "not logged in" tells the user, logs out and clears the stored user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbsLifeMustLoginPresenterTest {

    @ActionValue("maint.bike.detail")
    public static class BikeDetailRequest {
        public String bikeNo = "B100";
    }

    public interface BikeApi {
        @POST("/")
        Observable<HiResponse<Object>> detail(@Body BikeDetailRequest request);
    }

    /** A module presenter: it asks the backend through the program's observer, with itself as the delegate. */
    static class BikePresenter extends AbsLifeMustLoginPresenter {
        BikePresenter(BasePlatformBackActivityTest.ModuleScreen screen) {
            super(screen, screen, screen);
        }

        void loadBike() {
            NetworkFacade.createService(BikeApi.class).detail(new BikeDetailRequest())
                    .as(bindLifecycle())
                    .subscribe(new BaseResponseObserver<Object>(this) {
                    });
        }
    }

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        backend = BackendStandIn.start();
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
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
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void tokenRejectedLogsOutAndClearsTheStoredUser() {
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        backend.answer("maint.bike.detail", 103, "token失效", null);
        BasePlatformBackActivityTest.ModuleScreen screen = BasePlatformBackActivityTest.openScreen();

        new BikePresenter(screen).loadBike();
        ShadowLooper.idleMainLooper();

        assertEquals("用户未登录", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
        assertNotNull(backend.last("maint.account.logout"));
        assertNull(DbUserSessionStore.getInstance().getLoginInfo());
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertTrue(opened.getComponent().getClassName().endsWith("LoginActivity"));
        assertTrue(opened.getBooleanExtra("isFromTokenInvalid", false));
    }

    @Test
    public void withNoStoredLoginOnlyTheLocalSessionIsCleared() {
        backend.answer("maint.bike.detail", 103, "token失效", null);
        BasePlatformBackActivityTest.ModuleScreen screen = BasePlatformBackActivityTest.openScreen();

        new BikePresenter(screen).loadBike();
        ShadowLooper.idleMainLooper();

        assertNull(backend.last("maint.account.logout"));
        assertNull(DbUserSessionStore.getInstance().getUserInfo());
    }
}
