/*
 * Sets the package-private application and repositoryProvider fields of
 * StorageEnteringViewModelFactory by direct assignment, so it must stay in that class's package.
 * StorageEnteringFactoryFactory.newInstance calls both setters after construction.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class StorageEnteringFactoryMembersInjector implements MembersInjector<StorageEnteringViewModelFactory> {

    public static void injectApplication(StorageEnteringViewModelFactory instance, Application application) {
        instance.application = application;
    }

    /**
     * The Lazy is stored unresolved; the repository is fetched only when a view model is created.
     */
    public static void injectRepositoryProvider(StorageEnteringViewModelFactory instance, Lazy<StorageRepository> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(StorageEnteringViewModelFactory instance) {
        // Members are set through the static inject methods.
    }
}
