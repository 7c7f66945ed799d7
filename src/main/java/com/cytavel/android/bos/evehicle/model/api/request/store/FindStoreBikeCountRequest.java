/*
 * Asks for the bike counts of one store, identified by storeGuid. The constructor sets a fixed
 * method name, and FindStoreBikeCountResponse is reported as the reply type. Unknown JSON fields
 * are ignored when Jackson reads this object.
 */
package com.cytavel.android.bos.evehicle.model.api.request.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.FindStoreBikeCountResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class FindStoreBikeCountRequest extends BaseEvehicleApiRequest<FindStoreBikeCountResponse>{

  private String storeGuid;

  public FindStoreBikeCountRequest() {
    super("rent.bos.getShopBikeNums");
  }

  @Override
  public Class<FindStoreBikeCountResponse> getResponseClazz() {
    return FindStoreBikeCountResponse.class;
  }
}
