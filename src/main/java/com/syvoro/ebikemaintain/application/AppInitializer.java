/*
 * Bootstraps the app's Flutter-hosted screens and its shared session state once the Application
 * exists. init starts the Flutter engine and the boost bootstrap, then registers three native
 * route handlers for the Flutter router. It then registers an activity matcher with
 * ActivityWatcher and fills LoginInfoStore from the stored login and user records. Location upload
 * starts last. Location fixes flow from LocationService through the static locationListener into
 * LoginInfoStore.updateLocation. setupGlobalInfo reads BosApp.component(), so whatever that
 * returns must already hold its environment and user accessor when init runs.
 */
package com.syvoro.ebikemaintain.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.cytavel.android.bos.location.service.LocationListener;
import com.cytavel.android.bos.location.service.LocationService;
import com.cytavel.android.bos.location.service.LocationServiceFactory;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.bos.portal.MainActivity;
import com.cytavel.flutter.router.FlutterBoostBootstrap;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.app.FlutterRouterActivity;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.syvoro.ebikemaintain.cache.ActivityWatcher;
import com.syvoro.ebikemaintain.cache.LoginInfoStore;
import com.syvoro.ebikemaintain.helper.LoginHelper;
import com.syvoro.ebikemaintain.presentation.ui.activity.LoginActivity;
import com.syvoro.ebikemaintain.presentation.ui.activity.WebActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import io.flutter.view.FlutterMain;

import org.jetbrains.annotations.NotNull;

final class AppInitializer {
    /**
     * Built once in the static block, so startLocationUpload always registers this same lambda,
     * which forwards every fix to reportLocation.
     */
    private static LocationListener locationListener;

    static {
        AppMethodBeat.i(134960);
        locationListener = location -> reportLocation(location);
        AppMethodBeat.o(134960);
    }

    /**
     * Binds the three app/ route names to native handlers so Flutter pages can open login, a web
     * view or the home screen; init calls this after FlutterBoostBootstrap.initialize.
     */
    private static void registerFlutterRoutes() {
        AppMethodBeat.i(134955);
        FlutterRouter.INSTANCE.registerHandler("app/login", LoginRouteHandler.INSTANCE);
        FlutterRouter.INSTANCE.registerHandler("app/webView", WebRouteHandler.INSTANCE);
        FlutterRouter.INSTANCE.registerHandler("app/home", MainRouteHandler.INSTANCE);
        AppMethodBeat.o(134955);
    }

    /**
     * Chooses between a logout-then-login flow and a plain login screen, based on the from
     * parameter.
     */
    private static class LoginRouteHandler implements RouteHandler {
        private static LoginRouteHandler INSTANCE;

        static {
            AppMethodBeat.i(134962);
            INSTANCE = new LoginRouteHandler();
            AppMethodBeat.o(134962);
        }

