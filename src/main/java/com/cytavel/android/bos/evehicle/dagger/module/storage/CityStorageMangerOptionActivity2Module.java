/*
 * Registers a Dagger subcomponent that injects CityStorageMangerOptionActivity2 through
 * dagger.android, taking its bindings from AppModule. Listing it under subcomponents lets a parent
 * component that includes this module create it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.storage.CityStorageMangerOptionActivity2;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CityStorageMangerOptionActivity2Module.CityStorageMangerOptionActivity2Subcomponent.class)
public abstract class CityStorageMangerOptionActivity2Module {
    /**
     * This annotation still applies to the interface below, across the blank line.
     */
    @Subcomponent(modules = AppModule.class)

    public interface CityStorageMangerOptionActivity2Subcomponent extends AndroidInjector<CityStorageMangerOptionActivity2> {
        /**
         * Dagger generates this builder; the activity instance is handed to it before the
         * subcomponent that injects it is built.
         */
        @Subcomponent.Builder
        abstract class CityStorageMangerOptionActivity2SubcomponentBuilder
                extends AndroidInjector.Builder<CityStorageMangerOptionActivity2> {
        }
    }
}
