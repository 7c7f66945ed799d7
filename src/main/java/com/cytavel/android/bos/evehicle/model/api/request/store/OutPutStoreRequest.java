/*
 * Sends a batch of bikes out of a store in one call. The list of bike numbers, the store guid, a
 * position-change type held as a String and a batch id travel together under a fixed method name.
 * OutPutStoreResponse is the reply type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.OutPutStoreResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutPutStoreRequest extends BaseEvehicleApiRequest<OutPutStoreResponse> {

  private String storeGuid;
  private List<String> bikeNos;
  private String bikePositionChangeType;
  private String batchId;

  public OutPutStoreRequest() {
    super("rent.bos.putOutShop");
  }

  @Override
  public Class<OutPutStoreResponse> getResponseClazz() {
    return OutPutStoreResponse.class;
  }
}
