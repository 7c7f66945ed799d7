/*
 * Binds the shared response envelope's data field to UserInfo.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

public class UserInfoResponse extends BaseApiResponse<UserInfo> {

  public UserInfoResponse() {
    super();
  }
}
