/*
 * Declares the subcomponent that injects BusinessEvehiclePutPointListActivity for the component
 * installing this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehiclePutPointListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BusinessPutPointListActivityModule.BusinessPutPointListActivitySubcomponent.class)
public abstract class BusinessPutPointListActivityModule {
    /**
     * AppModule supplies bindings inside this subcomponent, on top of the parent's graph.
     */
    @Subcomponent(modules = AppModule.class)
    public interface BusinessPutPointListActivitySubcomponent extends
        AndroidInjector<BusinessEvehiclePutPointListActivity> {
        /**
         * Seeded with the activity to inject; build yields its injector.
         */
        @Subcomponent.Builder
        abstract class BusinessPutPointListActivitySubcomponentBuilder
            extends AndroidInjector.Builder<BusinessEvehiclePutPointListActivity> {
        }
    }

}
