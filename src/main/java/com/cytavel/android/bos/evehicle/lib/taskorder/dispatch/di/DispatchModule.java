/*
 * Registers ActivityInjectorSubcomponent, so its Builder can be injected wherever this module is
 * installed.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di;

import dagger.Module;

@Module(subcomponents = {
        ActivityInjectorSubcomponent.class
})
public abstract class DispatchModule {
}
