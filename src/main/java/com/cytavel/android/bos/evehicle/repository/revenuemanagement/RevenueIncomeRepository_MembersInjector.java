package com.cytavel.android.bos.evehicle.repository.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;

import dagger.MembersInjector;

public final class RevenueIncomeRepository_MembersInjector implements MembersInjector<RevenueIncomeRepository> {
    public static void injectNetClient(RevenueIncomeRepository instance, EVehicleNetClient netClient) {
        // Writes the field directly, so netClient must stay non-private for this to compile.
        instance.netClient = netClient;
    }
}
