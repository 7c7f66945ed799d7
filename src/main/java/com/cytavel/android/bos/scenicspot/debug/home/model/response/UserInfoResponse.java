/*
 * Response type declaring UserInfo as its BaseApiResponse payload, with no members of its own.
 */
package com.cytavel.android.bos.scenicspot.debug.home.model.response;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;

public class UserInfoResponse extends BaseApiResponse<UserInfo> {

}
