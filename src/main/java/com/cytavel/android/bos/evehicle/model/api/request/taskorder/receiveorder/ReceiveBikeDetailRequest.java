/*
 * Requests the details of one bike recovery task by its task code, under the method name
 * rent.bos.getRecoverBikeTaskDetail. getResponseClazz tells the caller to read the reply as a
 * ReceiveBikeDetailResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.receiveorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.ReceiveBikeDetailResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReceiveBikeDetailRequest extends BaseEvehicleApiRequest<ReceiveBikeDetailResponse>
        implements RequestBody {

  /** 回收任务编码 */
  private String recoverBikeTaskNo;

  public ReceiveBikeDetailRequest() {
    super("rent.bos.getRecoverBikeTaskDetail");
  }

  @Override
  public Class<ReceiveBikeDetailResponse> getResponseClazz() {
    return ReceiveBikeDetailResponse.class;
  }
}
