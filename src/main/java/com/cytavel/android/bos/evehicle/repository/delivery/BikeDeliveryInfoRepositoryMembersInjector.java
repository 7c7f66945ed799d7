/*
 * Writes the injected HTTP components Lazy straight into the repository's package-private field,
 * which only code in the same package may do.
 */
package com.cytavel.android.bos.evehicle.repository.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class BikeDeliveryInfoRepositoryMembersInjector
  implements MembersInjector<BikeDeliveryInfoRepository>
{
  public static void injectHttpClient(BikeDeliveryInfoRepository repository, Lazy<CommonComponents> httpClient)
  {
    repository.httpClient = httpClient;
  }
  
  /**
   * Does nothing, so calling it leaves httpClient as it was; use injectHttpClient.
   */
  @Override
  public void injectMembers(BikeDeliveryInfoRepository repository)
  {
    // Fields are set through the static inject methods.
  }
}
