/*
 * Requests statistics for one depot through the method name fixed in the constructor, typed to
 * GetStaticsResponse.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetStaticsResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetStaticsRequest extends BaseApiRequest<GetStaticsResponse> {

  /**
   * The field is spelled deportGuid, unlike depotGuid in GetWarehousingRecordRequest, and Lombok
   * derives the accessor names from it as written.
   */
  private String deportGuid;

  public GetStaticsRequest() {
    super("power.asset.getStatics");
  }

  @Override
  public Class<GetStaticsResponse> getResponseClazz() {
    return GetStaticsResponse.class;
  }
}
