/*
 * Request for the detail of one asset application, named by applyGuid and a type code. Its
 * response type is GetAssetApplyDetailResponse.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetAssetApplyDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetAssetApplyDetailRequest extends BaseApiRequest<GetAssetApplyDetailResponse> {
  private String applyGuid;
  /**
   * Primitive int, so type holds 0, never null, unless the caller sets it.
   */
  private int type;

  public GetAssetApplyDetailRequest() {
    super("power.asset.applyDetail");
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof GetAssetApplyDetailRequest;
  }

  @Override
  public Class<GetAssetApplyDetailResponse> getResponseClazz() {
    return GetAssetApplyDetailResponse.class;
  }
}
