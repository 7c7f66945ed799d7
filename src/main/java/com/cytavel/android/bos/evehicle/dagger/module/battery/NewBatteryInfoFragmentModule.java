/*
 * Attaches an AndroidInjector subcomponent for NewBatteryInfoFragment to whichever graph includes
 * this module; the subcomponent uses only BatteryBaseModule plus inherited parent bindings and is
 * made through its nested builder.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

import com.cytavel.android.bos.evehicle.ui.battery.fragment.NewBatteryInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NewBatteryInfoFragmentModule.NewBatteryInfoFragmentSubcomponent.class)
public abstract class NewBatteryInfoFragmentModule {

    @Subcomponent(modules = BatteryBaseModule.class)
    public interface NewBatteryInfoFragmentSubcomponent extends AndroidInjector<NewBatteryInfoFragment> {
        @Subcomponent.Builder
        abstract class NewBatteryInfoFragmentSubcomponentBuilder extends AndroidInjector.Builder<NewBatteryInfoFragment> {
        }
    }
}
