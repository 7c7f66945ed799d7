/*
 * Builds EVehicleOrderSearchViewModel instances for Dagger. get delegates to createModel, which
 * passes the stored providers to the static newInstance. newInstance constructs the view model
 * with the Application, then at once asks the repository provider for a value and stores it
 * through the members injector, so each new view model causes one repository lookup. Every call to
 * get returns a new view model.
 */
package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EVehicleOrderSearchViewModelFactory implements Factory<EVehicleOrderSearchViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<BusinessOrderListFilterRepository> repositoryProvider;

    public EVehicleOrderSearchViewModelFactory(Provider<Application> applicationProvider, Provider<BusinessOrderListFilterRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public EVehicleOrderSearchViewModel createModel() {
        // AppMethodBeat.i and AppMethodBeat.o share one id per method and must stay paired around
        // any new return path.
        AppMethodBeat.i(125510);
        EVehicleOrderSearchViewModel model = newInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(125510);
        return model;
    }

    public static EVehicleOrderSearchViewModel newInstance(Provider<Application> applicationProvider, Provider<BusinessOrderListFilterRepository> repositoryProvider) {
        AppMethodBeat.i(125511);
        EVehicleOrderSearchViewModel instance = new EVehicleOrderSearchViewModel(applicationProvider.get());
        // The view model reads repository only when a query is delivered, and postValue delivers
        // later, so setting the repository after construction still comes in time.
        EVehicleOrderSearchViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        AppMethodBeat.o(125511);
        return instance;
    }

    /**
     * Static entry point that only wraps the providers, the same as the constructor.
     */
    public static EVehicleOrderSearchViewModelFactory create(Provider<Application> applicationProvider, Provider<BusinessOrderListFilterRepository> repositoryProvider) {
        AppMethodBeat.i(125512);
        EVehicleOrderSearchViewModelFactory factory = new EVehicleOrderSearchViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(125512);
        return factory;
    }

    @Override
    public EVehicleOrderSearchViewModel get() {
        AppMethodBeat.i(125513);
        EVehicleOrderSearchViewModel createModel = createModel();
        AppMethodBeat.o(125513);
        return createModel;
    }
}
