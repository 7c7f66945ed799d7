/*
 * Holds one entry of a special work-order list as a mutable, serializable data class, so equality,
 * hashing and copy cover every constructor property.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

/**
 * Only createDate and smallWorkType have defaults, so every other argument must be passed, and
 * only workOrderDifficulty and dynamicPrice accept null. All properties are var, so changing one
 * after the bean is used as a hash key changes its hash code.
 */
@Empty
data class WorkOrderSpecialListItemBean(var createDate: Long = 0,
                                        var smallWorkType: Int = 0,
                                        var smallWorkTypeName: String,
                                        var workOrderDifficulty: Float?,
                                        var dynamicPrice: Float?,
                                        var validity: Int,
                                        var invalidReason: String,
                                        var bikeNo: String,
                                        var parkingName: String,
                                        var handoverOrderNo: String,
                                        var guid: String,
                                        var label: String,
                                        var findBikeType: String) : Serializable
