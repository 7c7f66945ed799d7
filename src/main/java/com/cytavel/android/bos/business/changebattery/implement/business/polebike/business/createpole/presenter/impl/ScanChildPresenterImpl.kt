/*
 * Handles a scanned QR code for a child pile. After the base presenter processes the scan, the
 * content is parsed with type code 4. A dialog asks the user to confirm the parsed number, and
 * confirming returns it to the caller under "pole_no" as an OK result. A parse failure shows the
 * error message and restarts scanning.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract.ChildScanContract
import com.cytavel.android.bos.changebattery.business.scan.presenter.impl.BaseScanQRCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.qrcode.ScanCodeParser
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError

class ScanChildPresenterImpl(context: Context, view: ChildScanContract.ChildScanPresenterView, lifecycleOwner: LifecycleOwner) : BaseScanQRCodePresenterImpl(context, view, lifecycleOwner),
        ChildScanContract.ChildScanView{

    var view: ChildScanContract.ChildScanPresenterView
        private set

    private var poleNo:String?=null

    init {
        this.view = view
    }

    override fun attachScanView(result: ScanResult?) {
        // The base presenter handles the scan before it is parsed here.
        super.attachScanView(result)
        try {
            // A null result passes null content to the parser, and only QRCodeParseError is caught
            // below.
            poleNo = ScanCodeParser.parseCodeOfType(result?.content, 4)
            //弹窗确认是否是这个 poleNo
            DialogFactory.createDialog(context, "", getFormattedString(R.string.change_battery_child_pile_no_is,poleNo),
                    getString(R.string.change_battery_confirm_input), "",object :DialogView.ConfirmListener{
                // Only confirming produces a result, because the dialog has no listeners for the
                // other choices.
                override fun onConfirm() {
                    val intent = Intent()
                    intent.putExtra("pole_no",poleNo)
                    view.setResult(Activity.RESULT_OK,intent)
                    view.finish()
                }
            },null,null).show()
        }catch (e:QRCodeParseError){
            view.showError(e.message)
            // Scanning restarts after the error so the user can try again.
            view.restartScan()
        }
    }

    /**
     * Empty on purpose: parsing happens in attachScanView instead.
     */
    override fun onCodeParsed(result: String?) {

    }

    companion object
}
