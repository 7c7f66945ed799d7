/*
 * Fills the two @Inject fields of an already constructed OrderDetailRepository. injectMembers
 * pulls one value from each stored provider and hands it to a static setter. The factory reuses
 * those same setters directly.
 */
package com.cytavel.android.bos.evehicle.repository.orderdetail;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class OrderDetailRepositoryMembersInjector implements MembersInjector<OrderDetailRepository> {
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ComponentProvider> clientProvider;

  public OrderDetailRepositoryMembersInjector(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ComponentProvider> clientProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(OrderDetailRepository instance) {
    // Application is set before the client here, the reverse of the factory. The order matters
    // only if the providers have side effects.
    injectApplication(instance, applicationProvider.get());
    injectClient(instance, clientProvider.get());
  }

    public static void injectApplication(OrderDetailRepository orderDetailRepository, Application application) {
        orderDetailRepository.application = application;
    }

    /**
     * Assigns the httpClient field, although the setter and provider are named client.
     */
    public static void injectClient(OrderDetailRepository orderDetailRepository, ComponentProvider componentProvider) {
        orderDetailRepository.httpClient = componentProvider;
    }
}
