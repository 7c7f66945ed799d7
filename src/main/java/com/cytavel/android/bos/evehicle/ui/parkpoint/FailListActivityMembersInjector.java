package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

public final class FailListActivityMembersInjector implements dagger.b_2<EnteringBikeFailListActivity> {

  /**
   * Injects the viewModelFactory field.
   * @param instance the target instance
   * @param factory the value
   */
  public static void injectViewModelFactory(EnteringBikeFailListActivity instance, ViewModelProvider.Factory factory) {
    // Writes the factory straight into the field, so the activity's field must keep this name and
    // stay non-private.
    instance.viewModelFactory = factory;
  }
}
