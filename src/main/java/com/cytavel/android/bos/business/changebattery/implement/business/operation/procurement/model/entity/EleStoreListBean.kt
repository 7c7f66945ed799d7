/*
 * Wraps a non-null list of StoreInfoBean entries under depotList and implements Serializable so
 * instances can pass through Java serialization.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

/**
 * Serializing an instance also requires every StoreInfoBean in depotList to be serializable.
 */
@Empty
data class EleStoreListBean(
        var depotList: List<StoreInfoBean>
) : Serializable
