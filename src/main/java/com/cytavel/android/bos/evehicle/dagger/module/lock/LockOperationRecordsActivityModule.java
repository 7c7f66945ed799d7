/*
 * Declares the subcomponent that injects LockOperationRecordsActivity, reachable from the
 * component that installs this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.lock;

import com.cytavel.android.bos.evehicle.ui.lock.LockOperationRecordsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = LockOperationRecordsActivityModule.LockOperationRecordsActivitySubcomponent.class)
public abstract class LockOperationRecordsActivityModule {

    /**
     * LockOperationRecordsModule, which has no members, is the only module listed here.
     */
    @Subcomponent(modules = LockOperationRecordsModule.class)
    public interface LockOperationRecordsActivitySubcomponent extends
        AndroidInjector<LockOperationRecordsActivity> {

        /**
         * The activity instance seeds the builder; build yields the injector.
         */
        @Subcomponent.Builder
        abstract class LockOperationRecordsActivitySubcomponentBuilder
            extends AndroidInjector.Builder<LockOperationRecordsActivity> {

        }

    }

}
