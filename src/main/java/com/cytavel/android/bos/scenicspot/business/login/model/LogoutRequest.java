/*
 * Logout API request for action maint.account.logout. It has no fields of its own, so the token
 * LogoutCommand sets lives in the base request; the reply is read as ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.login.model;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LogoutRequest extends BaseApiRequest<ObjectApiResponse> {

  public LogoutRequest() {
    super("maint.account.logout");
  }

  @Override
  public Class<ObjectApiResponse> getResponseClazz() {
    return ObjectApiResponse.class;
  }
}
