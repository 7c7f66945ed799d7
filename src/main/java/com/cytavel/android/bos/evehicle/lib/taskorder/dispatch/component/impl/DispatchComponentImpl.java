/*
 * Component that hands activity injection to an ActivityInjectorSubcomponent. The constructor
 * builds that subcomponent from the injected builder and keeps its DispatchingAndroidInjector, and
 * accepts reports whether that injector injected the given activity.
 * DispatchComponentMembersInjector sets dispatchConfig after construction, so it is null inside
 * the constructor. init only forwards to the base class.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.component.impl;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.EVehicleComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.BaseFragmentComponent;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.component.DispatchComponent;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di.ActivityInjectorSubcomponent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

public class DispatchComponentImpl extends BaseFragmentComponent implements DispatchComponent {
    DispatchingAndroidInjector<Activity> activityInjector;

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    EVehicleComponent dispatchConfig;

    @Inject
    DispatchComponentImpl(Application application, ActivityInjectorSubcomponent.Builder builder) {
        AppMethodBeat.i(64677);
        activityInjector = builder.build().getActivityInjector();
        AppMethodBeat.o(64677);
    }

    @Override
    public void init(Application application, @Nullable RuntimeConfig runtimeConfig) {
        AppMethodBeat.i(64678);
        super.init(application, runtimeConfig);
        AppMethodBeat.o(64678);
    }

    @Override
    public boolean accepts(Activity activity) {
        AppMethodBeat.i(64679);
        // maybeInject both decides and injects, so a true result means the activity's members are
        // already injected.
        boolean b = activityInjector != null
                && activityInjector.maybeInject(activity);
        AppMethodBeat.o(64679);
        return b;
    }

    @Override
    public boolean accepts(Fragment fragment) {
        AppMethodBeat.i(64680);
        boolean b = fragmentInjector != null
                && fragmentInjector.maybeInject(fragment);
        AppMethodBeat.o(64680);
        return b;
    }
}
