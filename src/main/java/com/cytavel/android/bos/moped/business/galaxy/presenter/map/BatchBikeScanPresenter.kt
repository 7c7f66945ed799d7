/*
 * Handles each successful scan in a batch. A bike number not yet recorded is sent to the galaxy
 * service with the batch GUID, and it is counted only after the call succeeds. Scanning restarts
 * after every outcome, and destroying the presenter cancels any request still running.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.map

import android.content.Context
import com.cytavel.android.bos.moped.business.galaxy.model.GalaxyService
import com.cytavel.android.bos.moped.business.galaxy.model.request.BikeNoAddRequest
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.ScanBikeCountPresenter
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.coroutine.CancellableScope
import kotlinx.coroutines.launch

class BatchBikeScanPresenter(context: Context, val view: ScanBikeCountPresenter.BikeCountView, val batchGuid: String) : BaseScanPresenter(context, view, 1, false), ScanBikeCountPresenter {

    private val galaxyService: GalaxyService = ServiceLocator.getService(GalaxyService::class.java)

    private val cancelable = CancellableScope()

    /**
     * Insertion-ordered and free of duplicates, so its size is the number of distinct bikes the
     * server accepted here.
     */
    val scannedBikeNos: MutableSet<String> = LinkedHashSet<String>()

    override fun onScanSuccessAction(bikeNo: String?) {
        if (scannedBikeNos.contains(bikeNo)) {
            view.showMessage("请不要重复扫码")
            restartScan()
        } else {
            addBikeNo()
        }
    }

    private fun addBikeNo() {
        cancelable.launch {
            view.showLoading()
            try {
                galaxyService.addBikeNo(BikeNoAddRequest(batchGuid, bikeNoScan)).awaitResponse()
                // Added only after the request succeeds, so a failed bike is not counted and can
                // be scanned again.
                scannedBikeNos.add(bikeNoScan)
                view.showBikeCount(scannedBikeNos.size)
            } catch (th: Throwable) {
                th.printStackTrace()
            } finally {
                // Runs on success and failure alike, so the scanner never stays stopped.
                restartScan()
                view.hideLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelable.cancel()
    }
}
