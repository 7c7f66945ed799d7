/*
 * Assigns DeliveryOrderRepository's package-private injected fields directly, one static method
 * per field, which only code in the same package may do. DeliveryOrderRepositoryFactory calls all
 * four right after constructing a repository.
 */
package com.cytavel.android.bos.evehicle.repository.delivery;

import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderCancelCommand;
import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderCompleteCommand;
import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderListCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class DeliveryOrderRepositoryMembersInjector
  implements MembersInjector<DeliveryOrderRepository>
{
  public static void injectHttpClient(DeliveryOrderRepository repository, Lazy<CommonComponents> httpClient)
  {
    repository.httpClient = httpClient;
  }
  
  public static void injectOrderFinishCommand(DeliveryOrderRepository repository, DeliveryOrderCompleteCommand command)
  {
    repository.orderFinishCommand = command;
  }
  
  public static void injectOrderListCommand(DeliveryOrderRepository repository, DeliveryOrderListCommand command)
  {
    repository.orderListCommand = command;
  }
  
  /**
   * Sets the field named orderUpdateCommand, which holds the cancel command.
   */
  public static void injectOrderUpdateCommand(DeliveryOrderRepository repository, DeliveryOrderCancelCommand command)
  {
    repository.orderUpdateCommand = command;
  }
  
  /**
   * Does nothing; the fields change only through the static methods above, so calling this alone
   * leaves a repository's fields as they were.
   */
  @Override
  public void injectMembers(DeliveryOrderRepository repository)
  {
    // Fields are set through the static inject methods.
  }
}
