/*
 * Holds a nullable list of StoreInfoBean entries, each made of nullable string fields, created
 * with no-argument constructors and filled by assigning properties afterward.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import java.io.Serializable

class StoreListBean : Serializable {

    /**
     * Null until assigned, which is distinct from an empty list.
     */
    var depotList: List<StoreInfoBean>? = null

    /**
     * Nested rather than inner, so it holds no reference to an enclosing StoreListBean.
     */
    class StoreInfoBean : Serializable {

        var cityGuid: String? = null

        var cityName: String? = null

        var deliveryAddress: String? = null


        var depotAddress: String? = null

        var depotId: String? = null

        var depotName: String? = null

        var guid: String? = null

    }

}
