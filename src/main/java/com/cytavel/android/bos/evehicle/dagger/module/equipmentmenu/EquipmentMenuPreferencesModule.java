/*
 * Registers a Dagger subcomponent whose only job is injecting an EquipmentMenuPreferencesFragment;
 * a component that installs this module can create it through the nested builder.
 */
package com.cytavel.android.bos.evehicle.dagger.module.equipmentmenu;

import com.cytavel.android.bos.evehicle.ui.home.EquipmentMenuPreferencesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EquipmentMenuPreferencesModule.EquipmentMenuPreferencesSubcomponent.class)
public abstract class EquipmentMenuPreferencesModule {
    @Subcomponent
    public interface EquipmentMenuPreferencesSubcomponent extends AndroidInjector<EquipmentMenuPreferencesFragment> {
        /**
         * The builder is seeded with the fragment instance before build, and the resulting
         * injector fills that fragment's fields.
         */
        @Subcomponent.Builder
        abstract class EquipmentMenuPreferencesSubcomponentBuilder
            extends AndroidInjector.Builder<EquipmentMenuPreferencesFragment> {
        }

    }
}
