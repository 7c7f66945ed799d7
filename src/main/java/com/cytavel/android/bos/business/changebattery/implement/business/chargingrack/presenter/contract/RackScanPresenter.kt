/*
 * Extends the generic QR scan contract with tabs for rack-off and rack-on scanning. The presenter
 * selects a tab and takes raw barcodes. The view adds a count update for each direction, each with
 * its own result bean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnScanResultBean

interface RackScanPresenter : ScanQrCodeContract {

    /**
     * Takes a tab position that switches between the off and on scan modes.
     */
    fun selectTab(position: Int)

    interface RackScanView : ScanQrCodeContract.ScanQrCodeView {

        fun updateRackOffScanCount(data: ChargingRackOffScanResultBean?)

        fun updateRackOnScanCount(data: ChargingRackOnScanResultBean?)

    }

    /**
     * The barcode is non-null here, unlike the nullable scan results in the other contracts.
     */
    fun onScanResult(barcode: String)

}
