/*
 * Carries filter and paging values for a query of asset warehousing records, typed to
 * GetRecordResponse; at this level no field is required, and Strings stay null and ints stay 0
 * until a chained setter assigns them.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRecordResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetWarehousingRecordRequest extends BaseApiRequest<GetRecordResponse> {

  private String depotGuid;

  private String materialsGuid;

  private String materialsName;

  private String outInDepotTime;

  /**
   * Here pageIndex comes before pageSize, the reverse of GetRevisionPageRequest; only the field
   * order differs, because callers use the named accessors.
   */
  private int pageIndex;

  private int pageSize;

  private String receiverGuid;

  private String receiverName;

  public GetWarehousingRecordRequest() {
    super("power.asset.getAssetWarehousingRecord");
  }

  @Override
  public Class<GetRecordResponse> getResponseClazz() {
    return GetRecordResponse.class;
  }
}
