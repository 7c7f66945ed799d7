/*
 * Builds RecoverTaskDetailViewModel instances: get() calls createModel(), which passes the stored
 * providers to the static newInstance(). newInstance() constructs the view model with the
 * Application and then fetches the RecoverTaskRepository at once. It injects the repository
 * through the members injector, so the field is set before any caller receives the view model. The
 * static create() stores the providers without resolving them, and each get() returns a new view
 * model.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecoverTaskDetailViewModelFactory implements Factory {

    private final Provider<Application> applicationProvider;
    private final Provider<RecoverTaskRepository> repositoryProvider;

    public RecoverTaskDetailViewModelFactory(Provider<Application> applicationProvider,
                                             Provider<RecoverTaskRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public RecoverTaskDetailViewModel createModel() {
        AppMethodBeat.i(128761);
        RecoverTaskDetailViewModel model = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(128761);
        return model;
    }


    public static RecoverTaskDetailViewModel newInstance(Provider<Application> applicationProvider,
                                                         Provider<RecoverTaskRepository> repositoryProvider) {
        AppMethodBeat.i(128762);
        RecoverTaskDetailViewModel instance = new RecoverTaskDetailViewModel(applicationProvider.get());
        // This has to run before a query is posted, because the view model's switchMap function
        // reads the repository field when the first query arrives.
        RecoverTaskDetailViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
        AppMethodBeat.o(128762);
        return instance;
    }

    public static RecoverTaskDetailViewModelFactory create(Provider<Application> applicationProvider,
                                                           Provider<RecoverTaskRepository> repositoryProvider) {
        AppMethodBeat.i(128763);
        RecoverTaskDetailViewModelFactory factory = new RecoverTaskDetailViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(128763);
        return factory;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(128764);
        RecoverTaskDetailViewModel model = createModel();
        AppMethodBeat.o(128764);
        return model;
    }
}
