/*
 * Requests the day's accessories and amounts for one repertoryGuid under the dailyAccessoryAmount
 * method name. Its declared reply type is SearchAccessoryResponse, a shared class rather than one
 * of its own.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 获取当日零配件及数量
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetDailyAccessoryAndAmountRequest extends BaseApiRequest<SearchAccessoryResponse> {

  /**
   * Null until set through the chained setter that Lombok generates.
   */
  private String repertoryGuid;

  public GetDailyAccessoryAndAmountRequest() {
    super("maint.accessory.dailyAccessoryAmount");
  }


  @Override
  public Class<SearchAccessoryResponse> getResponseClazz() {
    return SearchAccessoryResponse.class;
  }
}
