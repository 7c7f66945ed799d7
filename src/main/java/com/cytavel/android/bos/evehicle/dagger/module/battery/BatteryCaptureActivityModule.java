/*
 * Declares an AndroidInjector subcomponent for BatteryCaptureActivity, built through the nested
 * builder and backed only by BatteryBaseModule; including this module makes that subcomponent a
 * child of the including graph.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

import com.cytavel.android.bos.evehicle.ui.battery.BatteryCaptureActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BatteryCaptureActivityModule.BatteryCaptureActivitySubcomponent.class)
public abstract class BatteryCaptureActivityModule {

    @Subcomponent(modules = BatteryBaseModule.class)
    public interface BatteryCaptureActivitySubcomponent extends AndroidInjector<BatteryCaptureActivity> {
        @Subcomponent.Builder
        abstract class BatteryCaptureActivitySubcomponentBuilder extends AndroidInjector.Builder<BatteryCaptureActivity> {
        }
    }

}
