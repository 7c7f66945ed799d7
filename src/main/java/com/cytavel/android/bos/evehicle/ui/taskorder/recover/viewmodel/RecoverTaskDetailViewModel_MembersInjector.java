/*
 * Places a RecoverTaskRepository into the repository field of a RecoverTaskDetailViewModel that
 * already exists. injectMembers fetches the repository from the provider on each call, and the
 * factory calls the static injectRepository directly right after construction.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepository;

import dagger.MembersInjector;

public final class RecoverTaskDetailViewModel_MembersInjector implements MembersInjector<RecoverTaskDetailViewModel> {
  private final javax.inject.Provider<RecoverTaskRepository> repositoryProvider;

  public RecoverTaskDetailViewModel_MembersInjector(javax.inject.Provider<RecoverTaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(RecoverTaskDetailViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }


    public static void injectRepository(RecoverTaskDetailViewModel instance, RecoverTaskRepository repository) {
        instance.repository = repository;
    }
}
