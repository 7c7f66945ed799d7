/*
 * Scoped child graph built around ServiceModule and a caller-supplied RuntimeConfig; it exposes
 * the EvehicleApi binding and the builder for ActivityFragmentSubcomponent, whose modules can
 * therefore use everything bound here.
 */
package com.cytavel.android.bos.evehicle.dagger;

import com.cytavel.android.bos.evehicle.dagger.module.scope.EVehicleComponentScope;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.ServiceModule;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.network.api.EvehicleApi;

import dagger.BindsInstance;
import dagger.Subcomponent;

@EVehicleComponentScope
@Subcomponent(modules = {ServiceModule.class})
public interface EVehicleSubcomponent {

    ActivityFragmentSubcomponent.ActivityFragmentSubcomponentBuilder activityFragmentBuilder();

    EvehicleApi featureComponent();

    @Subcomponent.Builder
    interface EVehicleSubcomponentBuilder {

        /**
         * Dagger's build() throws IllegalStateException if runtime() was not called first.
         */
        @BindsInstance
        EVehicleSubcomponentBuilder runtime(RuntimeConfig config);

        EVehicleSubcomponent build();
    }

}
