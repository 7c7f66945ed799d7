/*
 * Assigns the view model factory to EVehicleLockOperationActivity in the form that Dagger uses for
 * member injection.
 */
package com.cytavel.android.bos.evehicle.ui.lock;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LockOperationActivityMembersInjector implements MembersInjector<EVehicleLockOperationActivity> {
    /**
     * Performs no injection itself; the factory is set only through injectViewModelFactory.
     */
    @Override
    public void injectMembers(EVehicleLockOperationActivity instance) {
    }

    /**
     * Writes the field directly, so viewModelFactory must stay visible to this package.
     */
    public static void injectViewModelFactory(EVehicleLockOperationActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
