/*
 * Request holding only a bike number for the refurbishment scan.
 */
package com.cytavel.android.bos.bicycle.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.bikerefurbishment.scan")
class BikeRefurbishRequest {
    // 单车编号
    var bikeNo:String? = null
}
