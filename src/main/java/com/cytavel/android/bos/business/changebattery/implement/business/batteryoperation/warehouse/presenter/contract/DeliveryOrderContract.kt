/*
 * Contract for a delivery order keyed by a virtual order number. The presenter creates a
 * shift-warehouse order from two areas and a warehouse, fetches the scan list, submits scanned
 * codes and deletes scan entries. It also resolves an area Int to a name. The view gets the order
 * detail, a created order number, the detail after a deletion and the battery number of a
 * successful scan.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryDetails
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface DeliveryOrderContract {

    /**
     * Also extends ScanQrCodeContract, so an implementation takes on that contract's members as
     * well as the lifecycle callbacks.
     */
    interface Presenter : ScanQrCodeContract, PresenterLifecycleCallbacks {
        /**
         * Areas are passed as nullable Ints, the same type that getAreaName takes.
         */
        fun createShiftWarehouse(virtualOrderNo: String?, fromArea: Int?, toArea: Int?, whSn: String?)
        /**
         * Identifies one scan record by order, box and battery number, all nullable.
         */
        fun deleteScanInfo(virtualOrderNo: String?, boxNo: String?, batteryNo: String?)
        fun fetchScanList(virtualOrderNo: String?)
        /**
         * Maps a nullable area Int to a non-null String, so an implementation must return
         * something even for null.
         */
        fun getAreaName(fromArea: Int?): String
        /**
         * Unlike the other parameters here, code is non-null, so a caller needs the scanned text
         * before calling.
         */
        fun submitScanCode(virtualOrderNo: String?, code: String)

    }

    interface View : LifecycleOwner, ActivityView, ErrorView, MessageView {

        //详情
        fun showOrderDetail(result: DeliveryDetails)

        //创单成功
        fun createOrderSuccess(orderNo: String)

        //删除扫描记录
        fun deleteScanInfoSuccess(result: DeliveryDetails)

        //扫码成功
        fun scanCodeSuccess(batteryNo: String)
    }
}
