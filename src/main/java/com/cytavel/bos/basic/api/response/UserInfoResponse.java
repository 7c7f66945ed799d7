/*
 * Types the generic API response wrapper with a UserInfo payload taken from the data management
 * model package.
 */
package com.cytavel.bos.basic.api.response;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.bos.basic.api.base.BaseApiResponse;

public class UserInfoResponse extends BaseApiResponse<UserInfo> {
}
