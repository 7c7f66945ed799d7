/*
 * Request with no parameters for the Bluetooth spike configuration; the action name goes to
 * BaseApiRequest, and getResponseClazz has replies parsed as GetBlueSpikeConfigResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.biketools

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.biketools.GetBlueSpikeConfigResponse

class GetBluetoothSpikeConfigRequest: BaseApiRequest<GetBlueSpikeConfigResponse>("maint.bluetoothSpike.getBluetoothSpikeConfig") {
    override fun getResponseClazz(): Class<GetBlueSpikeConfigResponse> = GetBlueSpikeConfigResponse::class.java
}
