package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import java.io.Serializable

/**
 * One page of storage orders (switchWarehouse.storageApply.getStorageOrderList): the rows that
 * CategoryListWidget lists under its status tabs.
 */
class RecycleStoreBean : Serializable {

    var data: List<RecycleStoreItemBean>? = null

    class RecycleStoreItemBean : Serializable {

        var orderNo: String? = null

        var creatorName: String? = null

        var createTime: String? = null

        var pkgNum: Int = 0

        var num: Int = 0
    }
}
