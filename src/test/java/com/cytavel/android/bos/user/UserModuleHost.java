package com.cytavel.android.bos.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.bos.user.business.environment.BosServerInfoProvider;
import com.cytavel.android.bos.user.business.login.view.activity.LoginActivity;
import com.cytavel.android.bos.user.session.UserServices;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.router.HelloRouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * The user module as the program starts it (its AppInitializer with the "dev" environment, which
 * sends plain bodies), its stored server URLs pointed at the backend stand-in, and its screens
 * opened by router path.
 */
public final class UserModuleHost {
    private UserModuleHost() {
    }

    public static BackendStandIn start() throws IOException {
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        BackendStandIn backend = BackendStandIn.start();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        UbtReporter.initialize(RuntimeEnvironment.getApplication(), false, backend.url() + "/ubt", "");
        String module = "com.cytavel.android.bos.business.user";
        new BosServerInfoProvider(module, "dev", new H5Environment(module, "dev"))
                .setApiServerUrl(backend.url() + "/maintApi").setAuthServerUrl(backend.url() + "/maintAuth").save();
        ReflectionHelpers.setStaticField(UserAppComponent.class, "initialized", false);
        Bundle bundle = new Bundle();
        bundle.putString("envTag", "dev");
        new UserAutoInit().initialize(RuntimeEnvironment.getApplication(), bundle);
        Bundle basic = new Bundle();
        basic.putString("envTag", "dev");
        basic.putBoolean("isEncrypt", false);
        basic.putString("appApiUrl", backend.url() + "/maintApi");
        new BasicApiModule().initialize(RuntimeEnvironment.getApplication(), basic);
        return backend;
    }

    /**
     * Logs in through the login screen as the program opens it, with a phone and SMS code; the
     * stand-in answers the sign-in with token-1. Returns the login screen; the program's next
     * screen is waiting in {@link #next()}.
     */
    public static LoginActivity logIn(BackendStandIn backend, String phone, String code) {
        backend.answer(BackendStandIn.LOGIN_ACTION, "{\"token\":\"token-1\",\"guid\":\"guid-1\",\"key\":\"key-1\",\"processCode\":0}");
        UserServices.loginService().openLogin(RuntimeEnvironment.getApplication());
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.mobile_phone_edt)).setText(phone);
        ((EditText) login.findViewById(R.id.mobile_code_edt)).setText(code);
        login.findViewById(R.id.mobile_code_submit_tv).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return login;
    }

    /** Opens the screen the router resolves the path to, from a screen of the program. */
    public static <T extends Activity> T open(String path) {
        HelloRouter.navigate(Robolectric.buildActivity(Activity.class).setup().get(), path);
        return launch();
    }

    /** Runs the screen the program asked for last up to the resumed state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch() {
        Intent intent = next();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the program asked for, waiting for the network's answer. */
    public static Intent next() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
