/*
 * Registers a dagger-android child component for EvehicleOrderBindBikeCaptureActivity, so a parent
 * component that installs this module can inject that activity.
 */
package com.cytavel.android.bos.evehicle.dagger.module.order;

import com.cytavel.android.bos.evehicle.ui.order.bindbike.EvehicleOrderBindBikeCaptureActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BindBikeCaptureModule.BindBikeCaptureSubcomponent.class)
public abstract class BindBikeCaptureModule {

    /**
     * No modules are listed, so the activity receives only bindings that the parent component can
     * reach.
     */
    @Subcomponent
    public interface BindBikeCaptureSubcomponent extends AndroidInjector<EvehicleOrderBindBikeCaptureActivity> {

        @Subcomponent.Builder
        abstract class BindBikeCaptureSubcomponentBuilder extends AndroidInjector.Builder<EvehicleOrderBindBikeCaptureActivity> {
        }
    }

}
