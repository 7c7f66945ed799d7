/*
 * Groups battery and bike numbers, package details, deposit, user and order list into one mutable
 * data class whose non-null properties have no defaults, so each must be supplied.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetUserInfoListBean(
        /*电池编号*/
        var batteryNo: List<String>,
        /*单车编号*/
        var bikeNo: List<String>,
        var packageDetail: PackageDetail,
        /*押金详细信息*/
        var deposit: Deposit,
        var user: User,
        /*订单列表*/
        var orderList: List<OrderList>
)
