package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.CreateDeliveryResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * One request type serves both forward (正向) and reverse (逆向) allocation. Fields that belong to the
 * other direction are left null. expectReturnTime is in seconds, not milliseconds, and is not
 * nullable, so it is 0 when unset. deliveryType also defaults to 0.
 */
class CreateDeliveryRequest :
    BusinessChangeBatteryBaseApiRequest<CreateDeliveryResponse>("maint.evBattery.createDelivery") {
    //正向调配: 发起方guid
    var fromDepotGuid: String? = null
    //正向调配: 接收方guid
    var toDepotGuid: String? = null
    //逆向调配: 物流公司
    var logisticsCompanyName: String? = null
    //逆向调配: 物流单号
    var logisticsNumber: String? = null
    //逆向调配: 物流公司id
    var deliveryCompany: String? = null
    //逆向调配: 监控单号
    var trackingNo: String? = null
    //逆向调配: 司机名字
    var driverName: String? = null
    //逆向调配: 司机车牌号
    var driverCarNo: String? = null
    //逆向调配: 司机userGuid
    var driverGuid: String? = null
    //用户备注
    var userRemark: String? = null
    //逆向调配: 申请报废原因
    var scrapReason: String? = null
    //逆向调配: 批次（多批次,逗号分隔）
    var batteryProducer: String? = null
    //逆向调配: 预计送回运营中心时间/时间戳(秒)
    var expectReturnTime: Long = 0
    //逆向调配/逆向交割, 接收用户名字
    var toUserName: String? = null
    //逆向调配: 报废申请图片guid
    var scrapImages: ImageItem? = null
    //正向调配: 领取原因
    var leadReason: String? = null
    //正向调配: 领取人用户名字
    var leadUserName: String? = null
    //逆向交割: 接收人
    var receiverName: String? = null
    //逆向交割: 接收原因
    var receiverReason: String? = null
    //正向调配: 交割类型
    var deliveryType = 0
    //正向调配: 电池列表
    var batteryList: List<BatteryDetailBean>? = null
    //城市guid
    var cityGuid: String? = null
    //城市名字
    var cityName: String? = null

    /**
     * The returned class must match the response type argument given to the base request. The
     * compiler enforces this through the Class<CreateDeliveryResponse> signature.
     */
    override fun getResponseClazz(): Class<CreateDeliveryResponse> {
        return CreateDeliveryResponse::class.java
    }
}
