package com.syvoro.ebikemaintain.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.apm.matrix.crash.APMCrashHandler;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.cytavel.hiubt.HiUBT;
import com.cytavel.hotfix.support.TinkerManager;
import com.cytavel.push.PushContext;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.concurrent.atomic.AtomicReference;

import standin.backend.BackendStandIn;

/**
 * The application the manifest names (RealBosApp, Tinker's shell) hands the start to BosApp, which
 * starts the hot fix, tracking, APM, the push context and the shell's networking; in the
 * manifest's environment the shell's requests reach the server that its stored URLs name, with
 * plain bodies; the networking library's requests carry the login that the program keeps.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BosAppTest {

    @Test
    public void theManifestsApplicationStartsBosAppAndWhatItRunsOn() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RealBosApp);
        assertTrue(BaseApplication.getRealInstance() instanceof BosApp);
        assertSame(RuntimeEnvironment.getApplication(), BosApp.getInstance());
        assertSame(BaseApplication.getRealInstance(), TinkerManager.INSTANCE.getApplicationLike());
        assertTrue(HiUBT.getInstance().isActive());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof APMCrashHandler);
        assertSame(RuntimeEnvironment.getApplication(), PushContext.getApplication());

        BackendStandIn backend = StartSupport.startBackend();
        AtomicReference<EmptyApiResponse> answer = new AtomicReference<>();
        BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(),
                new BaseApiRequest<EmptyApiResponse>("maint.message.read") {
                    @Override
                    public Class<EmptyApiResponse> getResponseClazz() {
                        return EmptyApiResponse.class;
                    }
                }, new ApiCallback<EmptyApiResponse>() {
                    @Override
                    public void onSuccess(EmptyApiResponse result) {
                        answer.set(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        throw new AssertionError(code + " " + msg);
                    }
                });
        StartSupport.waitFor(() -> answer.get() != null);
        backend.stop();
        assertEquals(0, answer.get().getCode());
        assertEquals("maint.message.read", backend.last("maint.message.read").json().get("action").getAsString());
    }

    @Test
    public void afterALoginTheNetworkingLibrarysRequestsCarryTheLogin() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        LoginInfo login = BosApp.component().getUserDBAccessor().getLoginInfo();

        // the battery-swap work orders, opened as the home menu's item opens them
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openEbikeNewWorkOrderActivity(caller, System.currentTimeMillis());
        StartSupport.next();
        StartSupport.waitFor(() -> backend.last("switch.maint.newWork.orderTypeList") != null);
        backend.stop();
        JsonObject sent = backend.last("switch.maint.newWork.orderTypeList").json();
        assertEquals(login.getToken(), sent.get("token").getAsString());
        assertEquals(login.getGuid(), sent.get("ticket").getAsString());
    }
}
