/*
 * Dagger factory for RevenueRepository. get and create construct a new repository each time and
 * give it a DoubleCheck.lazy wrapper around the provider. No CommonComponents is requested until
 * the repository first calls get on that field.
 */
package com.cytavel.android.bos.evehicle.repository.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueRepository_Factory implements Factory<RevenueRepository> {
    private final Provider<CommonComponents> clientProvider;

    public RevenueRepository_Factory(Provider<CommonComponents> provider) {
        this.clientProvider = provider;
    }

    @Override
    public RevenueRepository get() {
        AppMethodBeat.i(124115);
        RevenueRepository create = create(this.clientProvider);
        AppMethodBeat.o(124115);
        return create;
    }

    public static RevenueRepository create(Provider<CommonComponents> clientProvider) {
        AppMethodBeat.i(124116);
        RevenueRepository instance = new RevenueRepository();
        // Each instance gets a new lazy wrapper, so two repositories each resolve the provider
        // once on their own.
        RevenueRepository_MembersInjector.injectClient(instance, DoubleCheck.lazy(clientProvider));
        AppMethodBeat.o(124116);
        return instance;
    }

    /**
     * Returns a factory, not a repository.
     */
    public static RevenueRepository_Factory newInstance(Provider<CommonComponents> clientProvider) {
        AppMethodBeat.i(124117);
        RevenueRepository_Factory revenueRepository_Factory = new RevenueRepository_Factory(clientProvider);
        AppMethodBeat.o(124117);
        return revenueRepository_Factory;
    }
}
