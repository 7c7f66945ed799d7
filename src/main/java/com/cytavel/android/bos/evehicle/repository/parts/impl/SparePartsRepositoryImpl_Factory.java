/*
 * Creates SparePartsRepositoryImpl instances for Dagger. Each get() builds a new object and
 * injects its httpClient field with a Lazy that wraps the stored provider.
 */
package com.cytavel.android.bos.evehicle.repository.parts.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SparePartsRepositoryImpl_Factory implements Factory<SparePartsRepositoryImpl> {
	private final Provider<CommonComponents> httpClientProvider;

    public SparePartsRepositoryImpl_Factory(Provider<CommonComponents> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    public static SparePartsRepositoryImpl newInstance(Provider<CommonComponents> httpClientProvider) {
        SparePartsRepositoryImpl sparePartsRepositoryImpl = new SparePartsRepositoryImpl();
        // DoubleCheck.lazy makes the Lazy resolve the provider once and reuse that
        // CommonComponents on later get() calls.
        SparePartsRepositoryImpl_MembersInjector.injectHttpClient(sparePartsRepositoryImpl, DoubleCheck.lazy(httpClientProvider));
        return sparePartsRepositoryImpl;
    }

    /**
     * Static entry point that returns a new factory on every call rather than a cached one.
     */
    public static SparePartsRepositoryImpl_Factory create(Provider<CommonComponents> httpClientProvider) {
        return new SparePartsRepositoryImpl_Factory(httpClientProvider);
    }

    @Override
    public SparePartsRepositoryImpl get() {
        return newInstance(httpClientProvider);
    }
}
