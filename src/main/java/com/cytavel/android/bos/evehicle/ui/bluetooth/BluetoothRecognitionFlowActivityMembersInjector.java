package com.cytavel.android.bos.evehicle.ui.bluetooth;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * injectMembers does nothing. viewModelFactory is assigned only through the static
 * injectViewModelFactory.
 */
public final class BluetoothRecognitionFlowActivityMembersInjector implements MembersInjector<BluetoothRecognitionFlowActivity> {
    @Override
    public void injectMembers(BluetoothRecognitionFlowActivity instance) {
    }

    public static void injectViewModelFactory(BluetoothRecognitionFlowActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
