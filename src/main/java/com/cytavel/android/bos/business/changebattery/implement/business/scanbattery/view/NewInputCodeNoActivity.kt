/*
 * Lets the user type a code by hand while a camera scan view runs on the layout's SurfaceView with
 * automatic light, and hands the finished text to the presenter. Callers start it through launch,
 * which puts the request code into the intent and starts it for a result; init reads that code
 * back to choose the subtitle. The flashlight button and the ScanCodeView share state through
 * flashlightON: a click asks for the opposite of the last reported state, and only onToggleChange
 * updates the flag, icon and label. The scan view is set up in init, and the lifecycle callbacks
 * forward resume, pause and destroy to it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.SurfaceView
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget.ChangeBatteryInputGroup
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.NewInputCodeContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl.NewInputCodeNoPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.scancodev2.ScanCodeView
import com.cytavel.scancodev2.ScanManager
import com.cytavel.scancodev2.configure.ScanOptions

class NewInputCodeNoActivity :
    BusinessChangeBatteryBindLifeBaseBackActivity(),
    NewInputCodeContract.NewInputCodeView,
    ScanCodeView.ToggleLightListener {
    /**
     * Created lazily, so the presenter is only built the first time it is used, which here is when
     * the input group reports a finished code.
     */
    private val presenter by lazy { NewInputCodeNoPresenterImpl(this, this, this) }

    private lateinit var scanCodeView: ScanCodeView

    /**
     * Holds the light state as last reported by onToggleChange; clicks read it but never write it.
     */
    private var flashlightON = false

    companion object {

        private const val REQUEST_CODE_EXTRA = "request_code_extra"
        private const val DEPOT_GUID_EXTRA = "depot_guid_extra"

        fun launch(context: Activity, requestCode: Int) {
            // Passing null means no DEPOT_GUID_EXTRA is added to the intent.
            launch(context, null, requestCode)
        }

        fun launch(context: Activity, depotGuid: String?, requestCode: Int) {
            val i = Intent(context, NewInputCodeNoActivity::class.java)
            // A null or empty guid is left out entirely, so a reader checking hasExtra sees it as
            // absent.
            if (!TextUtils.isEmpty(depotGuid)) {
                i.putExtra(DEPOT_GUID_EXTRA, depotGuid)
            }
            // The request code is stored in the extras as well as passed to
            // startActivityForResult, because init reads it back to pick the subtitle.
            i.putExtra(REQUEST_CODE_EXTRA, requestCode)
            context.startActivityForResult(i, requestCode)
        }
    }

    override fun getContentView(): Int = R.layout.business_changebattery_activity_new_input_battery_no

    override fun init() {
        super.init()
        val surfaceView = findViewById<SurfaceView>(R.id.surfaceView)
        val scanOption = ScanManager.getInstance()
        val options = scanOption.options
        // The scan type is set on the options from ScanManager.getInstance() before the
        // ScanCodeView is constructed.
        options.scanType = ScanOptions.ScanType.HELLO_BIKE
        scanCodeView = ScanCodeView(this)

        scanCodeView.setSurfaceView(surfaceView)
        // The listener is registered before auto light is turned on, so light changes made
        // automatically also reach onToggleChange and keep the icon in sync.
        scanCodeView.setOnToggleLightListener(this)
        scanCodeView.setAutoLight(true)

        findViewById<ImageView>(R.id.open_flashlight).setOnClickListener {
            // This requests the opposite of flashlightON; the icon and flag change only when the
            // view reports back through onToggleChange.
            scanCodeView.toggleLight(!flashlightON)
        }
        findViewById<ChangeBatteryInputGroup>(R.id.input_code_group).setInputListener(object : ChangeBatteryInputGroup.InputListener {

            override fun inputFinish(text: String) {
                presenter.finishWithBikeNo(text)
            }

            override fun inputChanged() {

            }
        })

        val intent = intent
        // Missing extras give -1; only a request code of 288 replaces the subtitle, and any other
        // value keeps the layout's text.
        if (intent != null && intent.hasExtra(REQUEST_CODE_EXTRA)) {
            val requestCode = intent.getIntExtra(REQUEST_CODE_EXTRA, -1)
            if (requestCode == 288) {
                setSubTitle(ResourceUtils.getString(R.string.change_battery_check_battery_malfunc_please_input_battery_id))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // 扫描相关
        scanCodeView.onScanResume()
    }

    override fun onPause() {
        super.onPause()
        scanCodeView.onScanPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanCodeView.onScanDestroy()
    }

    /**
     * The label shows the action the user can take next: "close" while the light is on and "open"
     * while it is off.
     */
    override fun onToggleChange(isLightOpen: Boolean) {
        flashlightON = isLightOpen
        findViewById<ImageView>(R.id.open_flashlight).setImageResource(
            if (isLightOpen) R.drawable.business_changebattery_icon_flash_open
            else R.drawable.business_changebattery_icon_new_scan_flight
        )
        findViewById<TextView>(R.id.tv_flight_status).setText(if (isLightOpen) R.string.change_battery_close_light else R.string.change_battery_open_light)
    }

    /**
     * Replaces the text of info_input_code; a null value clears it.
     */
    fun setSubTitle(subTitle: String?) {
        val tv = findViewById<TextView>(R.id.info_input_code)
        tv.text = subTitle
    }
}
