/*
 * Holds one deployment plan as read-only properties: its identity, city, vehicle and grid counts,
 * timing figures, its PlanArea list, and its cabinet, battery and change counts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Only polygonArea may be null, and it nests Double values three lists deep.
 */
@Empty
data class PlanInfo(val planId: String,
                    val planName: String,
                    val cityCode: String,
                    val cityName: String,
                    val evCount: Int,
                    val evTotalCount: Int,
                    val planTime: String,
                    val orderCountPerEv: Float,
                    val gridCount: Int,
                    val chargeDuration: Float,
                    val planAreaList: List<PlanArea>,
                    val polygonArea: List<List<List<Double>>>?, val cabinetNumCnt: Int,  //柜子数量
                    val batteryNumCnt: Int,  //电池数量
                    val batteryChangeNumCnt: Int  //更换数量
)
