/*
 * Has the same shape as the put-in check, a bike number and a store guid with a method name chosen
 * by the caller, but its reply type is CheckStoreBikeNoResponse. Lombok supplies getters and
 * setters only and generates no equals or hashCode for this class.
 */
package com.cytavel.android.bos.evehicle.model.api.request.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikeNoResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckStoreBikeNoReceiveInRequest extends BaseEvehicleApiRequest<CheckStoreBikeNoResponse> {

  private String bikeNo;
  private String storeGuid;

  public CheckStoreBikeNoReceiveInRequest(String apiName) {
    super(apiName);
  }

  @Override
  public Class<CheckStoreBikeNoResponse> getResponseClazz() {
    return CheckStoreBikeNoResponse.class;
  }
}
