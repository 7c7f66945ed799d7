/*
 * Member-injection helper for EnteringBikeRecordViewModelFactory. injectMembers does nothing, and
 * the static setters assign the package-private fields directly, as
 * EnteringBikeRecordViewModelFactoryProvider.newInstance does.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.parkpoint.RentRecordRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EnteringBikeRecordViewModelFactoryInjector implements MembersInjector<EnteringBikeRecordViewModelFactory> {
  @Override
  public void injectMembers(EnteringBikeRecordViewModelFactory instance) {
    // Members are set through the static setters below.
  }

  public static void setApplication(EnteringBikeRecordViewModelFactory instance, Application application) {
    instance.application = application;
  }

  /**
   * The Lazy itself is stored, and RentRecordRepository is not resolved until create calls get on
   * it.
   */
  public static void setRepository(EnteringBikeRecordViewModelFactory instance, Lazy<RentRecordRepository> repository) {
    instance.repository = repository;
  }
}
