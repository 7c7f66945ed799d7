/*
 * Abstract base for this module's API responses, adding nothing to the platform response type it
 * extends.
 */
package com.cytavel.android.bos.business.changebattery.implement.model.api.response

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse

abstract class BusinessChangeBatteryBaseApiResponse<T> : BasePlatformApiResponse<T>()
