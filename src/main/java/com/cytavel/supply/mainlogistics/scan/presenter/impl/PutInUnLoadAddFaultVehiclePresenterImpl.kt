/*
 * Checks a scanned or typed bike number against the current batch and opens a Flutter page for
 * that bike when the backend confirms it belongs. startScan must run first, since it stores the
 * batch and unload ids from the launching intent, which the check and the page parameters both
 * use. Scanned codes arrive through setCode as type 1. Typed codes come back from
 * InputCodeActivity through handleActivityResult as type 2. Each check runs in the scope below and
 * shows loading around the network call.
 */
package com.cytavel.supply.mainlogistics.scan.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.coroutine.CancellableScope
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.await
import com.cytavel.supply.mainlogistics.R
import com.cytavel.supply.mainlogistics.scan.activity.InputCodeActivity
import com.cytavel.supply.mainlogistics.scan.api.ScanMaintApi
import com.cytavel.supply.mainlogistics.scan.api.request.CheckExistOperationRequest
import com.cytavel.supply.mainlogistics.scan.api.result.CheckExistOperationResult
import com.cytavel.supply.mainlogistics.scan.presenter.BaseScanQRCodePresenterImpl
import com.cytavel.supply.mainlogistics.scan.presenter.ExtendedScanPresenter
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch

/**
 * @description 加在车处理故障车
 */
class PutInUnLoadAddFaultVehiclePresenterImpl(
    context: Context?,
    view: ExtendedScanPresenter.ExtendedScanView?
) :
    BaseScanQRCodePresenterImpl(context, view) {


    private val mService by lazy {
        NetworkFacade.createService(ScanMaintApi::class.java)
    }

    //批次编号
    private var batchId: String? = null

    //卸车编号
    private var loadOffGuid: String? = null

    private val scope = CancellableScope()


    override fun setCode(bikeNo: String, qrCode: String) {
        super.setCode(bikeNo, qrCode)
        checkBikeExist(bikeNo, 1)
    }

    override fun onScanStart() {
        // An actionCode of 3 passes "1" and any other value passes "0". startScan sets actionCode
        // to 1, which gives "0".
        InputCodeActivity.start(context as Activity, 30005, "dealBikeType", if (actionCode == 3) 1.toString() else 0.toString())
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled entry screens and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // This request code must match the one onScanStart passes, or typed codes are never
        // checked.
        if (requestCode == 30005) {
            val bikeNo = data.getStringExtra("bikeNo")
            checkBikeExist(bikeNo!!, 2)
        }
    }

    /**
     * @param type 1:扫码  2:输入编码
     */
    private fun checkBikeExist(bikeNo: String, type: Int) {
        view.showLoading()
        scope.launch {
            val checkExistOperationRequest = CheckExistOperationRequest()
            checkExistOperationRequest.bikeNo = bikeNo
            // This limits the check to the batch stored by startScan.
            checkExistOperationRequest.operationGuid = batchId
            val listResult = mService.checkExistOperation(checkExistOperationRequest).await()
            // Loading is hidden before branching, so both success and error clear it.
            view.hideLoading()
            if (listResult.isSuccess && listResult.data != null) {
                handleCheckResult(listResult.data!!, bikeNo, type)
            } else {
                handleError(listResult.code, listResult.msg)
            }
        }
    }

    private fun handleCheckResult(data: CheckExistOperationResult, bikeNo: String, type: Int) {
        if (data.exist) {
            // The live location address is preferred, and formatAddress2 is used when it is empty.
            val address = if (!TextUtils.isEmpty(LocationManager.getInstance().curAMapLocation.address)) {
                LocationManager.getInstance().curAMapLocation.address
            } else {
                LocationManager.getInstance().formatAddress2
            }
            val map = mutableMapOf<String, Any>()
            map["bikeNo"] = bikeNo
            // This requires startScan to have stored both ids before a bike is confirmed.
            map["batchId"] = batchId!!
            map["bikeNoFromType"] = type.toString()
            map["loadOffGuid"] = loadOffGuid!!
            map["address"] = address
            FlutterRouter.open(context, URL("/bicycle/checkup/putBike", map))
        } else {
            view.showMessage(getString(R.string.business_supply_must_is_this_batch_inner_vehicle))
        }
        // Reset is disabled after every scanned check, whether or not the bike exists. Typed
        // checks leave it as it was.
        if (type == 1) {
            view.setResetAllowed(false)
        }
    }

    private fun handleError(code: Int, msg: String?) {
        showErrorAndReset(code, msg, false)
    }


    override fun startScan(intent: Intent) {
        super.startScan(intent)
        batchId = intent.getStringExtra("taskId")
        loadOffGuid = intent.getStringExtra("loadOffDetailGuid")
        setParseByKeys(true)
        setActionCode(1)
        // Reset starts enabled and stays so until the first scanned check.
        view.setResetAllowed(true)
    }
}
