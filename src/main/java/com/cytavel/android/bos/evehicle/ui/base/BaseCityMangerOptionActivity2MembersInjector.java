package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.ViewModel;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker2;

import dagger.MembersInjector;

/**
 * Injects only authChecker, the PermissionChecker2, into a BaseCityMangerOptionActivity2 instance.
 */
public final class BaseCityMangerOptionActivity2MembersInjector<V extends ViewModel> implements
    MembersInjector<BaseCityMangerOptionActivity2<V>> {
  private final javax.inject.Provider<PermissionChecker2> authCheckerProvider;

  public BaseCityMangerOptionActivity2MembersInjector(javax.inject.Provider<PermissionChecker2> authCheckerProvider) {
    this.authCheckerProvider = authCheckerProvider;
  }

  @Override
  public void injectMembers(BaseCityMangerOptionActivity2<V> instance) {
    injectField(instance, authCheckerProvider.get());
  }

  public static <V extends ViewModel> void injectField(
      BaseCityMangerOptionActivity2<V> instance, PermissionChecker2 authChecker) {
    instance.authChecker = authChecker;
  }
}
