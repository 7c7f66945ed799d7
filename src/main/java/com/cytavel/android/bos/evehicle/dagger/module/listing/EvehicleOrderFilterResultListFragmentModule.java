/*
 * Declares the subcomponent that injects EvehicleOrderFilterResultListFragment, letting the
 * component that installs this module build an injector per fragment.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleOrderFilterResultListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleOrderFilterResultListFragmentModule.EvehicleOrderFilterResultListFragmentSubcomponent.class)
public abstract class EvehicleOrderFilterResultListFragmentModule {
    /**
     * AppModule's bindings are available inside this subcomponent besides those of the parent.
     */
    @Subcomponent(modules = AppModule.class)
    public interface EvehicleOrderFilterResultListFragmentSubcomponent extends AndroidInjector<EvehicleOrderFilterResultListFragment> {
        /**
         * Seeded with the fragment instance before build.
         */
        @Subcomponent.Builder
        abstract class EvehicleOrderFilterResultListFragmentSubcomponentBuilder
            extends AndroidInjector.Builder<EvehicleOrderFilterResultListFragment> {
        }
    }

}
