package com.cytavel.android.bos.evehicle.dagger.module.record;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.operationrecord.OperationRecordsRepository;

import dagger.MembersInjector;

/**
 * Writes RecordViewModelFactory's package-private fields directly, so it must stay in that
 * package; the static methods throw ClassCastException for any other instance type.
 */
public final class RecordViewModelFactory_MembersInjector
    implements MembersInjector<RecordViewModelFactory> {
  @Override
  public void injectMembers(RecordViewModelFactory instance) {
    // Fields are set through the static inject methods below.
  }

  /** Injects the application of the given instance. */
  public static void injectApplication(Object instance, Application application) {
    ((RecordViewModelFactory) instance).application = application;
  }

  /** Injects the repository of the given instance. */
  public static void injectRepository(
      Object instance, OperationRecordsRepository repository) {
    ((RecordViewModelFactory) instance).repository = repository;
  }
}
