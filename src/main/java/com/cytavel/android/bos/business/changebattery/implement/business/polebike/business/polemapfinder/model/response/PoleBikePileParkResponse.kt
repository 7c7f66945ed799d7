/*
 * Declares the response whose payload, held by the shared change-battery base response, is a
 * single PoleBikePileParkDetailBean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikePileParkDetailBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class PoleBikePileParkResponse : BusinessChangeBatteryBaseApiResponse<PoleBikePileParkDetailBean>()
