/*
 * Declares an AndroidInjector subcomponent for InputBatteryNoFragment, created through the nested
 * builder with BatteryBaseModule as its only module; any graph including this module gains it as a
 * child.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

import com.cytavel.android.bos.evehicle.ui.battery.fragment.InputBatteryNoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = InputBatteryNoFragmentModule.InputBatteryNoFragmentSubcomponent.class)
public abstract class InputBatteryNoFragmentModule {

    @Subcomponent(modules = BatteryBaseModule.class)
    public interface InputBatteryNoFragmentSubcomponent extends AndroidInjector<InputBatteryNoFragment> {
        @Subcomponent.Builder
        abstract class InputBatteryNoFragmentSubcomponentBuilder extends AndroidInjector.Builder<InputBatteryNoFragment> {
        }
    }
}
