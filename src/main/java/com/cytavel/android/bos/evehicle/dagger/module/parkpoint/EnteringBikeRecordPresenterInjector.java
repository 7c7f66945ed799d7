/*
 * Static setters that write application and a Lazy repository straight into an
 * EnteringBikeRecordDetailViewModelFactory. injectMembers does nothing, so
 * EnteringBikeRecordPresenterFactory fills the instance through these setters.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.parkpoint.RentRecordRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EnteringBikeRecordPresenterInjector implements MembersInjector<EnteringBikeRecordDetailViewModelFactory> {
  @Override
  public void injectMembers(EnteringBikeRecordDetailViewModelFactory instance) {
    // Members are set through the static setters below.
  }

  public static void setApplication(EnteringBikeRecordDetailViewModelFactory instance, Application application) {
    instance.application = application;
  }

  /**
   * The Lazy itself is stored, and the repository is resolved only when get is first called on it.
   */
  public static void setRepository(EnteringBikeRecordDetailViewModelFactory instance, Lazy<RentRecordRepository> repository) {
    instance.repository = repository;
  }
}
