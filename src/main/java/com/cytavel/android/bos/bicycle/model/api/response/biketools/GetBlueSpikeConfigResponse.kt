/*
 * Binds the shared BaseApiResponse wrapper to BluetoothPileConfig, so the payload is a typed
 * Bluetooth pile configuration.
 */
package com.cytavel.android.bos.bicycle.model.api.response.biketools

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.entity.biketools.BluetoothPileConfig

class GetBlueSpikeConfigResponse : BaseApiResponse<BluetoothPileConfig>()
