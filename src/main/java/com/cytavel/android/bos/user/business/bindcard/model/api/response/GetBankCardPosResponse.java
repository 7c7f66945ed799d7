/*
 * Response wrapper whose UserApiResponse payload is a single BankCardItem; it adds no members of
 * its own.
 */
package com.cytavel.android.bos.user.business.bindcard.model.api.response;

import com.cytavel.android.bos.user.business.bindcard.model.entity.BankCardItem;
import com.cytavel.android.bos.user.response.UserApiResponse;

public class GetBankCardPosResponse extends UserApiResponse<BankCardItem> {
}
