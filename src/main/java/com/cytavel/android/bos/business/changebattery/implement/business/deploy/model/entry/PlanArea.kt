/*
 * Describes one grid cell of a distribution plan: its owning plan id, geohash, polygon
 * coordinates, battery and battery-change counts, cabinet count and heat type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class PlanArea(
        //配电计划单号
        val planId:String,

        //所属经纬度
        val geohashCode:String,

        //格子多边形坐标
        val polygon:List<List<Double>>,

        val batteryNum:Int,

        val batteryChangeNum:Int,

        val cabinetNum:String,

        val gridHeatType:Int
)
