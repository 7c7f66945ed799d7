/*
 * Request that sends an approve flag and a remark for the asset application named by applyGuid.
 * The response type is empty.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AssetApplyApproveRequest extends BaseApiRequest<EmptyApiResponse> {
  private String applyGuid;
  /**
   * Boxed Boolean, so it is null, not false, until set.
   */
  private Boolean approve;
  private String remark;

  public AssetApplyApproveRequest() {
    super("power.asset.applyApprove");
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof AssetApplyApproveRequest;
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}
