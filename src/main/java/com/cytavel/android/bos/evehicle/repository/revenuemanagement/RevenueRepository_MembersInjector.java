package com.cytavel.android.bos.evehicle.repository.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class RevenueRepository_MembersInjector implements MembersInjector<RevenueRepository> {
    public static void injectClient(RevenueRepository instance, Lazy<CommonComponents> clientProvider) {
        instance.clientProvider = clientProvider;
    }
}
