/*
 * Defines the scan-to-add flow on top of the QR scan contract. The presenter adds a scanned
 * battery to a delivery and loads the progress already made. For each of these, the view gets
 * either a result or an error message. Progress comes back as a count of batteries scanned out of
 * a total.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.contract

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ScanToAddBatteryResult
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract

/**
 * Defaults declared here apply to every implementation. In scanToAddBattery, batteryArea defaults
 * to 1 but maxNum after it has none, so skipping batteryArea means passing maxNum by name. In
 * initFetchProgress, batteryType defaults to an empty string but deliveryType after it has none,
 * so skipping batteryType means passing deliveryType by name.
 */
interface ScanToAddBatteryContract {

    /**
     * Scan to Add Battery View
     */
    interface View : ScanQrCodeContract.ScanQrCodeView {

        /**
         * 添加成功
         */
        fun addBatterySuccess(progressResult: ScanToAddBatteryResult)

        /**
         * 添加失败
         */
        fun addBatteryFail(errorMessage: String)

        /**
         * 初始化获取已有进度成功
         * @param currentNum Current number 已扫个数
         * @param totalNum Total number 总数
         */
        fun initFetchProgressSuccess(currentNum: Int, totalNum: Int)

        /**
         * 初始化获取已有进度失败
         */
        fun initFetchProgressFail(errorMessage: String)
    }

    /**
     * Scan to Add Battery Presenter
     */
    interface Presenter : ScanQrCodeContract {

        /**
         * 添加电池
         */
        fun scanToAddBattery(deliveryNo: String,
                             batteryNo: String,
                             deliveryType: Int,
                             batteryState: Int,
                             batteryArea: Int = 1,
                             maxNum: Int,
                             batteryType: String = "")

        /**
         * 初始化获取已有进度
         */
        fun initFetchProgress(deliveryGuid: String,
                              deliveryNo: String,
                              batteryType: String = "",
                              deliveryType: Int,
                              batteryQualityType: Int = 1)

    }

}
