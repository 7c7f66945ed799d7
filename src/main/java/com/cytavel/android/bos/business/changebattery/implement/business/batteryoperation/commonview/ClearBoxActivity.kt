/*
 * Shows a screen with one button that sends a clear-box request for a fixed order number through
 * netService. Results come back through updateData, which shows a success toast, and netWorkError,
 * which shows the returned message.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview

import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ClearRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
class ClearBoxActivity : NetCallProxyBackActivity<Any>() {
    override fun getContentView(): Int {
        return R.layout.activity_clear_box
    }

    /**
     * Returns the tempView text view as this screen's empty view.
     */
    override fun getEmptyView(): View {
        return findViewById<TextView>(R.id.tempView)
    }

    /**
     * Shows the same success toast whatever data arrives, including null.
     */
    override fun updateData(data: Any?) {
        ToastMaster.showToast("清除成功")
    }

    override fun netWorkError(code: Int, msg: String?) {
        ToastMaster.showToast(msg)
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.clear).setOnClickListener {
            // Each tap builds a new request tied to this activity and sends it. Repeated taps send
            // the same order number again.
            val request = ClearRequest(this)
            request.orderNo = "19101918453629346_dea8702bd9644b55801ddeaf3161fb13"
            netService.fetchClearBox(request)
        }
    }
}
