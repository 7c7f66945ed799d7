/*
 * One entry of the abnormal-record list: cabinet number, reason and creation date, all strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class AbnormalInfo(
        val cabinetNo: String,
        val reason: String,
        val createDate: String)
