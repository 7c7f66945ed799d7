/*
 * Dagger members injector for InputBatteryNoFragment: the static helper assigns the factory
 * straight to the fragment's package-private field, while injectMembers itself assigns nothing.
 */
package com.cytavel.android.bos.evehicle.ui.battery.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class InputBatteryNoFragment_MembersInjector implements MembersInjector<InputBatteryNoFragment> {
    public static void injectViewModelFactory(InputBatteryNoFragment inputBatteryNoFragment, ViewModelProvider.Factory viewModelFactory) {
        inputBatteryNoFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(InputBatteryNoFragment instance) {
        // Injection is done through the static helper above.
    }
}
