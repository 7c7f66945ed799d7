/*
 * Wraps the user-info lookup reply in the shared change-battery response type, with
 * GetUserInfoListBean as the payload it carries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.GetUserInfoListBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class GetUserInfoListResponse : BusinessChangeBatteryBaseApiResponse<GetUserInfoListBean>()
