/*
 * Typed reply wrapper whose data payload is the BindCardInfo describing the user's bound card.
 */
package abandoned.bankcard.response;

import abandoned.bankcard.model.entity.BindCardInfo;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BindCardInfoResponse
  extends BaseApiResponse<BindCardInfo>
{}
