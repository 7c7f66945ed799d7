/*
 * Builds a new RecipientCarCaptureViewModel on every get() call. It does this by resolving the
 * Application from the single stored provider and passing it to the view model's constructor.
 * get() calls createModel(), which calls the static newInstance(). create() builds the factory
 * from the provider.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class RecipientCarCaptureViewModelFactory implements dagger.internal.Factory<RecipientCarCaptureViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Keeps the provider unresolved until a view model is built.
     */
    public RecipientCarCaptureViewModelFactory(
            javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static RecipientCarCaptureViewModel newInstance(javax.inject.Provider<Application> applicationProvider) {
        AppMethodBeat.i(127343);
        // The Application is resolved once per view model, on each call.
        RecipientCarCaptureViewModel instance = new RecipientCarCaptureViewModel(applicationProvider.get());
        AppMethodBeat.o(127343);
        return instance;
    }

    public static RecipientCarCaptureViewModelFactory create(
            javax.inject.Provider<Application> applicationProvider) {
        AppMethodBeat.i(127344);
        RecipientCarCaptureViewModelFactory instance = new RecipientCarCaptureViewModelFactory(applicationProvider);
        AppMethodBeat.o(127344);
        return instance;
    }

    public RecipientCarCaptureViewModel createModel() {
        AppMethodBeat.i(127342);
        RecipientCarCaptureViewModel instance = newInstance(applicationProvider);
        AppMethodBeat.o(127342);
        return instance;
    }

    /**
     * No caching: each call returns a new view model.
     */
    @Override
    public RecipientCarCaptureViewModel get() {
        AppMethodBeat.i(127345);
        RecipientCarCaptureViewModel instance = createModel();
        AppMethodBeat.o(127345);
        return instance;
    }
}
