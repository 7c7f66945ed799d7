/*
 * Typed reply wrapper whose data payload is a BankCardInfo, read by the bind-card presenter.
 */
package abandoned.bankcard.response;

import abandoned.bankcard.model.entity.BankCardInfo;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BankCardInfoResponse
  extends BaseApiResponse<BankCardInfo>
{}
