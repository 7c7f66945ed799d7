/*
 * Response type for the verify-info call; its payload is a VerifyUserInfo with name and ID number.
 */
package com.cytavel.android.bos.user.business.usercenter.model.api.response;

import com.cytavel.android.bos.user.response.UserApiResponse;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;

public class GetVerifyInfoResponse extends UserApiResponse<VerifyUserInfo>
{
}
