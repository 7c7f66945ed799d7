/*
 * Subcomponent, built without arguments, that installs DispatchModule, which makes
 * ActivityInjectorSubcomponent.Builder available, and exposes the DispatchComponent.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.component.DispatchComponent;

import dagger.Subcomponent;

@Subcomponent(modules = {
        DispatchModule.class
})
public interface DispatchSubcomponent {
    DispatchComponent getComponent();

    @Subcomponent.Builder
    interface Builder {
        DispatchSubcomponent build();
    }
}
