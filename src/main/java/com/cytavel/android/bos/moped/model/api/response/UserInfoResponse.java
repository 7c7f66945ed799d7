/*
 * Fixes the envelope's data payload to one UserInfo object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

public class UserInfoResponse extends BaseApiResponse<UserInfo> {
}
