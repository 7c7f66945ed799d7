/*
 * Request carrying an inventory revision to save: its type name, name, type, city and depot
 * identifiers, status, guid and a list of matched material lines. It is sent under the action
 * string given to the base request, and its response type is empty.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MatchPointMaterialBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddRevisionRequest extends BaseApiRequest<EmptyApiResponse> {
  private String revisionTypeName;
  private String revisionName;
  /**
   * Primitive ints, so revisionType and status are 0, never null, until set.
   */
  private int revisionType;
  private String cityGuid;
  private String depotGuid;
  private int status;
  private String guid;
  private List<MatchPointMaterialBean> detailList;

  public AddRevisionRequest() {
    super("power.inventoryRevision.saveInventoryRevision");
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof AddRevisionRequest;
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }
}
