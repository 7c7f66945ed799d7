/*
 * Presenter for marking a scanned bike as qualified. BaseScanPresenter delivers each scanned
 * number to onScanSuccessAction, which hands it to the view. The submit button calls checkBikeNo,
 * which runs CheckElectricBikeOkCommand with this presenter as its listener. onDataChanged then
 * closes the loading dialog and offers the next scan.
 */
package com.cytavel.android.bos.moped.business.qualified.presenter

import android.content.Context
import com.cytavel.android.bos.moped.business.qualified.contract.QualifiedContract
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.cytavel.android.bos.moped.command.bike.update.CheckElectricBikeOkCommand
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeDataCommand
import com.cytavel.mopedmaintain.R

class SubmitQualifiedPresenter(context: Context, private val view: QualifiedContract.View, private val bikeType: Int) :
    BaseScanPresenter(context, view, 3, true), QualifiedContract, BikeDataCommand.BikeDataListener {

    init {
        setAsyncCheck(false, -1)
    }

    override fun onDataChanged() {
        view.hideLoading()
        view.showAlert("", getString(R.string.msg_submit_qualified_success),
            "", getString(R.string.msg_scan_next_bike),
            "", null, null) {
            // Scan the next bike once the success dialog is dismissed
            restartScan()
        }
    }

    override fun checkBikeNo() {
        view.showLoading()
        // Sends bikeNoScan, held by BaseScanPresenter, together with the bikeType from the
        // screen's intent; the loading shown above is only hidden in onDataChanged.
        CheckElectricBikeOkCommand(context, bikeNoScan, true, bikeType, this).execute()
    }

    override fun onScanSuccessAction(bikeNo: String?) {
        // Only forwards the number; enabling the submit button is decided by the view.
        view.setBikeNo(bikeNo)
    }
}
