/*
 * Counterpart of OutPutStoreRequest for putting bikes into a store. It has the same four fields
 * but a different fixed method name and PutInStoreResponse as its reply type. Lombok generates the
 * accessors, toString, and an equals that includes the superclass.
 */
package com.cytavel.android.bos.evehicle.model.api.request.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.PutInStoreResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PutInStoreRequest extends BaseEvehicleApiRequest<PutInStoreResponse> {

  private String storeGuid;
  private List<String> bikeNos;
  private String bikePositionChangeType;
  private String batchId;

  public PutInStoreRequest() {
    super("rent.bos.putInShop");
  }

  @Override
  public Class<PutInStoreResponse> getResponseClazz() {
    return PutInStoreResponse.class;
  }
}
