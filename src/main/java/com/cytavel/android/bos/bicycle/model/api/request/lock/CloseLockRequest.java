/*
 * Holds one bike number for a request tied to "maint.operation.closeLock", whose reply type is
 * EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Data

public class CloseLockRequest extends BaseApiRequest<EmptyApiResponse> {

  private String bikeNo;

  public CloseLockRequest() {
    super("maint.operation.closeLock");
  }

  public String getBikeNo() {
    return bikeNo;
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

}
