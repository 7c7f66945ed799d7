/*
 * Dagger members injector for the principal query screen. injectMembers takes a
 * ViewModelProvider.Factory from the held provider and writes it into the activity's factory field
 * through the static injectFactory.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.arch.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EVehiclePrincipalQueryListActivity_MembersInjector implements MembersInjector<EVehiclePrincipalQueryListActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public EVehiclePrincipalQueryListActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EVehiclePrincipalQueryListActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    AppMethodBeat.i(126123);
    MembersInjector<EVehiclePrincipalQueryListActivity>  membersInjector = new EVehiclePrincipalQueryListActivity_MembersInjector(factoryProvider);
    AppMethodBeat.o(126123);
    return membersInjector;
  }

  /**
   * Assigns the field directly. The activity's factory field has no private modifier, so this
   * same-package class can write it.
   */
  public static void injectFactory(EVehiclePrincipalQueryListActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers(EVehiclePrincipalQueryListActivity instance) {
    AppMethodBeat.i(126124);
    // A factory is fetched from the provider on every call. The activity's factory field is not
    // set until this runs.
    injectFactory(instance, factoryProvider.get());
    AppMethodBeat.o(126124);
  }
}
