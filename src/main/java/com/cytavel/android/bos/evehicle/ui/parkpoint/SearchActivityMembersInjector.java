package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

public final class SearchActivityMembersInjector implements dagger.b_2<EVehicleParkPointSearchActivity> {

  /**
   * Injects the viewModelFactory3 field.
   * @param instance the target instance
   * @param factory the value
   */
  public static void injectViewModelFactory(EVehicleParkPointSearchActivity instance, ViewModelProvider.Factory factory) {
    // Targets viewModelFactory3, not viewModelFactory, so that field must keep its name and stay
    // non-private.
    instance.viewModelFactory3 = factory;
  }
}
