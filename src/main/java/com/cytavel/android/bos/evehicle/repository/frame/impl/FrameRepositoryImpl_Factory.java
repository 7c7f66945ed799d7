/*
 * Creates FrameRepositoryImpl instances. provideInstance constructs the object, injects the HTTP
 * client inherited from BikeInfoRepositoryImpl, and then sets this class's Application and
 * ComponentProvider fields. get() calls provideInstance each time, so every call produces a new
 * repository; create() only wraps the two providers in a factory.
 */
package com.cytavel.android.bos.evehicle.repository.frame.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImplMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrameRepositoryImpl_Factory implements Factory<FrameRepositoryImpl> {
  private final Provider<ComponentProvider> httpServiceProvider;

  private final Provider<Application> applicationProvider;

  public FrameRepositoryImpl_Factory(Provider<ComponentProvider> httpServiceProvider,
      Provider<Application> applicationProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FrameRepositoryImpl get() {
    return provideInstance(httpServiceProvider, applicationProvider);
  }

  public static FrameRepositoryImpl provideInstance(Provider<ComponentProvider> httpServiceProvider,
      Provider<Application> applicationProvider) {
    FrameRepositoryImpl instance = new FrameRepositoryImpl();
    // httpServiceProvider.get() is called twice, once for the parent's client and once for
    // httpService. Both fields hold the same instance only if that provider returns a shared one.
    BikeInfoRepositoryImplMembersInjector.injectHttpClient(instance, httpServiceProvider.get());
    FrameRepositoryImpl_MembersInjector.injectApplication(instance, applicationProvider.get());
    FrameRepositoryImpl_MembersInjector.injectHttpService(instance, httpServiceProvider.get());
    return instance;
  }

  public static FrameRepositoryImpl_Factory create(Provider<ComponentProvider> httpServiceProvider,
      Provider<Application> applicationProvider) {
    return new FrameRepositoryImpl_Factory(httpServiceProvider, applicationProvider);
  }
}
