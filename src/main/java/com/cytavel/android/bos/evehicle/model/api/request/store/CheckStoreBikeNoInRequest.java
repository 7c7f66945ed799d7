/*
 * Holds a bike number and a store guid for a check whose reply type is
 * CheckStoreBikePutInResponse. The method name is not fixed here: callers pass it to the
 * constructor, so one class can serve several endpoints that take the same fields.
 */
package com.cytavel.android.bos.evehicle.model.api.request.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikePutInResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckStoreBikeNoInRequest extends BaseEvehicleApiRequest<CheckStoreBikePutInResponse> {

  private String bikeNo;
  private String storeGuid;

  /**
   * The only constructor, so every instance needs an apiName, which is handed unchanged to the
   * base request.
   */
  public CheckStoreBikeNoInRequest(String apiName) {
    super(apiName);
  }

  @Override
  public Class<CheckStoreBikePutInResponse> getResponseClazz() {
    return CheckStoreBikePutInResponse.class;
  }
}
