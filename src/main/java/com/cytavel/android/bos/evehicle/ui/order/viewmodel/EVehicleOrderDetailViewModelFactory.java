/*
 * Builds EVehicleOrderDetailViewModel instances for Dagger. get delegates to createModel, which
 * passes the stored providers to the static newInstance. newInstance constructs the view model
 * from the Application and then injects the repository as a DoubleCheck lazy wrapper, so the
 * repository provider is not asked for a value until the view model first reads that Lazy. Every
 * call to get yields a new view model, and the factory caches nothing.
 */
package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.orderdetail.OrderDetailRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EVehicleOrderDetailViewModelFactory implements Factory<EVehicleOrderDetailViewModel> {
    /**
     * Both providers are kept as given and only read inside newInstance.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<OrderDetailRepository> repositoryProvider;

    public EVehicleOrderDetailViewModelFactory(Provider<Application> applicationProvider, Provider<OrderDetailRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public EVehicleOrderDetailViewModel createModel() {
        // Each method brackets its body with AppMethodBeat.i and AppMethodBeat.o using the same
        // id, so keep the pair matched around any new return path.
        AppMethodBeat.i(125496);
        EVehicleOrderDetailViewModel model = newInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(125496);
        return model;
    }

    public static EVehicleOrderDetailViewModel newInstance(Provider<Application> applicationProvider, Provider<OrderDetailRepository> repositoryProvider) {
        AppMethodBeat.i(125497);
        // Construction runs before injection, so the repository field is still unset while the
        // view model's constructor runs.
        EVehicleOrderDetailViewModel instance = new EVehicleOrderDetailViewModel(applicationProvider.get());
        // DoubleCheck.lazy caches the first repository it obtains, so one view model asks the
        // provider at most once however often it reads the Lazy.
        EVehicleOrderDetailViewModelMembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(125497);
        return instance;
    }

    /**
     * Static entry point that only wraps the two providers, the same as calling the constructor.
     */
    public static EVehicleOrderDetailViewModelFactory create(Provider<Application> applicationProvider, Provider<OrderDetailRepository> repositoryProvider) {
        AppMethodBeat.i(125498);
        EVehicleOrderDetailViewModelFactory factory = new EVehicleOrderDetailViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(125498);
        return factory;
    }

    @Override
    public EVehicleOrderDetailViewModel get() {
        AppMethodBeat.i(125499);
        EVehicleOrderDetailViewModel createModel = createModel();
        AppMethodBeat.o(125499);
        return createModel;
    }
}
