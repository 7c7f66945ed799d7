/*
 * Describes a paged query for inventory revisions: the constructor fixes the remote method name,
 * getResponseClazz names the result type, and Lombok supplies getters, chainable setters and
 * equality that includes the base class state.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetInventoryRevisionPageResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetRevisionPageRequest extends BaseApiRequest<GetInventoryRevisionPageResponse> {

  private String guid;

  private int pageSize;

  /**
   * Both paging ints are 0 until their setters are called.
   */
  private int pageIndex;

  public GetRevisionPageRequest() {
    super("power.inventoryRevision.getInventoryRevisionPage");
  }

  @Override
  public Class<GetInventoryRevisionPageResponse> getResponseClazz() {
    return GetInventoryRevisionPageResponse.class;
  }
}
