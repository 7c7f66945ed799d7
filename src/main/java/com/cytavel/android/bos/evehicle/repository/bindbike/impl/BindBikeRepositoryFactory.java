/*
 * Builds BindBikeRepositoryImpl instances for Dagger. get calls the instance newInstance, which
 * passes the stored provider to the static newInstance, where the repository is constructed and
 * its field is set through BindBikeRepositoryMembersInjector. AppMethodBeat.i and AppMethodBeat.o
 * bracket each method as paired trace markers with matching ids.
 */
package com.cytavel.android.bos.evehicle.repository.bindbike.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class BindBikeRepositoryFactory implements Factory {
    private final Provider<CommonComponents> provider;

    public BindBikeRepositoryFactory(Provider<CommonComponents> provider) {
        this.provider = provider;
    }

    public static BindBikeRepositoryImpl newInstance(Provider<CommonComponents> provider) {
        AppMethodBeat.i(123847);
        BindBikeRepositoryImpl bindBikeRepositoryImpl = new BindBikeRepositoryImpl();
        // DoubleCheck.lazy defers provider.get until the repository first asks, then caches that
        // value. A new Lazy is made for each repository, so each instance keeps its own cached
        // CommonComponents.
        BindBikeRepositoryMembersInjector.injectHttpClientProvider(bindBikeRepositoryImpl, DoubleCheck.lazy(provider));
        AppMethodBeat.o(123847);
        return bindBikeRepositoryImpl;
    }

    public static BindBikeRepositoryFactory create(Provider<CommonComponents> provider) {
        AppMethodBeat.i(123848);
        BindBikeRepositoryFactory bindBikeRepositoryFactory = new BindBikeRepositoryFactory(provider);
        AppMethodBeat.o(123848);
        return bindBikeRepositoryFactory;
    }

    public BindBikeRepositoryImpl newInstance() {
        AppMethodBeat.i(123846);
        BindBikeRepositoryImpl newInstance = newInstance(this.provider);
        AppMethodBeat.o(123846);
        return newInstance;
    }

    /**
     * No caching at this level: every get call builds a fresh repository.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(123849);
        BindBikeRepositoryImpl newInstance = newInstance();
        AppMethodBeat.o(123849);
        return newInstance;
    }
}
