/*
 * Dagger factory for ReturnBikeRepository. get and create build a new instance on each call and
 * set its client field through the members injector. The stored provider is wrapped in
 * DoubleCheck.lazy, so no client is requested until the repository first uses it.
 */
package com.cytavel.android.bos.evehicle.repository.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnBikeRepository_Factory implements Factory<ReturnBikeRepository> {
    private final Provider<CommonComponents> clientProvider;

    public ReturnBikeRepository_Factory(Provider<CommonComponents> provider) {
        this.clientProvider = provider;
    }

    @Override
    public ReturnBikeRepository get() {
        AppMethodBeat.i(124090);
        // No caching happens here, so every get returns a new repository.
        ReturnBikeRepository create = create(this.clientProvider);
        AppMethodBeat.o(124090);
        return create;
    }

    public static ReturnBikeRepository create(Provider<CommonComponents> clientProvider) {
        AppMethodBeat.i(124091);
        ReturnBikeRepository instance = new ReturnBikeRepository();
        ReturnBikeRepository_MembersInjector.injectClient(instance, DoubleCheck.lazy(clientProvider));
        AppMethodBeat.o(124091);
        return instance;
    }

    /**
     * Returns a new factory around the provider, not a repository.
     */
    public static ReturnBikeRepository_Factory newInstance(Provider<CommonComponents> clientProvider) {
        AppMethodBeat.i(124092);
        ReturnBikeRepository_Factory returnBikeRepository_Factory = new ReturnBikeRepository_Factory(clientProvider);
        AppMethodBeat.o(124092);
        return returnBikeRepository_Factory;
    }
}
