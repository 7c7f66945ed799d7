package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import dagger.Lazy;
import dagger.MembersInjector;

public final class PutPointSearchViewModelMembersInjector implements MembersInjector<PutPointSearchViewModelFactory> {
  public PutPointSearchViewModelMembersInjector() {
  }

  public static void setApplication(PutPointSearchViewModelFactory instance, Application application) {
    instance.application = application;
  }

  public static void setRepository(PutPointSearchViewModelFactory instance,
      Lazy<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repository) {
    instance.repository = repository;
  }
}
