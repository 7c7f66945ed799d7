/*
 * Sets the authChecker field of a BaseCityMangerOptionActivity to a PermissionChecker.
 * injectMembers asks the stored provider for a checker each time and passes it to the static
 * injectField, which writes the field directly and is also usable on its own.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.ViewModel;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;

import dagger.MembersInjector;

/**
 * Injects only authChecker, the PermissionChecker, into a BaseCityMangerOptionActivity instance.
 */
public final class BaseCityMangerOptionActivityMembersInjector<V extends ViewModel> implements
    MembersInjector<BaseCityMangerOptionActivity<V>> {
  private final javax.inject.Provider<PermissionChecker> authCheckerProvider;

  public BaseCityMangerOptionActivityMembersInjector(javax.inject.Provider<PermissionChecker> authCheckerProvider) {
    this.authCheckerProvider = authCheckerProvider;
  }

  @Override
  public void injectMembers(BaseCityMangerOptionActivity<V> instance) {
    // The provider is queried at injection time. Reuse of one checker across instances therefore
    // depends only on what the provider returns.
    injectField(instance, authCheckerProvider.get());
  }

  public static <V extends ViewModel> void injectField(
      BaseCityMangerOptionActivity<V> instance, PermissionChecker authChecker) {
    instance.authChecker = authChecker;
  }
}
