/*
 * Dagger members injector for the bike part query screen. It holds a Provider of
 * ViewModelProvider.Factory. On each injectMembers call it takes a factory from that provider and
 * passes it, with the activity, to BaseInjectableActivityMembersInjector.injectFactory.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.arch.lifecycle.ViewModelProvider;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivityMembersInjector;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessEvehicleBikePartQueryListActivity_MembersInjector implements MembersInjector<BusinessEvehicleBikePartQueryListActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BusinessEvehicleBikePartQueryListActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point used to build the injector around the given provider.
   */
  public static MembersInjector<BusinessEvehicleBikePartQueryListActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    AppMethodBeat.i(135455);
    MembersInjector<BusinessEvehicleBikePartQueryListActivity>  membersInjector = new BusinessEvehicleBikePartQueryListActivity_MembersInjector(factoryProvider);
    AppMethodBeat.o(135455);
    return membersInjector;
  }

  @Override
  public void injectMembers(BusinessEvehicleBikePartQueryListActivity instance) {
    AppMethodBeat.i(135456);
    // factoryProvider.get() is called on every injection. Whether each call yields a new factory
    // depends on how the provider is bound.
    BaseInjectableActivityMembersInjector.injectFactory(instance, factoryProvider.get());
    AppMethodBeat.o(135456);
  }
}
