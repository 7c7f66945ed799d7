/*
 * Response type that fixes the shared base response's payload to a plain String and adds nothing
 * else.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.response

import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class CheckoutOpenResultResponse : BusinessChangeBatteryBaseApiResponse<String>()
