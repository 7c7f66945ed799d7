/*
 * Dagger factory for ReceiveBikeOrderListViewModelFactory. get hands its two providers to
 * provideInstance, which calls the no-argument constructor and then sets both fields through the
 * members injector. newInstance builds an object with no injection at all.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receiveorder;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeOrderListRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ReceiveBikeOrderListViewModelFactory_Factory implements Factory<ReceiveBikeOrderListViewModelFactory> {
    private Provider<Application> applicationProvider;
    private Provider<ReceiveBikeOrderListRepository> repositoryProvider;

    public ReceiveBikeOrderListViewModelFactory_Factory(Provider<Application> applicationProvider, Provider<ReceiveBikeOrderListRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ReceiveBikeOrderListViewModelFactory provideInstance(Provider<Application> applicationProvider, Provider<ReceiveBikeOrderListRepository> repositoryProvider) {
        AppMethodBeat.i(122637);
        ReceiveBikeOrderListViewModelFactory viewModelFactory = new ReceiveBikeOrderListViewModelFactory();
        ReceiveBikeOrderListViewModelFactory_MembersInjector.injectApplication(viewModelFactory, applicationProvider.get());
        // DoubleCheck.lazy wraps the provider again on each call, so every factory instance gets
        // its own Lazy and fetches the repository at most once, without sharing it with other
        // instances.
        ReceiveBikeOrderListViewModelFactory_MembersInjector.injectRepository(viewModelFactory, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(122637);
        return viewModelFactory;
    }

    /**
     * The returned object still has a null application and a null repositoryProvider, so create
     * would fail unless both fields are set first.
     */
    public static ReceiveBikeOrderListViewModelFactory newInstance() {
        AppMethodBeat.i(122638);
        ReceiveBikeOrderListViewModelFactory viewModelFactory = new ReceiveBikeOrderListViewModelFactory();
        AppMethodBeat.o(122638);
        return viewModelFactory;
    }

    @Override
    public ReceiveBikeOrderListViewModelFactory get() {
        AppMethodBeat.i(122636);
        ReceiveBikeOrderListViewModelFactory viewModelFactory = provideInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(122636);
        return viewModelFactory;
    }
}
