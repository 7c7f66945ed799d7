/*
 * Binds the shared base API response to an Any payload, so any payload shape fits.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class EmptyApiResponse : BusinessChangeBatteryBaseApiResponse<Any>()
