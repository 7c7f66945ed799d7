/*
 * Fills BaseRepository's two injected fields. injectMembers draws one PermissionChecker and one
 * Application from its providers on each call and passes them to the static setters, which can
 * also be called on their own.
 */
package com.cytavel.android.bos.evehicle.repository.permission;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;

import dagger.MembersInjector;

public final class BaseRepositoryMembersInjector implements MembersInjector<BaseRepository> {
  private final javax.inject.Provider<PermissionChecker> authCheckerProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public BaseRepositoryMembersInjector(javax.inject.Provider<PermissionChecker> authCheckerProvider, javax.inject.Provider<Application> applicationProvider) {
    this.authCheckerProvider = authCheckerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    injectAuthChecker(instance, authCheckerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

    /**
     * Assigns the package-private field directly, so this only compiles while the class stays in
     * BaseRepository's package.
     */
    public static void injectAuthChecker(BaseRepository baseRepository, PermissionChecker permissionChecker2) {
        baseRepository.authChecker = permissionChecker2;
    }

    public static void injectApplication(BaseRepository baseRepository, Application application) {
        baseRepository.application = application;
    }
}
