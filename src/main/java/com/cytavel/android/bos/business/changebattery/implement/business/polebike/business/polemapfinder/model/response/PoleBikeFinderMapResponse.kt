/*
 * Declares the response whose payload, held by the shared change-battery base response, is a
 * single PoleBikeFinderMapBean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikeFinderMapBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class PoleBikeFinderMapResponse : BusinessChangeBatteryBaseApiResponse<PoleBikeFinderMapBean>()
