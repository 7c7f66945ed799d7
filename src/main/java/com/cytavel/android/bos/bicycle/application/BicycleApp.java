package com.cytavel.android.bos.bicycle.application;

import android.app.Application;
import android.content.Context;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.push.observer.BicyclePushObserverImpl;
import com.cytavel.android.bos.comopnent.push.dispatch.PushManager;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;

/**
 * The bicycle module's entry: the host's initialiser (BicycleAutoInit) hands it the application
 * and the environment tag; its screens reach the module's component and context through it.
 */
public class BicycleApp {

    /** The module's package, which names its environments' stores. */
    static final String MODULE_PACKAGE = "com.cytavel.bicyclemaintain";

    /** The environment tag in the bicycle preferences (WebActivity reads it too). */
    static final String KEY_ENV_TAG = "key_bicycle_biz_env_tag";

    private static Application application;

    /**
     * Stores the tag before the component is first built, so that its environments follow it; the
     * client signs and encrypts its requests only where the host asks for encryption.
     */
    public static void init(Application app, String envTag, boolean encrypt) {
        application = app;
        SharedPrefsHelper.editBicyclePrefs(app).putString(KEY_ENV_TAG, envTag).commit();
        component().getNetClient().setVersion(AppVersionUtils.getVersionName(app));
        if (encrypt) {
            component().getNetClient().init(app, "pro".equalsIgnoreCase(envTag));
        }
        PushManager.addListener(BicyclePushObserverImpl.getInstance());
    }

    public static Context getContext() {
        return application;
    }

    public static BicycleAppComponent component() {
        return BicycleAppComponent.getInstance();
    }

    public static BicycleAppComponent getInstance() {
        return BicycleAppComponent.getInstance();
    }

    public static BicycleAppComponent getAppComponent() {
        return BicycleAppComponent.getInstance();
    }

    /** Closes every open bicycle screen. */
    public static void exit(Context context) {
        BaseActivity.finishAllActivity(context);
    }
}
