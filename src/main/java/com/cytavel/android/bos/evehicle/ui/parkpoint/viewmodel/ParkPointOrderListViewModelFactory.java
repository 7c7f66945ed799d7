/*
 * Creates ParkPointOrderListViewModel instances with the Application and a
 * BusinessOrderListFilterRepository. get delegates to createModel, which passes the stored
 * providers to the static newInstance. newInstance builds the view model from the Application and
 * then assigns the repository through the members injector. create only wraps the two providers in
 * a new factory.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkPointOrderListViewModelFactory implements Factory {
    private final Provider<Application> applicationProvider;

    private final Provider<BusinessOrderListFilterRepository> repositoryProvider;

    public ParkPointOrderListViewModelFactory(Provider<Application> applicationProvider,
            Provider<BusinessOrderListFilterRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ParkPointOrderListViewModel newInstance(
            Provider<Application> applicationProvider,
            Provider<BusinessOrderListFilterRepository> repositoryProvider) {
        // Matching i and o ids bracket the method for Matrix tracing.
        AppMethodBeat.i(126608);
        ParkPointOrderListViewModel instance = new ParkPointOrderListViewModel(applicationProvider.get());
        // Here the repository is resolved immediately with get, unlike
        // BaseParkPointOrderListViewModelFactory, which passes a Lazy; the view model's field
        // therefore holds the repository itself.
        ParkPointOrderListViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        AppMethodBeat.o(126608);
        return instance;
    }

    public static ParkPointOrderListViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<BusinessOrderListFilterRepository> repositoryProvider) {
        AppMethodBeat.i(126609);
        ParkPointOrderListViewModelFactory factory = new ParkPointOrderListViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(126609);
        return factory;
    }

    /**
     * Each call builds a separate view model from the same two providers.
     */
    public ParkPointOrderListViewModel createModel() {
        AppMethodBeat.i(126607);
        ParkPointOrderListViewModel model = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(126607);
        return model;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(126610);
        ParkPointOrderListViewModel model = createModel();
        AppMethodBeat.o(126610);
        return model;
    }
}
