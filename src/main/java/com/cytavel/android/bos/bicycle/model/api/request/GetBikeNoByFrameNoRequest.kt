/*
 * Request for looking up a bike number by frame number; both fields start as null.
 */
package com.cytavel.android.bos.bicycle.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.normalScene.getBikeNoByBikeFrameNo")
class GetBikeNoByFrameNoRequest{
    // 单车编号
    var bikeNo: String? = null
    // 车架号
    var bikeFrameNo: String? = null
}
