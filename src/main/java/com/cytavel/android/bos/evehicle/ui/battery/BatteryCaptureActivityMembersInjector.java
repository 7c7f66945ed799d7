/*
 * Dagger members injector for BatteryCaptureActivity. injectMembers has an empty body, so the
 * view-model factory reaches the activity only through the static injectViewModelFactory, which
 * writes the activity's field directly.
 */
package com.cytavel.android.bos.evehicle.ui.battery;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BatteryCaptureActivityMembersInjector implements MembersInjector<BatteryCaptureActivity> {
    public void injectMembers(BatteryCaptureActivity instance) {
    }

    public static void injectViewModelFactory(BatteryCaptureActivity instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
