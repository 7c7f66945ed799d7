/*
 * Declares the subcomponent that injects BusinessEvehiclePutPointActivity, exposed to the
 * component that installs this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehiclePutPointActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BusinessPutPointActivityModule.BusinessPutPointActivitySubcomponent.class)
public abstract class BusinessPutPointActivityModule {

    /**
     * PutPointModule is the only module listed for this subcomponent.
     */
    @Subcomponent(modules = PutPointModule.class)
    public interface BusinessPutPointActivitySubcomponent extends
        AndroidInjector<BusinessEvehiclePutPointActivity> {
        /**
         * Seeded with the activity instance; build returns the injector for it.
         */
        @Subcomponent.Builder
        abstract class BusinessPutPointActivitySubcomponentBuilder extends
            AndroidInjector.Builder<BusinessEvehiclePutPointActivity> {
        }
    }

}
