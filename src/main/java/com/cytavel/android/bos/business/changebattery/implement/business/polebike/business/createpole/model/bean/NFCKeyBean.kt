/*
 * A data class wrapping one mutable string, so equality and copies depend on that string alone.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class NFCKeyBean(var secKey: String)
