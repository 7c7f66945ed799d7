/*
 * Request for "maint.evbos.addScanManageInfo" with a required bike number and address;
 * BikeScanPresenterImpl sends it after a scan and ignores the EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse

class AddScanManagerInfoRequest(val bikeNo: String, val address: String) : BaseApiRequest<EmptyApiResponse>("maint.evbos.addScanManageInfo") {

    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
