/*
 * Declares no fields of its own, so it carries only what the base request holds; its response
 * class is GetCreditCardResponse.
 */
package com.cytavel.android.bos.user.business.bindcard.model.api.request;

import com.cytavel.android.bos.user.business.bindcard.model.api.response.GetCreditCardResponse;
import com.cytavel.android.bos.user.request.UserApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetBindCreditCardRequest  extends UserApiRequest<GetCreditCardResponse> {
  public GetBindCreditCardRequest() {
    super("maint.salary.getMaintUserCard");
  }

  @Override
  public Class<GetCreditCardResponse> getResponseClazz() {
    return GetCreditCardResponse.class;
  }
}
