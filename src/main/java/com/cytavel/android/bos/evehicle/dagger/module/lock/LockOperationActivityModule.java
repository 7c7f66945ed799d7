/*
 * Declares the subcomponent that injects EVehicleLockOperationActivity for the component
 * installing this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.lock;

import com.cytavel.android.bos.evehicle.ui.lock.EVehicleLockOperationActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = LockOperationActivityModule.LockOperationActivitySubcomponent.class)
public abstract class LockOperationActivityModule {

    /**
     * LockOperationModule, an abstract class with no members, is the only module listed for this
     * subcomponent.
     */
    @Subcomponent(modules = LockOperationModule.class)
    public interface LockOperationActivitySubcomponent extends AndroidInjector<EVehicleLockOperationActivity> {

        /**
         * Seeded with the activity instance; build returns its injector.
         */
        @Subcomponent.Builder
        abstract class LockOperationActivitySubcomponentBuilder extends AndroidInjector.Builder<EVehicleLockOperationActivity> {
        }
    }

}
