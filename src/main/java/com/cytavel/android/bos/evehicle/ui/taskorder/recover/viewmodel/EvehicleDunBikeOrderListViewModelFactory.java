/*
 * Builds EvehicleDunBikeOrderListViewModel instances: get() goes through createModel() to the
 * static newInstance(). newInstance() constructs the view model with the Application and then sets
 * its order repository through the members injector. The repository is taken from its provider
 * immediately rather than wrapped in a Lazy, so it is resolved as soon as each view model is
 * created. Each get() returns a new view model.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.DunOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvehicleDunBikeOrderListViewModelFactory implements Factory {

    private final Provider<Application> applicationProvider;
    private final Provider<DunOrderRepository> repositoryProvider;

    public EvehicleDunBikeOrderListViewModelFactory(Provider<Application> applicationProvider,
                                                    Provider<DunOrderRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public EvehicleDunBikeOrderListViewModel createModel() {
        AppMethodBeat.i(128734);
        EvehicleDunBikeOrderListViewModel model = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(128734);
        return model;
    }


    public static EvehicleDunBikeOrderListViewModel newInstance(Provider<Application> applicationProvider,
                                                                Provider<DunOrderRepository> repositoryProvider) {
        AppMethodBeat.i(128735);
        EvehicleDunBikeOrderListViewModel instance = new EvehicleDunBikeOrderListViewModel(applicationProvider.get());
        // Injection happens only after the constructor has returned, so orderRepository is set
        // from this point on and not during construction.
        EvehicleDunBikeOrderListViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
        AppMethodBeat.o(128735);
        return instance;
    }

    public static EvehicleDunBikeOrderListViewModelFactory create(Provider<Application> applicationProvider,
                                                                  Provider<DunOrderRepository> repositoryProvider) {
        AppMethodBeat.i(128736);
        // create() only stores the providers; nothing is resolved until get() is called.
        EvehicleDunBikeOrderListViewModelFactory factory = new EvehicleDunBikeOrderListViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(128736);
        return factory;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(128737);
        EvehicleDunBikeOrderListViewModel model = createModel();
        AppMethodBeat.o(128737);
        return model;
    }
}
