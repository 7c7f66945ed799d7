/*
 * Holds a single card identifier and declares GetBankCardPosResponse as its response class, which
 * getResponseClazz returns to match the base type's generic parameter.
 */
package com.cytavel.android.bos.user.business.bindcard.model.api.request;

import com.cytavel.android.bos.user.business.bindcard.model.api.response.GetBankCardPosResponse;
import com.cytavel.android.bos.user.request.UserApiRequest;

import org.codehaus.jackson.annotate.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetBankCardPosRequest extends UserApiRequest<GetBankCardPosResponse> {

  /**
   * Jackson serializes this field under the name CardID rather than cardID, so renaming the Java
   * field leaves the JSON key unchanged.
   */
  @JsonProperty("CardID")
  private String cardID;

  public GetBankCardPosRequest() {
    super("main.card.bankCardLocation");
  }

  @Override
  public Class<GetBankCardPosResponse> getResponseClazz() {
    return GetBankCardPosResponse.class;
  }
}
