/*
 * Binds the module's response base to a UserInfo payload type.
 */
package com.cytavel.android.bos.business.changebattery.implement.model.api.response

import com.cytavel.android.bos.component.datamanagement.model.UserInfo

class UserInfoResponse : BusinessChangeBatteryBaseApiResponse<UserInfo>()
