/*
 * Writes injected values straight into the package-private fields of
 * ReceiveBikeOrderListViewModelFactory, so it must stay in that package; provideInstance calls
 * both methods right after construction.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receiveorder;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeOrderListRepository;

import dagger.Lazy;

public final class ReceiveBikeOrderListViewModelFactory_MembersInjector {
    public static void injectApplication(ReceiveBikeOrderListViewModelFactory receiveBikeOrderListViewModelFactory, Application application) {
        receiveBikeOrderListViewModelFactory.application = application;
    }

    /**
     * Stores the Lazy wrapper itself rather than a resolved repository.
     */
    public static void injectRepository(ReceiveBikeOrderListViewModelFactory receiveBikeOrderListViewModelFactory, Lazy<ReceiveBikeOrderListRepository> repository) {
        receiveBikeOrderListViewModelFactory.repositoryProvider = repository;
    }
}
