/*
 * Describes the request body for "asset.api.asset.updateAssetHelloNoBinding". It carries the city,
 * business type, battery code, manufacturer number and a force-update flag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * The action name comes from this annotation, not from a base request constructor.
 */
@ActionValue(value = "asset.api.asset.updateAssetHelloNoBinding")
public class EntryBatteryRequest {

    /**
     * 城市编码
     */
    var cityCode: String? = null

    /**
     * 城市名称
     */
    var cityName: String? = null

    /**
     * 业务类型
     */
    var bizType: Int = 0

    /**
     * 是否强制更新
     */
    var forceUpdate: Boolean = false

    /**
     * 电池编码
     */
    var helloNo: String? = null

    /**
     * 厂家编号
     */
    var manufactureNo: String? = null
}
