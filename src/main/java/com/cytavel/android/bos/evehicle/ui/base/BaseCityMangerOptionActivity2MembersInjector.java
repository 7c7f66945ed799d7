/*
 * Sets the authChecker field of a BaseCityMangerOptionActivity2 to a PermissionChecker.
 * injectMembers pulls one from the stored provider and passes it to the static injectField, which
 * can also be called directly with a checker that is already built.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.ViewModel;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;

import dagger.MembersInjector;

/**
 * Injects only authChecker, the PermissionChecker, into a BaseCityMangerOptionActivity2 instance.
 */
public final class BaseCityMangerOptionActivity2MembersInjector<V extends ViewModel> implements
    MembersInjector<BaseCityMangerOptionActivity2<V>> {
  /**
   * Source of the checker. It is read once per injectMembers call, never at construction.
   */
  private final javax.inject.Provider<PermissionChecker> authCheckerProvider;

  public BaseCityMangerOptionActivity2MembersInjector(javax.inject.Provider<PermissionChecker> authCheckerProvider) {
    this.authCheckerProvider = authCheckerProvider;
  }

  @Override
  public void injectMembers(BaseCityMangerOptionActivity2<V> instance) {
    // Calls get() again on every injection, so whether two activities share a checker is up to the
    // provider.
    injectField(instance, authCheckerProvider.get());
  }

  public static <V extends ViewModel> void injectField(
      BaseCityMangerOptionActivity2<V> instance, PermissionChecker authChecker) {
    instance.authChecker = authChecker;
  }
}
