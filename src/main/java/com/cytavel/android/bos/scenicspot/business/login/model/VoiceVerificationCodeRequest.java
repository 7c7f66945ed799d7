/*
 * Request for action maint.user.sendVoiceCaptcha that carries only userPhone; it matches
 * VerificationCodeRequest except for the action name, and its reply is likewise a generic
 * ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.login.model;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VoiceVerificationCodeRequest extends BaseApiRequest<ObjectApiResponse> {

  private String userPhone;

  public VoiceVerificationCodeRequest() {
    super("maint.user.sendVoiceCaptcha");
  }

  @Override
  public Class<ObjectApiResponse> getResponseClazz() {
    return ObjectApiResponse.class;
  }
}
