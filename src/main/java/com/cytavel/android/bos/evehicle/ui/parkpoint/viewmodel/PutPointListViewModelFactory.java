/*
 * Builds PutPointListViewModel instances with an Application and a PutPointRepository. get calls
 * createModel, which forwards the stored providers to newInstance. newInstance constructs the view
 * model from the Application and then sets its repository through
 * PutPointListViewModelMembersInjector.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.PutPointRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutPointListViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<PutPointRepository> repositoryProvider;

  public PutPointListViewModelFactory(Provider<Application> applicationProvider,
      Provider<PutPointRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PutPointListViewModel newInstance(Provider<Application> applicationProvider,
      Provider<PutPointRepository> repositoryProvider) {
    // Each AppMethodBeat.i is matched by AppMethodBeat.o with the same id before returning.
    AppMethodBeat.i(126626);
    PutPointListViewModel instance = new PutPointListViewModel(applicationProvider.get());
    // Runs after the constructor, so the repository is not yet available while the view model is
    // being constructed.
    PutPointListViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
    AppMethodBeat.o(126626);
    return instance;
  }

  public static PutPointListViewModelFactory create(Provider<Application> applicationProvider,
      Provider<PutPointRepository> repositoryProvider) {
    AppMethodBeat.i(126627);
    PutPointListViewModelFactory factory = new PutPointListViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(126627);
    return factory;
  }

  /**
   * No caching: every call returns a new view model.
   */
  public PutPointListViewModel createModel() {
    AppMethodBeat.i(126625);
    PutPointListViewModel model = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(126625);
    return model;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(126628);
    PutPointListViewModel model = createModel();
    AppMethodBeat.o(126628);
    return model;
  }
}
