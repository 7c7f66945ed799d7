/*
 * Sets the lazily resolved repository field on an EvehicleCapturePartsViewModel, either through
 * injectMembers or through the static method that the factory calls.
 */
package com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel;

public final class EvehicleCapturePartsViewModelMembersInjector implements dagger.MembersInjector<EvehicleCapturePartsViewModel> {
  private final javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider;

  public EvehicleCapturePartsViewModelMembersInjector(javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleCapturePartsViewModel instance) {
    // Each call wraps the provider in a new lazy holder, so each instance resolves its own
    // repository once.
    injectRepositoryProvider(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

    public static void injectRepositoryProvider(EvehicleCapturePartsViewModel instance, dagger.Lazy<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider) {
        // Assigns the package-private field directly, which is why this class shares the view
        // model's package.
        instance.repositoryProvider = repositoryProvider;
    }
}
