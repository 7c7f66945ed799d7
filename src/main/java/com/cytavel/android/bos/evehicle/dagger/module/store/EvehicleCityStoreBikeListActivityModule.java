/*
 * Makes EvehicleCityStoreBikeListActivity injectable through dagger.android by declaring a
 * subcomponent built from AppModule. A parent component gains it by including this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.store;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreBikeListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleCityStoreBikeListActivityModule.EvehicleCityStoreBikeListActivitySubcomponent.class)
public abstract class EvehicleCityStoreBikeListActivityModule {
    /**
     * This annotation applies to the interface after the blank line and lists AppModule as the
     * only module.
     */
    @Subcomponent(modules = AppModule.class)

    public interface EvehicleCityStoreBikeListActivitySubcomponent extends AndroidInjector<EvehicleCityStoreBikeListActivity> {
        @Subcomponent.Builder
        abstract class EvehicleCityStoreBikeListActivitySubcomponentBuilder
                extends AndroidInjector.Builder<EvehicleCityStoreBikeListActivity> {
        }
    }
}
