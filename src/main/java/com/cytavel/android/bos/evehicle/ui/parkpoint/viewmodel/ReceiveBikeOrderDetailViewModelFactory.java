/*
 * Creates ReceiveBikeOrderDetailViewModel instances with an Application and a
 * ReceiveBikeDetailRepository. get calls createModel, which passes both stored providers to the
 * static newInstance. That method constructs the view model and then injects the repository.
 * create returns a new factory around the given providers and holds no other state.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeDetailRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveBikeOrderDetailViewModelFactory implements Factory {
    private final Provider<Application> applicationProvider;

    private final Provider<ReceiveBikeDetailRepository> repositoryProvider;

    public ReceiveBikeOrderDetailViewModelFactory(Provider<Application> applicationProvider,
            Provider<ReceiveBikeDetailRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ReceiveBikeOrderDetailViewModel newInstance(
            Provider<Application> applicationProvider,
            Provider<ReceiveBikeDetailRepository> repositoryProvider) {
        // The i and o calls with one shared id bracket the method for Matrix tracing.
        AppMethodBeat.i(126647);
        ReceiveBikeOrderDetailViewModel instance = new ReceiveBikeOrderDetailViewModel(applicationProvider.get());
        // The repository is fetched eagerly here and assigned after construction, so the
        // constructor cannot use it.
        ReceiveBikeOrderDetailViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        AppMethodBeat.o(126647);
        return instance;
    }

    public static ReceiveBikeOrderDetailViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<ReceiveBikeDetailRepository> repositoryProvider) {
        AppMethodBeat.i(126648);
        ReceiveBikeOrderDetailViewModelFactory factory = new ReceiveBikeOrderDetailViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(126648);
        return factory;
    }

    /**
     * Each call builds a new view model; repeated get calls do not reuse one.
     */
    public ReceiveBikeOrderDetailViewModel createModel() {
        AppMethodBeat.i(126646);
        ReceiveBikeOrderDetailViewModel model = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(126646);
        return model;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(126649);
        ReceiveBikeOrderDetailViewModel model = createModel();
        AppMethodBeat.o(126649);
        return model;
    }
}
