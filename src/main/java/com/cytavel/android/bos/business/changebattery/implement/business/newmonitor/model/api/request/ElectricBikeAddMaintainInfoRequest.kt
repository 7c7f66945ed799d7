/*
 * Maintenance record submitted for a bike: location, bike and QR-code change details, fault types
 * and cause, processed-fault info, materials and photos, answered with AddMaintainInfoResponse.
 * Every field is mutable and starts null, false or zero, so callers set only what applies.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.JudgmentFaultProcessFault
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaterialBean
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.AddMaintainInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class ElectricBikeAddMaintainInfoRequest : BusinessChangeBatteryBaseApiRequest<AddMaintainInfoResponse>("switch.power.bike.addBikeMaintain") {
    var address: String? = null
    var lat = 0.0
    var lng = 0.0
    var bikeNo: String? = null//车辆编号

    // 故障类型
    var faultSubTypeGuid: List<String>? = null

    var isChangeQR = false//是否更换二维码
    var oldBikeNo: String? = null
    var depotGuid: String? = null
    var maintainCategory: List<Int>? = null  // 维护分类
    var manageStatus = 0  // 管理状态
    var processFault: JudgmentFaultProcessFault? = null//处理故障成功后的信息
    var cause: String? = null//故障原因
    var cityGuid: String? = null//城市编号
    var fromType = 0
    var materials: List<MaterialBean>? = null//所用物料
    var bikeImage: ImageItem? = null//照片
    var qrCodeImage: ImageItem? = null//照片
    var completeImage: ImageItem? = null//修复照片
    var images: List<ImageItem>? = null//照片
    /**
     * The JvmName gives the generated setter the name setIsMaterials, so it does not clash on the
     * JVM with setMaterials(Int) below, which would otherwise share the name setMaterials and the
     * Int parameter.
     */
    @set:JvmName("setIsMaterials")
    var isMaterials = 0 // 是否更换物料

    // 另一个设置是否更换物料的入口
    fun setMaterials(materials: Int) {
        // Writes the same field as the isMaterials setter.
        isMaterials = materials
    }

    /**
     * Must match the base class type argument.
     */
    override fun getResponseClazz(): Class<AddMaintainInfoResponse> {
        return AddMaintainInfoResponse::class.java
    }
}
