/*
 * Requests one page of bike recovery tasks filtered by recovery status, under the method name
 * rent.bos.queryRecoverBikeTaskList, with replies read as ReceiveBikeListResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.receiveorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.ReceiveBikeListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the superclass state as well as the status and paging fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ReceiveBikeListRequest extends BaseEvehicleApiRequest<ReceiveBikeListResponse>
    implements RequestBody {

  /**
   * 回收状态
   */
  private int recoverBikeStatus;

  /**
   * 当前页码
   */
  private int pageIndex;

  /**
   * 每页条数
   */
  private int pageSize;

  public ReceiveBikeListRequest() {
    super("rent.bos.queryRecoverBikeTaskList");
  }

  @Override
  public Class<ReceiveBikeListResponse> getResponseClazz() {
    return ReceiveBikeListResponse.class;
  }
}
