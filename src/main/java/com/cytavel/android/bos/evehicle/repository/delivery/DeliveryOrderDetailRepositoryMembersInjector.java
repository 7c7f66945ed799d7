/*
 * Writes the injected HTTP components Lazy straight into the repository's package-private field,
 * which only code in the same package may do.
 */
package com.cytavel.android.bos.evehicle.repository.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class DeliveryOrderDetailRepositoryMembersInjector
  implements MembersInjector<DeliveryOrderDetailRepository>
{
  public static void injectHttpClient(DeliveryOrderDetailRepository repository, Lazy<CommonComponents> httpClient)
  {
    repository.httpClient = httpClient;
  }
  
  /**
   * Does nothing, so calling it leaves httpClient unchanged; only injectHttpClient sets the field.
   */
  @Override
  public void injectMembers(DeliveryOrderDetailRepository repository)
  {
    // Fields are set through the static inject methods.
  }
}
