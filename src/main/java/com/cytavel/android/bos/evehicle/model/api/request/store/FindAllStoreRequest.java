/*
 * Requests the store list for a city. cityCode is the only field, the constructor fixes the method
 * name, and the reply maps to FindAllStoreResponse. Lombok's equals includes superclass state, so
 * two requests are equal only if their base fields match as well.
 */
package com.cytavel.android.bos.evehicle.model.api.request.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.FindAllStoreResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class FindAllStoreRequest extends BaseEvehicleApiRequest<FindAllStoreResponse> {
  private String cityCode;

  public FindAllStoreRequest() {
    super("rent.bos.getShopListByCityCode");
  }

  @Override
  public Class<FindAllStoreResponse> getResponseClazz() {
    return FindAllStoreResponse.class;
  }
}
