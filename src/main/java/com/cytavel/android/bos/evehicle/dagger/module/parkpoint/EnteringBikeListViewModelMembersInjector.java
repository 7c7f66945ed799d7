package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EnteringBikeListViewModelMembersInjector implements MembersInjector<EnteringBikeListViewModelFactory> {
  public EnteringBikeListViewModelMembersInjector() {
  }

  public static void setApplication(EnteringBikeListViewModelFactory instance, Application application) {
    instance.application = application;
  }

  public static void setRepository(EnteringBikeListViewModelFactory instance,
      Lazy<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository> repository) {
    instance.repository = repository;
  }
}
