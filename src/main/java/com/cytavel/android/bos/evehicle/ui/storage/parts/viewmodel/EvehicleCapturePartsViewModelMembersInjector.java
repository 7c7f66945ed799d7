package com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel;

public final class EvehicleCapturePartsViewModelMembersInjector implements dagger.MembersInjector<EvehicleCapturePartsViewModel> {
    /**
     * Writes the package-visible field directly. It must run before the first postQuery, which
     * dereferences it.
     */
    public static void injectRepositoryProvider(EvehicleCapturePartsViewModel instance, dagger.Lazy<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }
}
