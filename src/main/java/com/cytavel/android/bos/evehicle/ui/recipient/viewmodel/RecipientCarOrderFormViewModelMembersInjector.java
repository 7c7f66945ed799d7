/*
 * Sets the repositoryProvider field of a RecipientCarOrderFormViewModel to a memoizing Lazy. The
 * field is written directly, so the injector must stay in the view model's package.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import com.cytavel.android.bos.evehicle.repository.recipient.RecipientOrderRepository;

public final class RecipientCarOrderFormViewModelMembersInjector implements dagger.MembersInjector<RecipientCarOrderFormViewModel> {
  private final javax.inject.Provider<RecipientOrderRepository> repositoryProvider;

  public RecipientCarOrderFormViewModelMembersInjector(javax.inject.Provider<RecipientOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(RecipientCarOrderFormViewModel instance) {
    // A new DoubleCheck.lazy is created per call, so instances never share a resolved repository.
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }


    /**
     * Replaces any Lazy the instance already held.
     */
    public static void injectRepository(
            RecipientCarOrderFormViewModel instance,
            dagger.Lazy<RecipientOrderRepository> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }
}
