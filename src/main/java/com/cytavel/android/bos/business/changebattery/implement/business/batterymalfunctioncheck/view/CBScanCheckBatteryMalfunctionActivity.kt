/*
 * Scans a battery QR code and then runs a Bluetooth search for a nearby device whose name the
 * presenter accepts, reporting "identified" or "not identified" with a message and a sound.
 * startDiscovery opens a countdown dialog, starts a 60-second timer and starts adapter discovery.
 * The broadcast receiver starts a new discovery round each time one finishes while the dialog is
 * showing. A matching device, the timer running out, or the dialog's cancel button all end in
 * cancelDiscovery, which stops the search and calls restartScan. The receiver is registered in
 * init and unregistered in onDestroy only when enableBluetoothFunc returns true.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.view

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.contract.BluetoothContract
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.presenter.impl.CBScanCheckBatteryMalfunctionPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.widget.BluetoothSearchTipsDialog
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.NewInputCodeNoActivity
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

open class CBScanCheckBatteryMalfunctionActivity : ChangeBatteryBaseScanQRCodeActivity<BluetoothContract.BluetoothCheckPresenter>(), BluetoothContract.BluetoothView
{
  private var bluetoothAdapter: BluetoothAdapter? = null
  private var bluetoothSearchTipsDialog: BluetoothSearchTipsDialog? = null
  // Counts down 60000 ms and ticks every 1000 ms. startDiscovery starts it, and cancelDiscovery
  // and onDestroy cancel it.
  private var countDownTimer: CountDownTimer
  private val bluetoothReceiver: BroadcastReceiver

  init
  {
    AppMethodBeat.i(109153)
    this.countDownTimer = object : CountDownTimer(60000L, 1000L)
    {
      override fun onFinish()
      {
        // Reached only when no accepted device was found within 60 s, because a match calls
        // cancelDiscovery, which cancels this timer first.
        AppMethodBeat.i(109141)
        this@CBScanCheckBatteryMalfunctionActivity.showMessage(ResourceUtils.getString(R.string.change_battery_check_battery_malfunc_not_identified))
        AudioPlayer.play(this@CBScanCheckBatteryMalfunctionActivity, "sounds/not_identify.mp3")
        this@CBScanCheckBatteryMalfunctionActivity.cancelDiscovery()
        AppMethodBeat.o(109141)
      }

      override fun onTick(millisUntilFinished: Long)
      {
        AppMethodBeat.i(109142)
        val dialog = this@CBScanCheckBatteryMalfunctionActivity.bluetoothSearchTipsDialog
        if (dialog != null)
        {
          // Integer division truncates, so 59400 ms remaining shows as 59 seconds.
          val str: String = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_search_bluetooth, millisUntilFinished / 1000)
          dialog.setSearchText(str)
        }
        AppMethodBeat.o(109142)
      }
    }
    this.bluetoothReceiver = object : BroadcastReceiver()
    {
      override fun onReceive(context: Context, intent: Intent)
      {
        AppMethodBeat.i(109140)
        val action = intent.action
        if ("android.bluetooth.device.action.FOUND" == action)
        {
          val device = intent.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")
          if (device != null)
          {
            // Devices that report no name are skipped without a message.
            val name: String? = device.name
            if (name != null && (this@CBScanCheckBatteryMalfunctionActivity.presenter as BluetoothContract.BluetoothCheckPresenter).checkDeviceName(name))
            {
              AudioPlayer.play(this@CBScanCheckBatteryMalfunctionActivity, "sounds/identify.mp3")
              this@CBScanCheckBatteryMalfunctionActivity.showMessage(ResourceUtils.getString(R.string.change_battery_check_battery_malfunc_has_identified))
              // Cancelling here also cancels the countdown, so a "not identified" message from
              // onFinish cannot follow a match.
              this@CBScanCheckBatteryMalfunctionActivity.cancelDiscovery()
            }
          }
        }
        else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED" == action)
        {
          // Keep searching while the search dialog is still open
          if (this@CBScanCheckBatteryMalfunctionActivity.bluetoothSearchTipsDialog?.isShowing == true)
          {
            // Discovery rounds end on their own, so restarting here keeps the search going until a
            // match or the timer ends it. After cancelDiscovery has dismissed the dialog, a later
            // DISCOVERY_FINISHED does not restart discovery.
            if (this@CBScanCheckBatteryMalfunctionActivity.bluetoothAdapter?.isDiscovering == true) {
              this@CBScanCheckBatteryMalfunctionActivity.bluetoothAdapter?.cancelDiscovery()
            }
            this@CBScanCheckBatteryMalfunctionActivity.bluetoothAdapter?.startDiscovery()
          }
        }
        AppMethodBeat.o(109140)
      }
    }
    AppMethodBeat.o(109153)
  }

  // All three ways a search ends lead here: a match, the timer running out and the dialog's cancel
  // button. It stops discovery, the timer and the dialog, then calls restartScan.
  open fun cancelDiscovery()
  {
    AppMethodBeat.i(109149)
    if (this.bluetoothAdapter?.isDiscovering == true) {
      this.bluetoothAdapter?.cancelDiscovery()
    }
    this.countDownTimer.cancel()
    showBluetoothSearchTips(false)
    restartScan()
    AppMethodBeat.o(109149)
  }

  override fun createPresenter(): BluetoothContract.BluetoothCheckPresenter
  {
    AppMethodBeat.i(109150)
    val presenter = CBScanCheckBatteryMalfunctionPresenterImpl(this, this, this)
    AppMethodBeat.o(109150)
    return presenter
  }

  // Returns true here, so init always registers the receiver and onDestroy always unregisters it.
  // A subclass that returns false gets the batteryScanList button instead.
  override fun enableBluetoothFunc(): Boolean
  {
    return true
  }

  override fun getBottomContentView(): Int
  {
    return R.layout.business_changebattery_scan_check_battery_malfunction_bottom
  }

  override fun getScanType(): ScanConfig.ScanType
  {
    return ScanConfig.ScanType.QR_TYPE
  }

  override fun getTopContentView(): Int
  {
    return R.layout.business_changebattery_scan_check_battery_malfunction_top
  }

  override fun init()
  {
    AppMethodBeat.i(109146)
    super.init()
    setTitle(getString(R.string.change_battery_check_battery_malfunc_title_scan_check_battery_malfunction))
    findViewById<TextView>(R.id.topTitle).text = Html.fromHtml(ResourceUtils.getString(R.string.change_battery_check_battery_malfunc_please_scan_battery_qr_code))
    findViewById<TextView>(R.id.inputCodeText).setOnClickListener(object : View.OnClickListener
    {
      @Instrumented
      override fun onClick(view: View?)
      {
        AppMethodBeat.i(109143)
        ClickTracker.trackClick(view)
        // 288 is the same value as REQUEST_CODE.
        NewInputCodeNoActivity.launch(this@CBScanCheckBatteryMalfunctionActivity, 288)
        AppMethodBeat.o(109143)
      }
    })
    if (enableBluetoothFunc())
    {
      this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
      // The same receiver is registered for four actions. DISCOVERY_STARTED and STATE_CHANGED
      // still reach onReceive, but they match neither branch and are ignored.
      registerReceiver(this.bluetoothReceiver, IntentFilter("android.bluetooth.adapter.action.DISCOVERY_STARTED"))
      registerReceiver(this.bluetoothReceiver, IntentFilter("android.bluetooth.device.action.FOUND"))
      registerReceiver(this.bluetoothReceiver, IntentFilter("android.bluetooth.adapter.action.DISCOVERY_FINISHED"))
      registerReceiver(this.bluetoothReceiver, IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"))
    }
    else
    {
      // 0 is View.VISIBLE.
      findViewById<TextView>(R.id.batteryScanList).visibility = 0
      findViewById<TextView>(R.id.batteryScanList).setOnClickListener(object : View.OnClickListener
      {
        @Instrumented
        override fun onClick(view: View?)
        {
          AppMethodBeat.i(109144)
          ClickTracker.trackClick(view)
          this@CBScanCheckBatteryMalfunctionActivity.finish()
          AppMethodBeat.o(109144)
        }
      })
    }
    AppMethodBeat.o(109146)
  }

  override fun onDestroy()
  {
    AppMethodBeat.i(109147)
    super.onDestroy()
    // Cancels discovery, the timer and the dialog so that no tick, finish or discovery callback
    // acts on the destroyed activity. Unregistering uses the same condition as registration in
    // init.
    this.bluetoothAdapter?.cancelDiscovery()
    this.countDownTimer.cancel()
    this.bluetoothSearchTipsDialog?.dismiss()
    if (enableBluetoothFunc()) {
      unregisterReceiver(this.bluetoothReceiver)
    }
    AppMethodBeat.o(109147)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean)
  {
    super.onWindowFocusChanged(hasFocus)
    AppMethodBeat.at(this, hasFocus)
  }

  open fun showBluetoothSearchTips(visible: Boolean)
  {
    AppMethodBeat.i(109152)
    if (visible)
    {
      // A new dialog is built only if there is none or the old one is hidden. A dialog that is
      // showing is reused, so text set later goes to the visible one.
      if (this.bluetoothSearchTipsDialog == null || !this.bluetoothSearchTipsDialog!!.isShowing) {
        this.bluetoothSearchTipsDialog = BluetoothSearchTipsDialog(this)
      }
      this.bluetoothSearchTipsDialog?.show()
      // The cancel listener is set again on every call, including when the dialog is reused.
      this.bluetoothSearchTipsDialog?.setCancelListener(object : View.OnClickListener
      {
        @Instrumented
        override fun onClick(view: View?)
        {
          AppMethodBeat.i(109145)
          ClickTracker.trackClick(view)
          this@CBScanCheckBatteryMalfunctionActivity.bluetoothSearchTipsDialog?.dismiss()
          // cancelDiscovery dismisses the dialog a second time through
          // showBluetoothSearchTips(false), which does no harm.
          this@CBScanCheckBatteryMalfunctionActivity.cancelDiscovery()
          AppMethodBeat.o(109145)
        }
      })
    }
    else
    {
      this.bluetoothSearchTipsDialog?.dismiss()
    }
    AppMethodBeat.o(109152)
  }

  override fun startDiscovery()
  {
    AppMethodBeat.i(109148)
    // Any discovery still running is cancelled so the countdown and the new search start together.
    if (this.bluetoothAdapter?.isDiscovering == true) {
      this.bluetoothAdapter?.cancelDiscovery()
    }
    showBluetoothSearchTips(true)
    val dialog = this.bluetoothSearchTipsDialog
    if (dialog != null)
    {
      // Shows 60 at once so the text matches the timer's 60000 ms before the first tick updates
      // it.
      val str: String = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_search_bluetooth, 60)
      dialog.setSearchText(str)
    }
    this.countDownTimer.start()
    this.bluetoothAdapter?.startDiscovery()
    AppMethodBeat.o(109148)
  }

  companion object
  {
    const val REQUEST_CODE = 288

    init
    {
      AppMethodBeat.i(109154)
      AppMethodBeat.o(109154)
    }

    // Starts the activity with no extras.
    fun openActivity(context: Context)
    {
      AppMethodBeat.i(109139)
      context.startActivity(Intent(context, CBScanCheckBatteryMalfunctionActivity::class.java))
      AppMethodBeat.o(109139)
    }
  }
}