        @Override
        public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
            AppMethodBeat.i(134961);
            // When from is exactly "tokenInvalid", LoginHelper logs out first with no toast and a
            // cleared task stack. Any other value, or none, just opens LoginActivity. Calling
            // equals on the literal means a missing param cannot throw here.
            if ("tokenInvalid".equals(url.getParams().get("from"))) {
                LoginHelper.create().startLogin(false, true);
            } else {
                LoginActivity.startLogin(context, false);
            }
            AppMethodBeat.o(134961);
            // Returns true on both branches, reporting the route as handled.
            return true;
        }
    }

    private static class WebRouteHandler implements RouteHandler {
        private static WebRouteHandler INSTANCE;

        static {
            AppMethodBeat.i(134964);
            INSTANCE = new WebRouteHandler();
            AppMethodBeat.o(134964);
        }

        @Override
        public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
            AppMethodBeat.i(134963);
            // The title and url params may be absent; null becomes an empty string, so WebActivity
            // gets "" rather than null or the text "null".
            Object title = url.getParams().get("title");
            Object webUrl = url.getParams().get("url");
            WebActivity.startWithTitle(context, title == null ? "" : title.toString(), webUrl == null ? "" : webUrl.toString());
            AppMethodBeat.o(134963);
            return true;
        }
    }

    private static class MainRouteHandler implements RouteHandler {
        private static MainRouteHandler INSTANCE;

        static {
            AppMethodBeat.i(134953);
            INSTANCE = new MainRouteHandler();
            AppMethodBeat.o(134953);
        }

        @Override
        public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
            AppMethodBeat.i(134952);
            // Ignores url and requestCode and reopens the main screen via startClearTop.
            MainActivity.startClearTop(context);
            AppMethodBeat.o(134952);
            return true;
        }
    }

    private static void registerActivityFilter(Application application) {
        AppMethodBeat.i(134956);
        // Selects activities that are FlutterRouterActivity instances or subclasses of it; what
        // ActivityWatcher does with a match is decided by ActivityWatcher.
        ActivityWatcher.register(application, new ActivityWatcher.ActivityMatcher() {
            @Override
            public boolean matches(Activity activity) {
                return activity instanceof FlutterRouterActivity;
            }
        });
        AppMethodBeat.o(134956);
    }

    /**
     * Single entry point: isDebug goes only to the Flutter bootstrap, and channel goes only to
     * setupGlobalInfo.
     */
    static void init(Application application, boolean isDebug, String channel) {
        AppMethodBeat.i(134954);
        FlutterMain.startInitialization(application);
        FlutterBoostBootstrap.INSTANCE.initialize(application, isDebug);
        registerFlutterRoutes();
        registerActivityFilter(application);
        setupGlobalInfo(application, channel);
        AppMethodBeat.o(134954);
    }

    /**
     * Populates LoginInfoStore in a fixed sequence: login info, version, context, channel and
     * config, then environment tag, user info and services. Several calls follow, each passing a
     * fresh read of the stored user info. finishSetup runs last, before location upload starts.
     * Each getUserInfo call reads the accessor again rather than reusing one value.
     */
    private static void setupGlobalInfo(Context context, String channel) {
        AppMethodBeat.i(134957);
        LoginInfoStore.setLoginInfo(BosApp.component().getUserDBAccessor().getLoginInfo());
        LoginInfoStore.setVersionName(AppVersionUtils.getVersionName(context));
        LoginInfoStore.initContext(context);
        LoginInfoStore.setChannel(channel);
        LoginInfoStore.initConfig();
        LoginInfoStore.setEnvironmentName(BosApp.component().getAppEnvironment().getTag());

        LoginInfoStore.setUserInfo(BosApp.component().getUserDBAccessor().getUserInfo());
        LoginInfoStore.initServices(context);

        LoginInfoStore.bindUser(BosApp.component().getUserDBAccessor().getUserInfo());

        LoginInfoStore.setChannelId(channel);

        LoginInfoStore.updateUserProfile(BosApp.component().getUserDBAccessor().getUserInfo());
        LoginInfoStore.syncUser(BosApp.component().getUserDBAccessor().getUserInfo());
        LoginInfoStore.registerUser(BosApp.component().getUserDBAccessor().getUserInfo());
        LoginInfoStore.setEnvironmentFlag("72");

        LoginInfoStore.finishSetup();
        startLocationUpload(context);
        AppMethodBeat.o(134957);
    }

    /**
     * Copies only latitude and longitude into LoginInfoStore; every other field of the fix is
     * dropped.
     */
    private static void reportLocation(Location location) {
        AppMethodBeat.i(134959);
        LoginInfoStore.updateLocation(location.getLatitude(), location.getLongitude());
        AppMethodBeat.o(134959);
    }

    /**
     * Starts upload on the factory's service, then attaches the shared listener so each fix also
     * reaches LoginInfoStore.
     */
    private static void startLocationUpload(Context context) {
        AppMethodBeat.i(134958);
        LocationService locationService = LocationServiceFactory.getService();
        locationService.startUploadLocation(context);
        locationService.addLocationChangedListener(locationListener);
        AppMethodBeat.o(134958);
    }
}
