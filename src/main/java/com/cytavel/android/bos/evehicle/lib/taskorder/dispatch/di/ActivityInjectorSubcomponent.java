/*
 * Dagger subcomponent that combines the dagger.android injection modules with DispatchHelper; its
 * builder takes no arguments, and it exposes the DispatchingAndroidInjector that
 * DispatchComponentImpl uses for activities.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di;

import android.app.Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Subcomponent(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        DispatchHelper.class
})
public interface ActivityInjectorSubcomponent {
    @Subcomponent.Builder
    interface Builder {
        ActivityInjectorSubcomponent build();
    }

    DispatchingAndroidInjector<Activity> getActivityInjector();
}
