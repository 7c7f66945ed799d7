/*
 * Request for action maint.user.sendCaptcha that carries only userPhone; the reply is read as a
 * generic ObjectApiResponse, and Lombok supplies the accessors, equals and hashCode.
 */
package com.cytavel.android.bos.scenicspot.business.login.model;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VerificationCodeRequest extends BaseApiRequest<ObjectApiResponse> {

  private String userPhone;

  public VerificationCodeRequest() {
    super("maint.user.sendCaptcha");
  }

  @Override
  public Class<ObjectApiResponse> getResponseClazz() {
    return ObjectApiResponse.class;
  }
}
