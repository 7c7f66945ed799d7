/*
 * Produces EVehicleParkPointBikeListDetailViewModel instances with their Application and
 * PutPointRepository wired in. get calls createModel, which forwards the stored providers to the
 * static newInstance. That method constructs the view model from the Application and then sets the
 * repository through the members injector. The repository is fetched eagerly with get at creation
 * time, so any failure in providing it surfaces here rather than later inside the view model.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.PutPointRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EVehicleParkPointBikeListDetailViewModelFactory
        implements Factory {
    private final Provider<Application> applicationProvider;

    private final Provider<PutPointRepository> repositoryProvider;

    public EVehicleParkPointBikeListDetailViewModelFactory(Provider<Application> applicationProvider,
            Provider<PutPointRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static EVehicleParkPointBikeListDetailViewModel newInstance(
            Provider<Application> applicationProvider, Provider<PutPointRepository> repositoryProvider) {
        // The i and o calls share one id and bracket the body for Matrix method tracing; keep them
        // paired if code is added.
        AppMethodBeat.i(126457);
        EVehicleParkPointBikeListDetailViewModel instance = new EVehicleParkPointBikeListDetailViewModel(applicationProvider.get());
        // Order matters: the constructor runs before the repository is assigned, so the view
        // model's constructor cannot rely on its repository field being set.
        EVehicleParkPointBikeListDetailViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        AppMethodBeat.o(126457);
        return instance;
    }

    public static EVehicleParkPointBikeListDetailViewModelFactory create(
            Provider<Application> applicationProvider, Provider<PutPointRepository> repositoryProvider) {
        AppMethodBeat.i(126458);
        EVehicleParkPointBikeListDetailViewModelFactory factory = new EVehicleParkPointBikeListDetailViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(126458);
        return factory;
    }

    /**
     * Each call creates a new view model; the factory keeps no instance of its own.
     */
    public EVehicleParkPointBikeListDetailViewModel createModel() {
        AppMethodBeat.i(126456);
        EVehicleParkPointBikeListDetailViewModel model = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(126456);
        return model;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(126459);
        EVehicleParkPointBikeListDetailViewModel model = createModel();
        AppMethodBeat.o(126459);
        return model;
    }
}
