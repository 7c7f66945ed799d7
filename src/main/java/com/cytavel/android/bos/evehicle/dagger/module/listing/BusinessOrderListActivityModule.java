/*
 * Declares the subcomponent that injects BusinessEvehicleOrderListActivity, reachable from any
 * component that installs this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BusinessOrderListActivityModule.BusinessOrderListActivitySubcomponent.class)
public abstract class BusinessOrderListActivityModule {
    /**
     * AppModule is installed inside the subcomponent, so its bindings can be used when the
     * activity is injected, along with those inherited from the parent.
     */
    @Subcomponent(modules = AppModule.class)
    public interface BusinessOrderListActivitySubcomponent extends
        AndroidInjector<BusinessEvehicleOrderListActivity> {
        @Subcomponent.Builder
        abstract class BusinessOrderListActivitySubcomponentBuilder
            extends AndroidInjector.Builder<BusinessEvehicleOrderListActivity> {
        }
    }

}
