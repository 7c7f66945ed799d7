package com.syvoro.ebikemaintain.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities that a matcher picks (the Flutter pages), from creation to destruction.
 */
public final class ActivityWatcher {

    public interface ActivityMatcher {
        boolean matches(Activity activity);
    }

    private static final List<Activity> WATCHED = new ArrayList<>();

    private ActivityWatcher() {
    }

    public static void register(Application application, final ActivityMatcher matcher) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (matcher.matches(activity)) {
                    WATCHED.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                WATCHED.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
