/*
 * Dagger members injector for NewBatteryInfoFragment: the static helper assigns the factory
 * straight to the fragment's package-private field, while injectMembers itself assigns nothing.
 */
package com.cytavel.android.bos.evehicle.ui.battery.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class NewBatteryInfoFragment_MembersInjector implements MembersInjector<NewBatteryInfoFragment> {
    public static void injectViewModelFactory(NewBatteryInfoFragment newBatteryInfoFragment, ViewModelProvider.Factory viewModelFactory) {
        newBatteryInfoFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(NewBatteryInfoFragment instance) {
        // Injection is done through the static helper above.
    }
}
