/*
 * Declares the subcomponent that injects BusinessEvehicleOrderListSearchActivity and makes its
 * builder available to the component installing this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.BusinessEvehicleOrderListSearchActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BusinessOrderListSearchActivityModule.BusinessOrderListSearchActivitySubcomponent.class)
public abstract class BusinessOrderListSearchActivityModule {
    /**
     * Each injector built here gets AppModule's bindings in addition to those of the parent
     * component.
     */
    @Subcomponent(modules = AppModule.class)
    public interface BusinessOrderListSearchActivitySubcomponent extends
        AndroidInjector<BusinessEvehicleOrderListSearchActivity> {
        /**
         * The builder takes the activity instance as its seed, and build then yields the injector
         * for that one activity.
         */
        @Subcomponent.Builder
        abstract class BusinessOrderListSearchActivitySubcomponentBuilder
            extends AndroidInjector.Builder<BusinessEvehicleOrderListSearchActivity> {
        }
    }

}
