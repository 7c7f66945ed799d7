/*
 * Declares an AndroidInjector subcomponent for BatteryOperationRecordsActivity and attaches it as
 * a child of any graph that includes this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

import com.cytavel.android.bos.evehicle.dagger.module.record.RecordModule;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryOperationRecordsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BatteryOperationRecordsActivityModule.BatteryOperationRecordsActivitySubcomponent.class)
public abstract class BatteryOperationRecordsActivityModule {

    /**
     * Its bindings come from RecordModule plus the empty BatteryFragmentBaseModule, along with
     * anything the parent graph provides.
     */
    @Subcomponent(modules = {BatteryFragmentBaseModule.class, RecordModule.class})
    public interface BatteryOperationRecordsActivitySubcomponent extends AndroidInjector<BatteryOperationRecordsActivity> {
        @Subcomponent.Builder
        abstract class BatteryOperationRecordsActivitySubcomponentBuilder extends AndroidInjector.Builder<BatteryOperationRecordsActivity> {
        }
    }
}
