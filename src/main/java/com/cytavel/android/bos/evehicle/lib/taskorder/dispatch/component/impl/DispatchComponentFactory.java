/*
 * Builds DispatchComponentImpl in Dagger's factory style. get calls createComponent, which passes
 * the stored providers to the static create. create takes one value from each provider and
 * constructs the component through newInstance. Only then does it set dispatchConfig through
 * DispatchComponentMembersInjector, so the config is not yet set while the constructor runs. Every
 * get builds a new instance; nothing is cached.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.component.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.EVehicleComponent;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di.ActivityInjectorSubcomponent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchComponentFactory implements Factory<DispatchComponentImpl> {
    private Provider<EVehicleComponent> configProvider;
    private Provider<Application> applicationProvider;
    private Provider<ActivityInjectorSubcomponent.Builder> builderProvider;

    public DispatchComponentFactory(Provider<EVehicleComponent> configProvider,
            Provider<Application> applicationProvider,
            Provider<ActivityInjectorSubcomponent.Builder> builderProvider) {
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
        this.builderProvider = builderProvider;
    }

    public DispatchComponentImpl createComponent() {
        AppMethodBeat.i(64681);
        DispatchComponentImpl component = create(this.applicationProvider, this.builderProvider, this.configProvider);
        AppMethodBeat.o(64681);
        return component;
    }

    /**
     * The parameter order differs from the constructor's and createComponent reorders the
     * arguments, so the two must change together.
     */
    public static DispatchComponentImpl create(Provider<Application> applicationProvider, Provider<ActivityInjectorSubcomponent.Builder> builderProvider, Provider<EVehicleComponent> configProvider) {
        AppMethodBeat.i(64682);
        DispatchComponentImpl instance = newInstance(applicationProvider.get(), builderProvider.get());
        DispatchComponentMembersInjector.injectDispatchConfig(instance, configProvider.get());
        AppMethodBeat.o(64682);
        return instance;
    }

    public static DispatchComponentImpl newInstance(Application application, ActivityInjectorSubcomponent.Builder builder) {
        AppMethodBeat.i(64683);
        DispatchComponentImpl instance = new DispatchComponentImpl(application, builder);
        AppMethodBeat.o(64683);
        return instance;
    }

    @Override
    public DispatchComponentImpl get() {
        AppMethodBeat.i(64684);
        DispatchComponentImpl dispatchComponentImpl = createComponent();
        AppMethodBeat.o(64684);
        return dispatchComponentImpl;
    }
}
