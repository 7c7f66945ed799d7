/*
 * Declares the subcomponent that injects EvehicleStoragePartListFragment, a type from the ui.base
 * package, using AppModule bindings. Including this module in a component exposes that
 * subcomponent.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.base.EvehicleStoragePartListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleStoragePartListFragmentModule.EvehicleStoragePartListFragmentSubcomponent.class)
public abstract class EvehicleStoragePartListFragmentModule {
    @Subcomponent(modules = AppModule.class)

    public interface EvehicleStoragePartListFragmentSubcomponent extends AndroidInjector<EvehicleStoragePartListFragment> {
        /**
         * Subclassing AndroidInjector.Builder lets dagger.android seed the fragment and build the
         * injector for it.
         */
        @Subcomponent.Builder
        abstract class EvehicleStoragePartListFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<EvehicleStoragePartListFragment> {
        }
    }
}
