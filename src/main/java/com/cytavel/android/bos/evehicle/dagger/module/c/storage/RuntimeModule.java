/*
 * Builds a set of RuntimeComponent objects from two @IntoSet bindings, each made once per
 * EVehicleComponentScope. One contributes the EVehicleComponent itself; the other contributes the
 * DispatchComponent taken from a newly built DispatchSubcomponent. Both are instance methods, so
 * their factories hold a RuntimeModule instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.evehicle.dagger.module.scope.EVehicleComponentScope;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.EVehicleComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.component.DispatchComponent;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di.DispatchSubcomponent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class RuntimeModule
{

    @EVehicleComponentScope
    @Provides
    @IntoSet
    RuntimeComponent provideRuntimeComponent(EVehicleComponent runtime)
    {
        return runtime;
    }

    @EVehicleComponentScope
    @Provides
    @IntoSet
    RuntimeComponent provideTaskDispatchComponent(DispatchSubcomponent.Builder builder)
    {
        AppMethodBeat.i(122469);
        // The builder is injectable because ServiceModule lists DispatchSubcomponent as a
        // subcomponent. The built subcomponent is used only to get its component.
        DispatchComponent component = builder.build().getComponent();
        AppMethodBeat.o(122469);
        return component;
    }
}
