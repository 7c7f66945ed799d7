/*
 * Builds RentRecordRepositoryImpl instances for Dagger. get delegates to
 * provideRentRecordRepository, which calls the static injectRepository: that method constructs the
 * repository and then sets its requestFactory field from the held provider. Each get call builds a
 * new repository and asks the provider for a ComponentProvider once.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentRecordRepositoryFactory implements Factory<RentRecordRepositoryImpl> {
    /**
     * This provider is read on every build, not once. The provider's own scoping therefore decides
     * whether repositories share one ComponentProvider.
     */
    private final Provider<ComponentProvider> requestFactoryProvider;

    public RentRecordRepositoryFactory(Provider<ComponentProvider> provider) {
        this.requestFactoryProvider = provider;
    }

    @Override
    public RentRecordRepositoryImpl get() {
        AppMethodBeat.i(123914);
        RentRecordRepositoryImpl provideRentRecordRepository = provideRentRecordRepository();
        AppMethodBeat.o(123914);
        return provideRentRecordRepository;
    }

    public RentRecordRepositoryImpl provideRentRecordRepository() {
        AppMethodBeat.i(123911);
        RentRecordRepositoryImpl injectRepository = injectRepository(this.requestFactoryProvider);
        AppMethodBeat.o(123911);
        return injectRepository;
    }

    public static RentRecordRepositoryFactory create(Provider<ComponentProvider> provider) {
        AppMethodBeat.i(123913);
        RentRecordRepositoryFactory rentRecordRepositoryFactory = new RentRecordRepositoryFactory(provider);
        AppMethodBeat.o(123913);
        return rentRecordRepositoryFactory;
    }

    /**
     * Construction must come before injection. The no-argument constructor leaves requestFactory
     * null until RentRecordRepositoryMembersInjector sets it, and both queries read that field.
     */
    public static RentRecordRepositoryImpl injectRepository(Provider<ComponentProvider> requestFactoryProvider) {
        AppMethodBeat.i(123912);
        RentRecordRepositoryImpl rentRecordRepository = new RentRecordRepositoryImpl();
        RentRecordRepositoryMembersInjector.injectRequestFactory(rentRecordRepository, requestFactoryProvider.get());
        AppMethodBeat.o(123912);
        return rentRecordRepository;
    }
}
