/*
 * Sets the two @Inject fields of an already constructed BusinessOrderListFilterRepository.
 * injectMembers pulls a command from its provider and wraps the CommonComponents provider in a
 * lazy, then hands both to the static setters. Those setters write the package-private fields
 * directly, so the class must share the repository's package, and the factory's newInstance reuses
 * them.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import com.cytavel.android.bos.evehicle.command.OrderListFilterCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BusinessOrderListFilterRepositoryMembersInjector implements MembersInjector<BusinessOrderListFilterRepository> {
  @Override
  public void injectMembers(BusinessOrderListFilterRepository instance) {
    injectBusinessOrderListFilterTask(instance, businessOrderListFilterTaskProvider.get());
    // A new lazy is made on each injectMembers call. Its cache therefore belongs to that one
    // instance and is not shared with other repositories.
    injectHttpClient(instance, DoubleCheck.lazy(httpClientProvider));
  }

  private final Provider<OrderListFilterCommand> businessOrderListFilterTaskProvider;

  private final Provider<CommonComponents> httpClientProvider;

  public BusinessOrderListFilterRepositoryMembersInjector(
      Provider<OrderListFilterCommand> businessOrderListFilterTaskProvider,
      Provider<CommonComponents> httpClientProvider) {
    this.businessOrderListFilterTaskProvider = businessOrderListFilterTaskProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static void injectBusinessOrderListFilterTask(BusinessOrderListFilterRepository instance,
      OrderListFilterCommand businessOrderListFilterTask) {
    instance.businessOrderListFilterTask = businessOrderListFilterTask;
  }

  public static void injectHttpClient(BusinessOrderListFilterRepository instance,
      Lazy<CommonComponents> httpClient) {
    instance.httpClient = httpClient;
  }
}
