/*
 * Request for a depot's category list, keyed by depotGuid and sent under the inventory revision
 * action. Its response type is DepotCatelogueListResponse.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.DepotCatelogueListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DepotCatelogueListRequest extends BaseApiRequest<DepotCatelogueListResponse> {
  /**
   * This is the class's only field; because callSuper is set, equals compares it along with the
   * base request fields.
   */
  private String depotGuid;

  public DepotCatelogueListRequest() {
    super("power.inventoryRevision.getDepotCategoryList");
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof DepotCatelogueListRequest;
  }

  @Override
  public Class<DepotCatelogueListResponse> getResponseClazz() {
    return DepotCatelogueListResponse.class;
  }
}
