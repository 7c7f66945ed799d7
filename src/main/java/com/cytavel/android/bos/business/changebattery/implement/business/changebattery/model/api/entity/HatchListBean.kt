/*
 * Describes one grid slot and the battery in it, with states, charge and voltage kept as raw
 * integers. @Parcelize makes it Parcelable, so instances can travel in a Bundle or Intent. Two
 * helpers turn integer flags into booleans.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import kotlinx.android.parcel.Parcelize

/**
 * No field has a default value, so every value must be passed. Each helper is true only when its
 * flag is exactly 1; 0, 2 or any other value gives false.
 */
@Empty
@Parcelize
data class HatchListBean(
        //格子编号
        var gridNo: String,
        //电池编号
        var batteryNo: String,
        //电池电量
        var batteryLife: Int,
        //电池电压
        var batteryVoltage: Int,
        //格子门状态
        var openState: Int,
        //充电状态
        var chargeState: Int,
        //体检格子标识
        var gridState: Int,
        //格子状态
        var gridStatus: Int,
        //格子是否异常
        val gridException: Boolean,
        //是否离线
        val offLineGlag: Boolean,
        //校准状态
        var batCalibrationStatus: String,
        //1：非平台电池
        val batteryValidity: Int,
        //说明
        val reason: String,
        //是否隐藏节点开关1:隐藏
        var toPointSwitch: Int
) : Parcelable {

    /**
     * 隐藏节点开关
     */
    fun hidePointSwitch() = toPointSwitch == 1

    /**
     * 非平台电池
     */
    fun unrecognizedBattery() = batteryValidity == 1

}
