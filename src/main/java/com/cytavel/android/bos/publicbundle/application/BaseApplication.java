/*
 * Application delegate that publishes itself through a static field in onCreate and registers a
 * callback that tracks the current activity. Static accessors expose the shared executor
 * component, the wrapped Application and this object. getInstance, getRealInstance and
 * getCurrentActivity depend on onCreate having run, because the static field and the callback are
 * only set there.
 */
package com.cytavel.android.bos.publicbundle.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.annotation.Keep;

import com.cytavel.hotfix.core.HelloApplicationLike;

import org.jetbrains.annotations.Nullable;

/** app基础组件 */
@Keep
public class BaseApplication extends HelloApplicationLike {

  private static BaseApplication instance;

  private ActivityLifecycleCallbacks activityLifecycleCallback;

  public BaseApplication(
          @Nullable Application application,
          int tinkerFlags,
          boolean tinkerLoadVerifyFlag,
          long applicationStartElapsedTime,
          long applicationStartMillisTime,
          @Nullable Intent tinkerResultIntent) {
    super(
            application,
            tinkerFlags,
            tinkerLoadVerifyFlag,
            applicationStartElapsedTime,
            applicationStartMillisTime,
            tinkerResultIntent);
  }

  /**
   * Does not depend on onCreate, since the component is created by its own lazy holder.
   */
  public static BaseAppComponent baseAppComponent() {
    return BaseAppComponent.getInstance();
  }

  public static Application getInstance() {
    return instance.getApplication();
  }

  public static BaseApplication getRealInstance() {
    return instance;
  }

  private void initActivityLifecycleCallback() {
    activityLifecycleCallback = new ActivityLifecycleCallbacks();
    registerActivityLifecycleCallbacks(activityLifecycleCallback);
  }

  public Activity getCurrentActivity() {
    return activityLifecycleCallback.getCurrentActivity();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Assigned before the callback is registered, so the static accessors work as soon as
    // activities start reporting.
    instance = this;

    initActivityLifecycleCallback();
  }
}
