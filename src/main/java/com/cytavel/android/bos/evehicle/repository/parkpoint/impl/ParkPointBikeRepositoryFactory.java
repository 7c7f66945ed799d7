/*
 * Builds ParkPointBikeRepositoryImpl instances for Dagger: it keeps a Provider of the
 * ComponentProvider, and each get() makes a new repository and sets its httpClient field from a
 * fresh Provider.get(). The repository's no-argument constructor is package-private, so creation
 * goes through this factory or other code in the same package.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkPointBikeRepositoryFactory implements Factory<ParkPointBikeRepositoryImpl> {
    private final Provider<ComponentProvider> httpClientProvider;

    public ParkPointBikeRepositoryFactory(Provider<ComponentProvider> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public ParkPointBikeRepositoryImpl get() {
        return createInstance();
    }

    public ParkPointBikeRepositoryImpl createInstance() {
        return createInjected(httpClientProvider);
    }

    public static ParkPointBikeRepositoryFactory create(
            Provider<ComponentProvider> httpClientProvider) {
        return new ParkPointBikeRepositoryFactory(httpClientProvider);
    }

    /**
     * Field injection happens after construction, so the instance has no httpClient until the next
     * line runs.
     */
    public static ParkPointBikeRepositoryImpl createInjected(
            Provider<ComponentProvider> httpClientProvider) {
        ParkPointBikeRepositoryImpl instance = newInstance();
        ParkPointBikeRepositoryMembersInjector.injectHttpClient(instance, httpClientProvider.get());
        return instance;
    }

    public static ParkPointBikeRepositoryImpl newInstance() {
        return new ParkPointBikeRepositoryImpl();
    }
}
