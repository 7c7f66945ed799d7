/*
 * Fetches the depot list for one city code as an array of StorageBean.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.StorageBean

class FetchStorageListRequest : ApiRequest<Array<StorageBean>>("rent.power.get.depot.list") {

    var cityCode: String? = ""

    /**
     * This yields the StorageBean array class, so the element type survives erasure.
     */
    override fun getDataClazz(): Class<Array<StorageBean>> = (Array<StorageBean>::class.java)
}
