/*
 * Holds the user's name, the user identifier and the card details in one request object, and
 * declares EmptyUserApiResponse as its response class.
 */
package com.cytavel.android.bos.user.business.bindcard.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok generates accessors, equals, hashCode and toString; with chain = true each setter returns
 * this, so a request can be filled in one expression such as new
 * BindCreditCardRequest().setGuid(g).setCardNumber(n).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BindCreditCardRequest extends UserApiRequest<EmptyUserApiResponse> {

  private String guid;
  private String maintUserRealName; // 用户姓名
  private String maintUserId;
  private String bankName; // 银行简称
  private String bankBranch; // 银行支行
  private String cardNumber; // 开户行帐号
  private String bankLocation;
  private String cardType; // 卡种

  /**
   * Every instance passes the same fixed string to the base class.
   */
  public BindCreditCardRequest() {
    super("maint.salary.saveOrUpdateMaintUserCard");
  }

  @Override
  public Class<EmptyUserApiResponse> getResponseClazz() {
    return EmptyUserApiResponse.class;
  }
}
