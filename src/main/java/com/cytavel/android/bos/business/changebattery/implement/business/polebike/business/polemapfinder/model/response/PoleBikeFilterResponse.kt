/*
 * Declares the response whose payload, carried through the shared change-battery base response, is
 * a list of EbikeFilterBean items.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class PoleBikeFilterResponse : BusinessChangeBatteryBaseApiResponse<List<EbikeFilterBean>>()
