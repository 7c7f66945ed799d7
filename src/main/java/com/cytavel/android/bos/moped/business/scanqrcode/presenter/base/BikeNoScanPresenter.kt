/*
 * Scan presenter that records the last scanned bike number and tells repeat scans of the same
 * number apart from new ones with a time window. isDuplicateBikeNo calls isDuplicateScan with the
 * shared 5000 ms debounceIntervalMs, and isDuplicateScan compares against bikeNoScan before it
 * checks the time. onScanSuccessAction stores bikeNoScan and enables both action buttons through
 * the ScanQRCodeViewUpdater. restartScan disables both buttons before it calls the base restart.
 * Most ScanQRCodeView callbacks are empty in this open class.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.presenter.base

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean
import com.cytavel.android.bos.moped.presentation.dialog.ScanView

/**
 * 扫描结果处理的BasePresenter
 * 增加防抖动策略，避免短时间内重复处理相同的扫描结果
 */
open class BikeNoScanPresenter(context: Context, private val scanView: ScanQRCodeView.ScanQRCodeViewUpdater) :
    BaseScanPresenter(context, context as ScanView), ScanQRCodeView {

    /**
     * Epoch millis of the last scan treated as new; it starts at 0, so the first check gives a
     * huge timeDiff and is never a duplicate.
     */
    private var lastScanTime = 0L

    override fun showPermissionDenied() {

    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun handleNewIntent(intent: Intent?) {

    }

    override fun showDepot(depotInfo: DepotBean?) {

    }

    override fun setScanEnabled(scanEnabled: Boolean) {

    }

    /**
     * 检查是否在防抖动时间间隔内
     * 
     * @param debounceIntervalMs 防抖动时间间隔（毫秒）
     * @return true表示在防抖动时间内，false表示可以处理
     * 
     * 逻辑说明：
     * - 时间差 < 防抖动间隔 且 > 0：在防抖动时间内，返回true
     * - 时间差 >= 防抖动间隔 或 <= 0：更新时间戳，返回false
     */
    protected fun isWithinInterval(debounceIntervalMs: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastScanTime
        // Example with a 5000 ms interval: last=1000, now=4000 gives diff 3000, so the scan is a
        // duplicate and lastScanTime stays at 1000; the window is measured from the last accepted
        // scan, not the repeat. A diff of 0 (same millisecond) or less (clock moved back) counts
        // as new.
        return if (timeDiff < debounceIntervalMs && timeDiff > 0) {
            true // 在防抖动时间内
        } else {
            lastScanTime = currentTime // 更新最后扫描时间
            false
        }
    }

    /**
     * 检查是否为重复扫描（基于防抖动时间间隔）
     *
     * @param bikeNo 新的车辆编号
     * @param debounceIntervalMs 防抖动时间间隔（毫秒）
     * @return true表示重复扫描，false表示新扫描
     * 
     * 重复扫描判断条件：
     * 1. 新车辆编号 == 当前记录的车辆编号
     * 2. 且在防抖动时间间隔内
     */
    protected fun isDuplicateScan(bikeNo: String, debounceIntervalMs: Long): Boolean {
        // A different bike number is never a duplicate; it only refreshes lastScanTime.
        val isDuplicate = if (bikeNo == bikeNoScan) isWithinInterval(debounceIntervalMs) else {
            lastScanTime = System.currentTimeMillis()
            false
        }
        return isDuplicate
    }

    /**
     * 检查是否为重复扫描（自动使用配置的防抖动时间间隔）
     *
     * @param bikeNo 新的车辆编号
     * @return true表示重复扫描，false表示新扫描
     * 
     * 使用配置的默认防抖动时间间隔（5秒）
     */
    protected fun isDuplicateBikeNo(bikeNo: String): Boolean {
        // Uses the top-level debounceIntervalMs from ScanDebounceConfig, not a per-instance value.
        return isDuplicateScan(bikeNo, debounceIntervalMs)
    }

    override fun showBikeNotFound() {

    }

    override fun setTorchEnabled(isEnabled: Boolean) {

    }

    override fun finishScan() {

    }

    override fun showToast(msg: String?) {

    }

    override fun startScan() {

    }

    override fun showDepotList() {

    }

    override fun openCamera() {

    }

    override fun showNetworkError() {

    }

    override fun hideLoading18() {

    }

    /**
     * 扫描成功后的处理
     * 
     * @param bikeNo 车辆编号
     * 
     * 功能说明：
     * 1. 显示扫描结果提示
     * 2. 记录当前扫描的车辆编号
     * 3. 启用相关操作按钮
     * 4. 更新车辆编号显示
     */
    override fun onScanSuccessAction(bikeNo: String?) {
        showToast(bikeNo)
        // Later isDuplicateScan calls compare against this value.
        bikeNoScan = bikeNo
        scanView.onActionEnableChanged(true)
        scanView.onAction2EnableChanged(true)
        scanView.onBikeNoChanged(bikeNo)
    }

    /**
     * 重新启动扫描
     * 
     * 功能说明：
     * 1. 禁用相关操作按钮
     * 2. 调用基类的重新扫描方法
     */
    override fun restartScan() {
        scanView.onActionEnableChanged(false)
        scanView.onAction2EnableChanged(false)
        super.restartScan()
    }

}
