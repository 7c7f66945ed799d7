/*
 * Asks for a single inventory revision by guid, fixing the remote method name in the constructor
 * and pairing it with GetRevisionResponse.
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
public class GetRevisionRequest extends BaseApiRequest<GetRevisionResponse> {

  private String guid;

  public GetRevisionRequest() {
    super("power.inventoryRevision.getRevision");
  }

  /**
   * The returned class has to match the generic argument given to BaseApiRequest, and the declared
   * return type makes the compiler enforce this.
   */
  @Override
  public Class<GetRevisionResponse> getResponseClazz() {
    return GetRevisionResponse.class;
  }
}
