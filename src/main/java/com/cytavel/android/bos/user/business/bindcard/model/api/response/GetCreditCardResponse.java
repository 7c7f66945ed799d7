/*
 * Response wrapper whose UserApiResponse payload is one CreditCardInfoData record; it declares
 * nothing beyond that generic binding.
 */
package com.cytavel.android.bos.user.business.bindcard.model.api.response;

import com.cytavel.android.bos.user.business.bindcard.model.entity.CreditCardInfoData;
import com.cytavel.android.bos.user.response.UserApiResponse;

public class GetCreditCardResponse extends UserApiResponse<CreditCardInfoData> {
}
