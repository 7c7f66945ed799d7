/*
 * Bundles an ID number, a holder name and a card number into one request, and declares
 * EmptyUserApiResponse as its response class.
 */
package com.cytavel.android.bos.user.business.bindcard.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * With callSuper = true, equality and hashing also include the fields of UserApiRequest, so two
 * requests with the same card data but different base state are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CheckBankCardRequest  extends UserApiRequest<EmptyUserApiResponse> {

  private String idNumber;// 身份证号
  private String userName;// 姓名
  private String cardNo;// 银行卡卡号

  public CheckBankCardRequest() {
    super("main.card.bankCardCheck");
  }

  @Override
  public Class<EmptyUserApiResponse> getResponseClazz() {
    return EmptyUserApiResponse.class;
  }
}
