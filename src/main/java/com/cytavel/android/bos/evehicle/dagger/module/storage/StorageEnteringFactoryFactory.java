/*
 * Produces StorageEnteringViewModelFactory instances for Dagger. get() delegates to
 * createInstance(), which hands the two stored providers to newInstance(); that method constructs
 * the factory and sets its fields through StorageEnteringFactoryMembersInjector. The Application
 * is resolved immediately, whereas DoubleCheck.lazy wraps the repository provider, deferring the
 * repository until first use and then caching it for that factory. Nothing is cached across calls,
 * so each get() yields a new factory with its own lazy wrapper.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class StorageEnteringFactoryFactory implements Factory {

    private Provider<Application> applicationProvider;

    private Provider<StorageRepository> repositoryProvider;

    public StorageEnteringFactoryFactory(Provider<Application> applicationProvider,
            Provider<StorageRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call wraps the repository provider in a fresh DoubleCheck, so two factories built here
     * do not share one Lazy.
     */
    public static StorageEnteringViewModelFactory newInstance(Provider<Application> applicationprovider, Provider<StorageRepository> repositoryproviderprovider) {
        AppMethodBeat.i(122632);
        StorageEnteringViewModelFactory instance = new StorageEnteringViewModelFactory();
        StorageEnteringFactoryMembersInjector.injectApplication(instance, applicationprovider.get());
        StorageEnteringFactoryMembersInjector.injectRepositoryProvider(instance, DoubleCheck.lazy(repositoryproviderprovider));
        AppMethodBeat.o(122632);
        return instance;
    }

    /**
     * Builds an uninjected factory; application and repositoryProvider stay null.
     */
    public static StorageEnteringViewModelFactory create() {
        AppMethodBeat.i(122633);
        StorageEnteringViewModelFactory instance = new StorageEnteringViewModelFactory();
        AppMethodBeat.o(122633);
        return instance;
    }

    public StorageEnteringViewModelFactory createInstance() {
        AppMethodBeat.i(122631);
        StorageEnteringViewModelFactory localStorageEnteringViewModelFactory = newInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(122631);
        return localStorageEnteringViewModelFactory;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(122634);
        StorageEnteringViewModelFactory localStorageEnteringViewModelFactory = createInstance();
        AppMethodBeat.o(122634);
        return localStorageEnteringViewModelFactory;
    }
}
