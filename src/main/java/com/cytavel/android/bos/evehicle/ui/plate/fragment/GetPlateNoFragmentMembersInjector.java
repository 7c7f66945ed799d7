package com.cytavel.android.bos.evehicle.ui.plate.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class GetPlateNoFragmentMembersInjector implements MembersInjector<GetPlateNoFragment> {

  /**
   * Writes straight to the package-private field, so the field must not become private.
   */
  public static void injectViewModelFactory(GetPlateNoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
