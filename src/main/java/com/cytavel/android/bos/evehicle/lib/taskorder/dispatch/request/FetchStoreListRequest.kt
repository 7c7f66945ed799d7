/*
 * Declares an API request for the shop list of one city code, whose response is read as an array
 * of store info records.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.StoreBean

class FetchStoreListRequest : ApiRequest<Array<StoreBean.StoreInfo>>("rent.bos.getShopListByCityCode") {
    var cityCode: String? = ""

    override fun getDataClazz(): Class<Array<StoreBean.StoreInfo>> {
        return Array<StoreBean.StoreInfo>::class.java
    }
}
