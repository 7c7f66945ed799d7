/*
 * Typed API response whose data payload is a VerifyUserInfo.
 */
package abandoned.verification.response;

import abandoned.verification.model.bean.VerifyUserInfo;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class VerifyUserResponse extends BaseApiResponse<VerifyUserInfo> {
}
