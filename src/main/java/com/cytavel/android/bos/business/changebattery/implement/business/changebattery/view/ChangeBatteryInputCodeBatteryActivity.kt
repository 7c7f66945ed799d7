/*
 * Screen where the battery number is typed in by hand, with a torch button and automatic torch
 * switching in low light. When the input group reports finished input, the code goes to
 * InputBatteryCodeNoPresenterImpl through processInput. A light-sensor listener turns the torch on
 * once the reading drops to MIN_LIGHT_VALUE or below, and the button toggles it. Both paths go
 * through onFlightToggleChange, which keeps isFlashlightOn and the button's icon and label in
 * step. onPause unregisters the sensor and releases the FlashlightManager, and onResume rebuilds
 * both whenever the manager is null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanResultContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.InputBatteryCodeNoPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget.ChangeBatteryInputGroup
import com.cytavel.android.bos.business.changebattery.implement.util.FlashlightManager
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 *
 * @Description: 输入电池号
 */

class ChangeBatteryInputCodeBatteryActivity : BasePlatformBackActivity(), View.OnClickListener, ScanResultContract.ScanResultView {

    companion object {
        const val REQUEST_CODE = 10015

        /**
         * Starts this screen for a result under REQUEST_CODE, so the caller receives the outcome
         * in onActivityResult under that code.
         */
        fun launch(context: Activity) {
            AppMethodBeat.i(114183)
            context.startActivityForResult(Intent(context, ChangeBatteryInputCodeBatteryActivity::class.java), REQUEST_CODE)
            AppMethodBeat.o(114183)
        }
    }


    /**
     * Light threshold in lux, because for TYPE_LIGHT values[0] is ambient light in lux. A reading
     * of 8 turns the torch on, while a reading of 15 does not.
     */
    private val MIN_LIGHT_VALUE = 10
    // 开关灯
    private var flashlightManager: FlashlightManager? = null
    /**
     * The torch state shown on the button; onClick reads it to compute the opposite state, and
     * only onFlightToggleChange writes it.
     */
    private var isFlashlightOn: Boolean = false
    private var tvFlightStatus: TextView? = null
    private var presenter: ScanResultContract? = null

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_input_battery_code_no
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    /**
     * flashlightManager is non-null when init ends, so the first onResume does not register the
     * sensor a second time.
     */
    override fun init() {
        AppMethodBeat.i(114187)
        super.init()
        initView()
        initSensor()
        // The presenter is created after initView, and the input listener reaches it through a
        // safe call.
        presenter = InputBatteryCodeNoPresenterImpl(this, this, this)
        flashlightManager = FlashlightManager(this)
        AppMethodBeat.o(114187)
    }

    private fun initView() {
        AppMethodBeat.i(114190)
        val inputGroup = findViewById<ChangeBatteryInputGroup>(R.id.input_code_group)
        tvFlightStatus = findViewById(R.id.tv_flight_status)
        tvFlightStatus?.setOnClickListener(this)
        inputGroup.setInputListener(object : ChangeBatteryInputGroup.InputListener {
            override fun inputFinish(code: String) {
                AppMethodBeat.i(114184)
                presenter?.processInput(code)
                AppMethodBeat.o(114184)
            }

            override fun inputChanged() {

            }

        })
        AppMethodBeat.o(114190)
    }

    private fun initSensor() {
        AppMethodBeat.i(114191)
        val mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null on devices without a light sensor, which is why the type
        // is nullable.
        val mLight: Sensor? = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
        mSensorManager.registerListener(listener, mLight, SensorManager.SENSOR_DELAY_NORMAL)
        AppMethodBeat.o(114191)
    }

    // 监听灯光传感器
    private val listener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            AppMethodBeat.i(114185)
            AppMethodBeat.o(114185)
        }

        // A latch that lasts as long as this single listener object, including across pause and
        // resume. After the sensor has switched the torch on once, later dark readings change
        // nothing, so a torch the user has turned off is not switched back on.
        private var isLightOpen = false

        override fun onSensorChanged(event: SensorEvent) {
            AppMethodBeat.i(114186)
            // Any exception raised while reading values or switching the torch is swallowed here
            // and never leaves the sensor callback.
            try {
                val light = event.values[0]
                if (!isLightOpen && light <= MIN_LIGHT_VALUE) {
                    flashlightManager?.setFlashlightOn(true)
                    onFlightToggleChange(true)
                    if (isFlashlightOn) {
                        isLightOpen = true
                    }
                }
            } catch (e: Exception) {

            }
            AppMethodBeat.o(114186)
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * flashlightManager is null only after onPause, so this block rebuilds the manager and
     * re-registers the sensor listener that onPause removed.
     */
    override fun onResume() {
        AppMethodBeat.i(114188)
        super.onResume()
        if (flashlightManager == null) {
            flashlightManager = FlashlightManager(this)
            initSensor()
        }
        AppMethodBeat.o(114188)
    }

    /**
     * Unregistering stops light callbacks while the screen is paused, and release frees the torch;
     * nulling the field is what tells onResume to rebuild both.
     */
    override fun onPause() {
        AppMethodBeat.i(114189)
        super.onPause()
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(listener)
        flashlightManager?.release()
        flashlightManager = null
        AppMethodBeat.o(114189)
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(114192)
        ClickTracker.trackViewClick(v)
        // Both calls read isFlashlightOn before onFlightToggleChange changes it. For example, when
        // the torch is off, this calls setFlashlightOn(true) and the button switches to the open
        // icon with the close label.
        flashlightManager?.setFlashlightOn(!isFlashlightOn)
        onFlightToggleChange(!isFlashlightOn)
        AppMethodBeat.o(114192)
    }


    /**
     * Records the new state and swaps the button's top drawable and text: when on, the open-flash
     * icon with the close label; when off, the scan-light icon with the open label.
     */
    private fun onFlightToggleChange(isLightOpen: Boolean) {
        AppMethodBeat.i(114193)
        isFlashlightOn = isLightOpen
        tvFlightStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (isLightOpen) R.drawable.business_changebattery_icon_flash_open else R.drawable.business_changebattery_icon_new_scan_flight, 0, 0)
        tvFlightStatus?.setText(if (isLightOpen) R.string.change_battery_close_flight else R.string.change_battery_open_flight)
        AppMethodBeat.o(114193)
    }

}
