/*
 * Creates OrderDetailRepository instances for Dagger. create stores the two providers, and get
 * goes through the instance newInstance to the static one. There the repository is constructed and
 * its ComponentProvider and Application fields are set through
 * OrderDetailRepositoryMembersInjector. Unlike the bind-bike and out-entering factories, both
 * dependencies are fetched eagerly with Provider.get instead of being wrapped in a Lazy.
 */
package com.cytavel.android.bos.evehicle.repository.orderdetail;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailRepositoryFactory implements Factory {
    private final Provider<ComponentProvider> clientProvider;
    private final Provider<Application> applicationProvider;

    public OrderDetailRepositoryFactory(Provider<ComponentProvider> clientProvider, Provider<Application> applicationProvider) {
        this.clientProvider = clientProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Both providers are called at once, client first and then application. If either provider
     * throws, creation stops before any repository is returned.
     */
    public static OrderDetailRepository newInstance(Provider<ComponentProvider> clientProvider, Provider<Application> applicationProvider) {
        AppMethodBeat.i(123854);
        // The constructor is package-private, so only code in this package, such as this factory,
        // can call it.
        OrderDetailRepository orderDetailRepository = new OrderDetailRepository();
        OrderDetailRepositoryMembersInjector.injectClient(orderDetailRepository, clientProvider.get());
        OrderDetailRepositoryMembersInjector.injectApplication(orderDetailRepository, applicationProvider.get());
        AppMethodBeat.o(123854);
        return orderDetailRepository;
    }

    public static OrderDetailRepositoryFactory create(Provider<ComponentProvider> clientProvider, Provider<Application> applicationProvider) {
        AppMethodBeat.i(123855);
        OrderDetailRepositoryFactory orderDetailRepositoryFactory = new OrderDetailRepositoryFactory(clientProvider, applicationProvider);
        AppMethodBeat.o(123855);
        return orderDetailRepositoryFactory;
    }

    /**
     * Forwards the stored providers, so the instance and static paths wire the repository
     * identically.
     */
    public OrderDetailRepository newInstance() {
        AppMethodBeat.i(123853);
        OrderDetailRepository newInstance = newInstance(this.clientProvider, this.applicationProvider);
        AppMethodBeat.o(123853);
        return newInstance;
    }

    /**
     * Each call returns a new repository, since nothing caches the result here.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(123856);
        OrderDetailRepository newInstance = newInstance();
        AppMethodBeat.o(123856);
        return newInstance;
    }
}
