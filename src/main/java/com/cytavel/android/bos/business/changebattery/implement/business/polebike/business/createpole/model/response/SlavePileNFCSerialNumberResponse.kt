/*
 * Typed response for an NFC serial-number request about a slave pile: the shared base response
 * class carries an NFCKeyBean payload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.NFCKeyBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

class SlavePileNFCSerialNumberResponse:BusinessChangeBatteryBaseApiResponse<NFCKeyBean>(){
}
