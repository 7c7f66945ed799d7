/*
 * Declares the response type for adding a user position by binding the shared change-battery base
 * response to EmptyApiResponse as its payload type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class AddUserPositionResponse : BusinessChangeBatteryBaseApiResponse<EmptyApiResponse>()
