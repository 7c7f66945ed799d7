/*
 * Produces RecordViewModelFactory instances for Dagger: get delegates to createInstance, which
 * calls newInstance with the stored providers, and newInstance fills the application and
 * repository fields through RecordViewModelFactory_MembersInjector. Each call creates a new
 * factory and reads each provider once. newEmptyInstance skips field injection entirely.
 */
package com.cytavel.android.bos.evehicle.dagger.module.record;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.operationrecord.OperationRecordsRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordViewModelFactory_Factory implements Factory {
  private Provider<Application> applicationProvider;

  private Provider<OperationRecordsRepository> repositoryProvider;

  /**
   * The providers are only stored here; nothing is fetched from them until get or createInstance
   * runs.
   */
  public RecordViewModelFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<OperationRecordsRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Each method wraps its body in AppMethodBeat.i and AppMethodBeat.o calls with the same id,
    // closing the pair before it returns.
    AppMethodBeat.i(122624);
    RecordViewModelFactory instance = createInstance();
    AppMethodBeat.o(122624);
    return instance;
  }

  public RecordViewModelFactory createInstance() {
    AppMethodBeat.i(122621);
    RecordViewModelFactory instance = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(122621);
    return instance;
  }

  /** Creates a factory and sets its application and repository from the given providers. */
  public static RecordViewModelFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<OperationRecordsRepository> repositoryProvider) {
    AppMethodBeat.i(122622);
    // The constructor sets nothing, so injection happens afterwards through the static injector
    // methods, application first and then repository.
    RecordViewModelFactory result = new RecordViewModelFactory();
    RecordViewModelFactory_MembersInjector.injectApplication(result, applicationProvider.get());
    RecordViewModelFactory_MembersInjector.injectRepository(result, repositoryProvider.get());
    AppMethodBeat.o(122622);
    return result;
  }

  /** Creates a factory without setting any of its fields. */
  public static RecordViewModelFactory newEmptyInstance() {
    AppMethodBeat.i(122623);
    RecordViewModelFactory result = new RecordViewModelFactory();
    AppMethodBeat.o(122623);
    return result;
  }
}
