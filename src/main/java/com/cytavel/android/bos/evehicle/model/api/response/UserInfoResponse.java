/*
 * Response whose data payload is a UserInfo.
 */
package com.cytavel.android.bos.evehicle.model.api.response;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

public class UserInfoResponse extends ApiResponse<UserInfo> {
}
