/*
 * Paged request for the asset application list, carrying a page index, a page size and a type
 * code. Its response type is GetAssetApplyListResponse.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetAssetApplyListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetAssetApplyListRequest extends BaseApiRequest<GetAssetApplyListResponse> {
  /**
   * All three are primitive ints that start at 0, so a request built without calling the setters
   * has a page size of 0.
   */
  private int pageIndex;
  private int pageSize;
  private int type;

  public GetAssetApplyListRequest() {
    super("power.asset.applyList");
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof GetAssetApplyListRequest;
  }

  @Override
  public Class<GetAssetApplyListResponse> getResponseClazz() {
    return GetAssetApplyListResponse.class;
  }
}
