/*
 * Builds the receiveDetail call for a repertory and operator pair, and declares
 * GetAccessoryInfoResponse as the reply type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAccessoryInfoResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetAccessoryInfoRequest extends BaseApiRequest<GetAccessoryInfoResponse> {


  /**
   * Both identifiers are null until set. The Lombok setters return this, so both can be filled in
   * one chained expression.
   */
  private String repertoryGuid;

  private String operatorGuid;

  public GetAccessoryInfoRequest() {
    super("maint.accessory.receiveDetail");
  }

  @Override
  public Class<GetAccessoryInfoResponse> getResponseClazz() {
    return GetAccessoryInfoResponse.class;
  }

}
