/*
 * Mutable data class holding one swap record: battery and grid numbers, operator, phone plus a
 * masked copy, integer-coded type and state fields, and two lists of BatteryInfoBean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property has a default, so an instance can be built with no arguments; only businessName,
 * createDate, exceptionGrid and marks may be null.
 */
@Empty
data class PageInfoListBean(
    var batteryNo: String = "",             //电池编号
    var businessName: String? = null,       //网点名称
    var createUserName: String = "",       //操作者
    var phone: String = "",              //手机号
    var phoneMasked: String = "",        //脱敏手机号
    var operationType: Int = 0,             //更换类型
    var userType: Int = 0,                  //用户类型
    var gridNo: String = "",                 //车架编号
    var createDate: Long? = null,                //创建时间
    var exceptionGrid: String? = null,          //异常车架
    var marks: String? = null,               //备注
    var orderState: Int = 0,                  //车架异常状态
    var returnBatteryList: List<BatteryInfoBean> = emptyList(),   //需要换回的电池
    var receiveBatteryList: List<BatteryInfoBean> = emptyList()  //需要换到车上的电池
)
