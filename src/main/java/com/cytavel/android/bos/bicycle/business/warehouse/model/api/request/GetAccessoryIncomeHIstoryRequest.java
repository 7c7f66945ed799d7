/*
 * Requests a page of accessory income records for one repertoryGuid. The constructor fixes the
 * method name, and GetAccessoryIncomeHistoryResponse is the declared reply type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAccessoryIncomeHistoryResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetAccessoryIncomeHIstoryRequest extends
    BaseApiRequest<GetAccessoryIncomeHistoryResponse> {

  private String repertoryGuid;

  /**
   * Both paging values are primitive ints, so they read 0 when the caller sets neither.
   */
  private int pageIndex;

  private int pageSize;


  public GetAccessoryIncomeHIstoryRequest() {
    super("maint.accessory.accessoryPutRepertoryRecord");
  }

  @Override
  public Class<GetAccessoryIncomeHistoryResponse> getResponseClazz() {
    return GetAccessoryIncomeHistoryResponse.class;
  }
}
