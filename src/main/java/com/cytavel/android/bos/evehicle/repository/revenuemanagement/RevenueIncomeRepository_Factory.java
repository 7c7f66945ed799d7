/*
 * Dagger factory for RevenueIncomeRepository. get and create build a new instance on each call and
 * inject the network client by calling the provider's get straight away. The client is therefore
 * obtained when the repository is created, not when it is first used.
 */
package com.cytavel.android.bos.evehicle.repository.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueIncomeRepository_Factory implements Factory<RevenueIncomeRepository> {
    private final Provider<EVehicleNetClient> netClientProvider;

    public RevenueIncomeRepository_Factory(Provider<EVehicleNetClient> provider) {
        this.netClientProvider = provider;
    }

    @Override
    public RevenueIncomeRepository get() {
        AppMethodBeat.i(124123);
        // Each get yields a separate repository holding whatever client the provider returns at
        // that moment.
        RevenueIncomeRepository create = create(this.netClientProvider);
        AppMethodBeat.o(124123);
        return create;
    }

    public static RevenueIncomeRepository create(Provider<EVehicleNetClient> netClientProvider) {
        AppMethodBeat.i(124124);
        RevenueIncomeRepository instance = new RevenueIncomeRepository();
        RevenueIncomeRepository_MembersInjector.injectNetClient(instance, netClientProvider.get());
        AppMethodBeat.o(124124);
        return instance;
    }

    /**
     * Returns a factory wrapping the provider, not a repository.
     */
    public static RevenueIncomeRepository_Factory newInstance(Provider<EVehicleNetClient> netClientProvider) {
        AppMethodBeat.i(124125);
        RevenueIncomeRepository_Factory revenueIncomeRepository_Factory = new RevenueIncomeRepository_Factory(netClientProvider);
        AppMethodBeat.o(124125);
        return revenueIncomeRepository_Factory;
    }
}
