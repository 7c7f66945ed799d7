/*
 * Builds EvehicleRecipientCarScarpBikeFormViewModel in two steps: it constructs the view model
 * with the resolved Application, then injects the image upload repository into a field. get()
 * calls createModel(), which calls the static newInstance(). create() builds the factory from its
 * two providers. Each method is wrapped in AppMethodBeat.i and AppMethodBeat.o calls that share
 * one number.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class EvehicleRecipientCarScarpBikeFormViewModelFactory implements dagger.internal.Factory<EvehicleRecipientCarScarpBikeFormViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider;

    /**
     * Stores both providers without calling them. Nothing is resolved until newInstance runs.
     */
    public EvehicleRecipientCarScarpBikeFormViewModelFactory(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
    }

    public static EvehicleRecipientCarScarpBikeFormViewModel newInstance(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
        AppMethodBeat.i(127329);
        // The constructor receives only the Application, so imageUploadRepository is still unset
        // while the constructor runs and must not be used there.
        EvehicleRecipientCarScarpBikeFormViewModel instance = new EvehicleRecipientCarScarpBikeFormViewModel(applicationProvider.get());
        // Wrapping the provider in DoubleCheck.lazy means the repository is fetched on the first
        // get() and reused afterwards, but only within this one view model. A new view model gets
        // a new Lazy.
        EvehicleRecipientCarScarpBikeFormViewModelMembersInjector.injectImageUploadRepository(instance, dagger.internal.DoubleCheck.lazy(imageUploadRepositoryProvider));
        AppMethodBeat.o(127329);
        return instance;
    }

    public static EvehicleRecipientCarScarpBikeFormViewModelFactory create(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
        AppMethodBeat.i(127330);
        EvehicleRecipientCarScarpBikeFormViewModelFactory instance = new EvehicleRecipientCarScarpBikeFormViewModelFactory(applicationProvider, imageUploadRepositoryProvider);
        AppMethodBeat.o(127330);
        return instance;
    }

    public EvehicleRecipientCarScarpBikeFormViewModel createModel() {
        AppMethodBeat.i(127328);
        EvehicleRecipientCarScarpBikeFormViewModel instance = newInstance(applicationProvider, imageUploadRepositoryProvider);
        AppMethodBeat.o(127328);
        return instance;
    }

    /**
     * Every call builds and injects a new view model. Nothing is cached between calls.
     */
    @Override
    public EvehicleRecipientCarScarpBikeFormViewModel get() {
        AppMethodBeat.i(127331);
        EvehicleRecipientCarScarpBikeFormViewModel instance = createModel();
        AppMethodBeat.o(127331);
        return instance;
    }
}
