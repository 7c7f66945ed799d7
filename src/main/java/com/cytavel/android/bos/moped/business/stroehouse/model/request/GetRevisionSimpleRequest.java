/*
 * Asks for a single revision by guid through a different remote method than GetRevisionRequest,
 * yet both declare the same GetRevisionResponse type.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRevisionResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetRevisionSimpleRequest extends BaseApiRequest<GetRevisionResponse> {

  /**
   * The guid is null until it is set; because setters are chained, a caller can write new
   * GetRevisionSimpleRequest().setGuid(id).
   */
  private String guid;

  public GetRevisionSimpleRequest() {
    super("power.inventoryRevision.getInventoryRevisionSimple");
  }

  @Override
  public Class<GetRevisionResponse> getResponseClazz() {
    return GetRevisionResponse.class;
  }
}
