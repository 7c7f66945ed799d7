/*
 * Sets the lazily resolved repository field on an EvehiclePartsEnteringViewModel, either through
 * injectMembers or through the static method that the factory uses.
 */
package com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel;

public final class EvehiclePartsEnteringViewModelMembersInjector implements dagger.MembersInjector<EvehiclePartsEnteringViewModel> {
  private final javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider;

  public EvehiclePartsEnteringViewModelMembersInjector(javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvehiclePartsEnteringViewModel instance) {
    // Wraps the provider in a new lazy holder for each instance, so each view model resolves its
    // repository once.
    injectRepositoryProvider(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

    public static void injectRepositoryProvider(EvehiclePartsEnteringViewModel instance, dagger.Lazy<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider) {
        // Writes the package-private field directly, which requires this class to stay in the view
        // model's package.
        instance.repositoryProvider = repositoryProvider;
    }
}
