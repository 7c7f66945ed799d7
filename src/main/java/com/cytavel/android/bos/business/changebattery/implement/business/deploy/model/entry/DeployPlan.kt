/*
 * Holds one power-distribution plan as it arrives in a plan list. It has an id, name, numeric
 * status with a display description, city code and name, enable flag, creator and creation time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DeployPlan(

        //单号
        val planId: String,

        //计划名称
        val planName:String,

        //计划状态
        val planStatus:Int,

        //计划状态描述
        val planStatusDesc:String,

        //城市编号
        val cityCode:String,

        //城市名称
        val cityName:String,

        //是否启用
        val enable:Int,

        //创建人
        val creator:String,

        //创建时间
        val createTime:String
)
