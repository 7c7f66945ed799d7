/*
 * Shows the user's identity code as a QR image. init sends GetUserIdentityCodeRequest through
 * netService, and a tap on the image sends the same request again. Results given to updateData are
 * cast to GetUsetIdentityCodeEntity and passed to showQrCode, which encodes identityCode and sets
 * the bitmap. Errors reported to netWorkError become a toast of the message.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.QrCodeEncoder
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetUsetIdentityCodeEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetUserIdentityCodeRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat

class IDQRActivity : NetCallProxyBackActivity<Any>() {

    companion object{
        /**
         * Launches the screen with no extras; nothing needs to be passed in because the code is
         * fetched after opening.
         */
        fun start(context: Context){
            AppMethodBeat.i(81873)
            context.startActivity(Intent(context, IDQRActivity::class.java))
            AppMethodBeat.o(81873)
        }
    }
    override fun getTopBarId(): Int = R.id.topBarView

    override fun getContentView(): Int = R.layout.business_change_batery_activity_idqr

    override fun getEmptyView(): View = findViewById<TextView>(R.id.emptyView)

    override fun init() {
        AppMethodBeat.i(81875)
        super.init()
        // Requests the code once when the screen opens; the click listener below repeats this
        // request, so tapping the QR image refreshes it.
        netService.fetchGetUserIdentityCode(GetUserIdentityCodeRequest(this))
        findViewById<ImageView>(R.id.qrImage).setOnClickListener {
            AppMethodBeat.i(81874)
            netService.fetchGetUserIdentityCode(GetUserIdentityCodeRequest(this))
            AppMethodBeat.o(81874)
        }
        AppMethodBeat.o(81875)
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(81878)
        // The cast is nullable, so null reaches showQrCode unchanged, while any other non-entity
        // type throws ClassCastException.
        showQrCode(data as GetUsetIdentityCodeEntity?)
        AppMethodBeat.o(81878)
    }

    fun showQrCode(entity: GetUsetIdentityCodeEntity?){
        AppMethodBeat.i(81877)
        when (entity) {
            // A null entity leaves whatever image is already shown in place.
            null -> {

            }
            else -> {
                // Each non-null result replaces the previous bitmap, so a refresh tap swaps in the
                // newly encoded code.
                val qrCodeBitmap: Bitmap = QrCodeEncoder.encode(entity.identityCode);
                val imageView = findViewById<ImageView>(R.id.qrImage)
                imageView.setImageBitmap(qrCodeBitmap)
            }
        }
        AppMethodBeat.o(81877)
    }

    override fun netWorkError(code: Int, message: String?) {
        AppMethodBeat.i(81879)
        // Only the message is shown; the error code is ignored and the current QR image stays as
        // it was.
        ToastMaster.show(message)
        AppMethodBeat.o(81879)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
