/*
 * Asks for the detail of one accessory income record, keyed by operatorBatch, under the method
 * name set in the constructor. getResponseClazz ties the reply to
 * GetAccessoryIncomeHistoryDetailResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAccessoryIncomeHistoryDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetAccessoryIncomeHIstoryDetailRequest extends
    BaseApiRequest<GetAccessoryIncomeHistoryDetailResponse> {


  /**
   * The only field this class adds; it stays null unless set through the chained setter.
   */
  private String operatorBatch;


  public GetAccessoryIncomeHIstoryDetailRequest() {
    super("maint.accessory.accessoryPutRepertoryRecordDetail");
  }

  @Override
  public Class<GetAccessoryIncomeHistoryDetailResponse> getResponseClazz() {
    return GetAccessoryIncomeHistoryDetailResponse.class;
  }
}
