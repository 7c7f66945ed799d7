/*
 * Dagger members injector for EquipmentMenuPreferencesFragment: it holds a PermissionChecker
 * provider and, on each injectMembers call, takes one value from it and writes it into the
 * fragment's package-private authChecker field.
 */
package com.cytavel.android.bos.evehicle.ui.home;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EquipmentMenuPreferencesFragmentInjector
        implements MembersInjector<EquipmentMenuPreferencesFragment> {
    private final Provider<PermissionChecker> authCheckerProvider;

    public EquipmentMenuPreferencesFragmentInjector(Provider<PermissionChecker> authCheckerProvider) {
        this.authCheckerProvider = authCheckerProvider;
    }

    @Override
    public void injectMembers(EquipmentMenuPreferencesFragment instance) {
        // Calls get() once per injection, so whether fragments share one checker depends on the
        // provider's scope.
        injectAuthChecker(instance, authCheckerProvider.get());
    }

    /**
     * Static, so a caller that already holds a PermissionChecker can set the field without a
     * provider.
     */
    public static void injectAuthChecker(EquipmentMenuPreferencesFragment paramEquipmentMenuPreferencesFragment, PermissionChecker paramPermissionChecker2) {
        paramEquipmentMenuPreferencesFragment.authChecker = paramPermissionChecker2;
    }
}
