package com.syvoro.ebikemaintain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.location.LocationManager;
import com.cytavel.configcenterclient.ConfigCenterManager;
import com.cytavel.scancodev2.ScanManager;
import com.cytavel.scancodev2.configure.ScanOptions;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.component.envrionment.ServerEnvironment;
import com.cytavel.android.component.envrionment.storage.local.store.db.DbServerInfoStore;
import com.cytavel.android.component.envrionment.storage.model.ServerInfo;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.bos.joint.application.JointApp;
import com.cytavel.hiubt.HiUBT;
import com.cytavel.hlog.LogPools;
import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.networking.http.core.NetworkManager;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.application.BosApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * What every part's tests use to run the program as it starts: the backend stand-in, the program
 * pointed at it, a login, and a screen opened by its router path or Intent.
 */
public final class StartSupport {

    private StartSupport() {
    }

    /**
     * Runs a test with the manifest's application started afresh, as a process starts it: the
     * tests share one sandbox, so what the start sets up once per process (the tracking client,
     * the user module's environment) is cleared first, and the trace host is attached before the
     * application is created (the test class is marked {@code @LazyApplication(LazyLoad.ON)}, so
     * that this comes first).
     */
    public static class Runner extends RobolectricTestRunner {
        private Sandbox sandbox;
        private Thread.UncaughtExceptionHandler crashHandler;

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            // first, so that the process's resets after the test run even when its start fails
            this.sandbox = sandbox;
            ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(HiUBT.class), "instance", null);
            ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(UserAppComponent.class), "initialized", false);
            ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(ConfigCenterManager.class), "instance", null);
            // the scanners' shared options (a text-recognition screen leaves them on text) start as new
            ReflectionHelpers.setField(sandbox.bootstrappedClass(ScanManager.class).getMethod("getInstance").invoke(null),
                    "options", sandbox.bootstrappedClass(ScanOptions.class).getConstructor().newInstance());
            // ButterKnife's click debounce turns itself back on by a post to the main looper; a
            // test that ends on a click leaves it off, as the looper's queue is cleared between tests
            ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(DebouncingOnClickListener.class), "enabled", true);
            crashHandler = Thread.getDefaultUncaughtExceptionHandler();
            // what the last test's threads posted to the main looper after it ended (a late answer) is
            // dropped, as a process's end drops it: run at this start, it found no application
            sandbox.bootstrappedClass(ShadowPausedLooper.class).getMethod("resetLoopers").invoke(null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
            sandbox.bootstrappedClass(TraceHost.class).getMethod("attach").invoke(null);
            sandbox.bootstrappedClass(StartSupport.class).getMethod("onWifi").invoke(null);
        }

        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            super.afterTest(method, bootstrappedMethod);
            // each start puts its crash handlers in front of the default one: the next start finds the
            // process's own again, not a chain of every earlier start's handlers
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
            try {
                // the log files and the process lifecycle are the process's own: without this, every
                // earlier start's log files and its observer (the APM log upload, run at each process
                // start) piled up, and each start read and uploaded all of them again
                sandbox.bootstrappedClass(LogPools.class).getMethod("moveTo", String.class)
                        .invoke(null, Files.createTempDirectory("hlog").toString());
                Object process = ReflectionHelpers.getStaticField(sandbox.bootstrappedClass(ProcessLifecycleOwner.class), "sInstance");
                ReflectionHelpers.setField(process, "mRegistry", sandbox.bootstrappedClass(LifecycleRegistry.class)
                        .getConstructor(sandbox.bootstrappedClass(LifecycleOwner.class)).newInstance(process));
                ReflectionHelpers.setField(process, "mStartedCounter", 0);
                ReflectionHelpers.setField(process, "mResumedCounter", 0);
                ReflectionHelpers.setField(process, "mPauseSent", true);
                ReflectionHelpers.setField(process, "mStopSent", true);
                // so are the network's call listeners: each start adds the APM's, and every answer
                // went to the listeners of all earlier starts
                ReflectionHelpers.<List<?>>getStaticField(sandbox.bootstrappedClass(NetworkManager.class), "callListeners").clear();
                // and so is the event bus: the screens of a test stay alive (nothing destroys them), so their
                // presenters stayed subscribed, and one login event reloaded the homes of every earlier test
                ReflectionHelpers.setStaticField(sandbox.bootstrappedClass(EventBus.class), "defaultInstance", null);
            } catch (ReflectiveOperationException | IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The device is on Wi-Fi from before the start (Robolectric's default network has no type name, and
     * the start's first failed request asks for the network's type).
     */
    public static void onWifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        ReflectionHelpers.setStaticField(ShadowConnectivityManager.class, "activeNetworkInfo", wifi);
    }

    /**
     * Starts the stand-in and stores its addresses as the program's server URLs. Its client
     * registration hands the same addresses out again, as the real server hands out its own.
     */
    public static BackendStandIn startBackend() throws IOException {
        app(); // the program has started
        // the device has its external storage mounted, as a phone has (the client id is kept there)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BackendStandIn backend = BackendStandIn.start();
        String api = backend.url() + "/maintApi";
        String auth = backend.url() + "/maintAuth";
        backend.answer("client.init.clientId", "{\"clientId\":\"standin-client\",\"apiServer\":\"" + api
                + "\",\"authServer\":\"" + auth + "\"}");
        for (ServerEnvironment environment : environments()) {
            environment.setApiServerUrl(api).setAuthServerUrl(auth).save();
        }
        // the supply chain's server (its path-style APIs) is the supply module's stored row (HostConfig)
        ServerInfo supplyChain = new ServerInfo("com.cytavel.supply.mainlogistics", NetworkFacade.INSTANCE.getEnvTag());
        supplyChain.setApiServerUrl(backend.url());
        new DbServerInfoStore().save(supplyChain);
        // so is the warehouse's (HostConfig.bosBaseUrl, the legacy BFF host of NetworkFacade.createLegacyService)
        ServerInfo warehouse = new ServerInfo("com.cytavel.android.bos.warehouse", NetworkFacade.INSTANCE.getEnvTag());
        warehouse.setApiServerUrl(backend.url());
        new DbServerInfoStore().save(warehouse);
        // the networking library (its default address) and the basic API module keep the address the
        // start handed them: hand them the stored one
        NetworkManager.INSTANCE.getConfig().setAppId(api);
        Bundle basic = new Bundle();
        basic.putBoolean("isEncrypt", false);
        basic.putString("appApiUrl", api);
        new BasicApiModule().initialize(app(), basic);
        return backend;
    }

    /** The environments of the modules in the build. */
    private static List<ServerEnvironment> environments() {
        List<ServerEnvironment> list = new ArrayList<>();
        list.add(BosApp.component().getAppEnvironment());
        list.add(UserAppComponent.getInstance().getAppEnvironment());
        list.add(MopedApp.component().getAppEnvironment());
        list.add((ServerEnvironment) AppComponentHolder.getComponent().getEnvConfig());
        list.add(BicycleApp.component().getAppEnvironment());
        list.add(ScenicspotApp.component().getAppEnvironment());
        list.add(ChangeBatteryConfig.serverEnvironment);
        list.add(JointApp.component().getAppEnvironment());
        list.add(LocationManager.getInstance().getEnvironment());
        return list;
    }

    /**
     * Logs in through the program's login screen (/app/login) with a phone and its SMS code; the
     * stand-in accepts the sign-in. Returns the screen the login moves on to.
     */
    public static <T extends Activity> T logIn(String phone, String code) {
        Activity login = open("/app/login");
        ((EditText) login.findViewById(R.id.mobile_phone_edt)).setText(phone);
        ((EditText) login.findViewById(R.id.mobile_code_edt)).setText(code);
        View submit = login.findViewById(R.id.mobile_code_submit_tv);
        if (!submit.isEnabled()) {
            throw new AssertionError("the login button stays disabled for " + phone + " / " + code);
        }
        submit.performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next();
    }

    /** Opens the screen the program's router resolves the path to, from a screen, as the program does. */
    public static <T extends Activity> T open(String path) {
        HelloRouter.navigate(Robolectric.buildActivity(Activity.class).setup().get(), path);
        return next();
    }

    /** Starts the activity the program asked for last (its Intent), and runs it to the resumed state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        idle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return (T) open(intent);
    }

    /** Opens the screen an Intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main thread's pending work until the condition holds (the network runs on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Measures and lays the screen's window out at 480x800, as a phone does. */
    public static View layOut(Activity screen) {
        return layOut(screen.getWindow().getDecorView());
    }

    /** Measures and lays the window that holds the view (a screen's or a dialog's) out at 480x800, and returns its root. */
    public static View layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }

    /** Lays the screen out at 480x800 inside a condition that waits for it (always true). */
    public static boolean laidOut(Activity screen) {
        layOut(screen);
        return true;
    }

    /** The control of this id as a 480x800 phone shows it: laid out, with room to tap. */
    public static View shown(Activity screen, int id) {
        layOut(screen);
        View control = screen.findViewById(id);
        if (!(control.getWidth() > 0 && control.getHeight() > 0)) {
            throw new AssertionError("no room for " + screen.getResources().getResourceEntryName(id));
        }
        return control;
    }

    /** The list's row at this position, scrolled to and laid out at 480x800 once the list has room for it. */
    public static View row(ListView list, int position) {
        list.setSelection(position);
        waitFor(() -> {
            layOut(list);
            return list.getHeight() > 0 && list.getChildAt(position - list.getFirstVisiblePosition()) != null;
        });
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The list rows (of a RecyclerView or a ListView) that show, with a height, a view of this id, laid out at 480x800. */
    public static List<View> rows(Activity screen, int id) {
        return rows(screen.getWindow().getDecorView(), id);
    }

    /** The list rows under a window's root view that show a view of this id, laid out at 480x800. */
    public static List<View> rows(View root, int id) {
        List<View> rows = new ArrayList<>();
        layOut(root);
        rows(root, id, rows);
        return rows;
    }

    private static void rows(View view, int id, List<View> rows) {
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return;
        }
        if ((view.getParent() instanceof RecyclerView || view.getParent() instanceof AbsListView) && shows(view, id)) {
            rows.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), id, rows);
            }
        }
    }

    /** Whether the view of this id under the row shows: visible up to the row and laid out with a height. */
    private static boolean shows(View row, int id) {
        View view = row.findViewById(id);
        if (view == null || view.getHeight() == 0) {
            return false;
        }
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
