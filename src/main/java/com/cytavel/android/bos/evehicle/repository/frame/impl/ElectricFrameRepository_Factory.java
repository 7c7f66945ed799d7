/*
 * Builds ElectricFrameRepository instances for injection. provideInstance constructs the object,
 * then sets the permission checker and Application declared on BaseRepository, and last the lazy
 * implementation handle. get() delegates to provideInstance, so each call yields a new repository
 * with fresh provider lookups. newInstance skips all injection and leaves those fields unset.
 */
package com.cytavel.android.bos.evehicle.repository.frame.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.repository.permission.BaseRepositoryMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectricFrameRepository_Factory implements Factory<ElectricFrameRepository> {
  private  Provider<PermissionChecker> componentProvider;

  private  Provider<Application> applicationProvider;

  private  Provider<FrameRepositoryImpl> implProvider;

  public ElectricFrameRepository_Factory(Provider<PermissionChecker> componentProvider,
      Provider<Application> applicationProvider,
      Provider<FrameRepositoryImpl> implProvider) {
    this.componentProvider = componentProvider;
    this.applicationProvider = applicationProvider;
    this.implProvider = implProvider;
  }

  @Override
  public ElectricFrameRepository get() {
    return provideInstance(componentProvider, applicationProvider, implProvider);
  }

  public static ElectricFrameRepository provideInstance(Provider<PermissionChecker> componentProvider, Provider<Application> applicationProvider, Provider<FrameRepositoryImpl> implProvider) {
    ElectricFrameRepository instance = new ElectricFrameRepository();
    // Fields are filled only after the constructor returns, so the constructor must not use them.
    BaseRepositoryMembersInjector.injectAuthChecker(instance, componentProvider.get());
    BaseRepositoryMembersInjector.injectApplication(instance, applicationProvider.get());
    // DoubleCheck.lazy wraps the provider so FrameRepositoryImpl is created on the first get(),
    // and later calls on this repository reuse that same instance.
    ElectricFrameRepository_MembersInjector.injectImpl(instance, DoubleCheck.lazy(implProvider));
    return instance;
  }

  public static ElectricFrameRepository newInstance() {
    return new ElectricFrameRepository();
  }
}
