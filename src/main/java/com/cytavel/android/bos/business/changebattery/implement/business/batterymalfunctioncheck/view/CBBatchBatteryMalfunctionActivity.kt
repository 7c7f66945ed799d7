/*
 * Runs a timed Bluetooth search for battery signals and then lets the user scan battery ids to
 * check each one against what the search heard. A tap on the search control clears earlier results
 * and starts discovery, backed by a 500-second CountDownTimer. While time is left, the receiver
 * restarts discovery whenever it finishes and records device names that match the battery pattern.
 * Once the search is stopped by a second tap or by the timer, the scan control is enabled and
 * opens the scan screen. Scanned ids come back over EventBus and are sorted into identified or not
 * identified, and one adapter is switched to whichever row list changed last.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.view

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.adapter.CBBatchBatteryCheckListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity.CBBatchBatteryCheckResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity.CBCheckBatteryIdBean
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.regex.Pattern

import kotlinx.android.synthetic.main.business_changebattery_battery_malfunction_batch_check.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CBBatchBatteryMalfunctionActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    companion object {
        /**
         * Starts this screen with a plain explicit Intent and no extras, so the caller needs no
         * prior state.
         */
        fun openActivity(context: Context) {
            AppMethodBeat.i(109103)
            context.startActivity(Intent(context, CBBatchBatteryMalfunctionActivity::class.java))
            AppMethodBeat.o(109103)
        }
    }

    /**
     * Milliseconds left in the current search; a value above zero means a search is running. It
     * decides whether a tap on the search control stops or starts a search, and whether a finished
     * discovery is restarted. It is set to 500000 on start, updated on each tick, and reset to 0
     * on cancel and destroy.
     */
    private var leftTime = 0L
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var batteryCheckResultAdapter: CBBatchBatteryCheckListAdapter? = null
    /**
     * Ten-digit ids cut from matching device names during the current search, each kept once;
     * scanned ids are checked against this list.
     */
    private var batteryNameSearchList = ArrayList<String>()
    /**
     * Scanned ids already counted as identified; a repeated scan of the same id is not counted
     * twice. batteryNameNotIdentifyList does the same for the not-identified row.
     */
    private var batteryNameIdentifyList = ArrayList<String>()
    private var batteryNameNotIdentifyList = ArrayList<String>()
    /**
     * Four fixed rows, filled at the end of init and addressed by index: 0 a heading, 1
     * identified, 2 not identified, and 3 a copy of the search row. Code that indexes rows 1 to 3
     * relies on this size.
     */
    private var batteryCheckResultList = ArrayList<CBBatchBatteryCheckResultBean>()
    /**
     * A single row at index 0 holding the live search count and ids; the adapter shows it while
     * devices are being found.
     */
    private var batteryCheckSearchList = ArrayList<CBBatchBatteryCheckResultBean>()

    override fun getContentView() = R.layout.business_changebattery_battery_malfunction_batch_check

    override fun init() {
        AppMethodBeat.i(109111)
        super.init()
        EventBus.getDefault().register(this)

        // Both scan views open the same scan screen. They start disabled and are enabled only by
        // cancelDiscovery.
        scanBatteryText.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(109107)
                ClickTracker.trackClick(view)
                CBScanCheckBatchBatteryMalfunctionActivity.openActivity(this@CBBatchBatteryMalfunctionActivity)
                AppMethodBeat.o(109107)
            }
        })
        scanBatteryLayout.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(109108)
                ClickTracker.trackClick(view)
                CBScanCheckBatchBatteryMalfunctionActivity.openActivity(this@CBBatchBatteryMalfunctionActivity)
                AppMethodBeat.o(109108)
            }
        })
        // The 500 in the label matches the timer's 500000 ms, the search length in seconds.
        searchBatteryText.text = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_search_battery_bluetooth, 500)
        setScanBatteryViewClickable(false)
        searchBatteryText.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(109109)
                ClickTracker.trackClick(view)
                // While a search runs, the tap stops it. Otherwise the tap empties all three id
                // lists and resets every row's ids and count before starting, so a new round does
                // not carry over counts from an earlier one.
                if (leftTime > 0L) {
                    cancelDiscovery()
                } else {
                    showGuideTips(View.GONE)
                    batteryCheckRecylerView.visibility = View.VISIBLE
                    batteryNameSearchList.clear()
                    batteryNameIdentifyList.clear()
                    batteryNameNotIdentifyList.clear()
                    batteryCheckSearchList[0].batteryIds = ""
                    batteryCheckSearchList[0].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_search_bluetooth_signal_battery_count, 0)
                    batteryCheckResultList[1].batteryIds = ""
                    batteryCheckResultList[1].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_identified_battery_count, 0)
                    batteryCheckResultList[2].batteryIds = ""
                    batteryCheckResultList[2].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_not_identified_battery_count, 0)
                    batteryCheckResultList[3].batteryIds = ""
                    batteryCheckResultList[3].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_search_bluetooth_signal_battery_count, 0)

                    // The adapter is handed null here and gets a list again when the receiver
                    // finds a device or a scan result arrives.
                    batteryCheckResultAdapter?.updateData(null)
                    batteryCheckResultAdapter?.notifyDataSetChanged()

                    startDiscovery()
                }
                AppMethodBeat.o(109109)
            }
        })
        // Does the same as the searchBatteryText handler, so a change to one handler needs the
        // same change in the other.
        searchBatteryLayout.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(109110)
                ClickTracker.trackClick(view)
                if (leftTime > 0L) {
                    cancelDiscovery()
                } else {
                    showGuideTips(View.GONE)
                    batteryCheckRecylerView.visibility = View.VISIBLE
                    batteryNameSearchList.clear()
                    batteryNameIdentifyList.clear()
                    batteryNameNotIdentifyList.clear()
                    batteryCheckSearchList[0].batteryIds = ""
                    batteryCheckSearchList[0].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_search_bluetooth_signal_battery_count, 0)
                    batteryCheckResultList[1].batteryIds = ""
                    batteryCheckResultList[1].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_identified_battery_count, 0)
                    batteryCheckResultList[2].batteryIds = ""
                    batteryCheckResultList[2].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_not_identified_battery_count, 0)
                    batteryCheckResultList[3].batteryIds = ""
                    batteryCheckResultList[3].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_search_bluetooth_signal_battery_count, 0)

                    batteryCheckResultAdapter?.updateData(null)
                    batteryCheckResultAdapter?.notifyDataSetChanged()

                    startDiscovery()
                }
                AppMethodBeat.o(109110)
            }
        })

        // The rows are added after the listeners are set; the listeners index them, so they depend
        // on these adds having run.
        batteryCheckResultList.add(CBBatchBatteryCheckResultBean(0, ResourceUtils.getString(R.string.change_battery_check_battery_malfunc_compare_battery), ""))
        batteryCheckResultList.add(CBBatchBatteryCheckResultBean(1, ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_identified_battery_count, 0), ""))
        batteryCheckResultList.add(CBBatchBatteryCheckResultBean(2, ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_not_identified_battery_count, 0), ""))
        batteryCheckResultList.add(CBBatchBatteryCheckResultBean(3, ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_search_bluetooth_signal_battery_count, 0), ""))
        batteryCheckSearchList.add(CBBatchBatteryCheckResultBean(3, ResourceUtils.getString(R.string.change_battery_check_battery_malfunc_has_search_bluetooth_signal_battery_count), ""))

        // getDefaultAdapter returns null where Bluetooth is unsupported. Every later call goes
        // through ?., so the screen still opens but no search happens.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // One receiver is registered for four actions, but onReceive acts only on ACTION_FOUND and
        // ACTION_DISCOVERY_FINISHED.
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED))
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        batteryCheckRecylerView.layoutManager = LinearLayoutManager(this)
        batteryCheckResultAdapter = CBBatchBatteryCheckListAdapter(this)
        batteryCheckRecylerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        batteryCheckRecylerView.adapter = batteryCheckResultAdapter
        AppMethodBeat.o(109111)
    }

    override fun onDestroy() {
        AppMethodBeat.i(109112)
        // Stopping the timer and zeroing leftTime means ACTION_DISCOVERY_FINISHED no longer
        // restarts discovery.
        countDownTimer.cancel()
        leftTime = 0L
        if (bluetoothAdapter?.isDiscovering == true) {
            bluetoothAdapter?.cancelDiscovery()
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(bluetoothReceiver)
        AppMethodBeat.o(109112)
    }

    /**
     * Cancels any discovery already running, sets leftTime to the full 500000 ms, and starts both
     * the timer and discovery. It then hides and disables the scan views, so scanning has to wait
     * until the search ends.
     */
    private fun startDiscovery() {
        AppMethodBeat.i(109114)
        if (bluetoothAdapter?.isDiscovering == true) {
            bluetoothAdapter?.cancelDiscovery()
        }
        searchBatteryText.text = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_search_battery_bluetooth, 500)
        // leftTime is set here rather than on the first onTick. A tap before that tick therefore
        // already sees a running search, and a finish broadcast already restarts discovery.
        leftTime = 500000L
        countDownTimer.start()
        bluetoothAdapter?.startDiscovery()
        showScanBatteryView(View.INVISIBLE)
        setScanBatteryViewClickable(false)
        AppMethodBeat.o(109114)
    }

    /**
     * Undoes startDiscovery and is the one place the scan views become visible and enabled. It is
     * called from a tap on the search control and from the timer's onFinish.
     */
    private fun cancelDiscovery() {
        AppMethodBeat.i(109115)
        if (bluetoothAdapter?.isDiscovering == true) {
            bluetoothAdapter?.cancelDiscovery()
        }
        countDownTimer.cancel()
        leftTime = 0L
        searchBatteryText.text = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_search_battery_bluetooth, 500)
        showScanBatteryView(View.VISIBLE)
        setScanBatteryViewClickable(true)
        AppMethodBeat.o(109115)
    }

    private fun showGuideTips(visibility: Int) {
        AppMethodBeat.i(109116)
        guideTipsView.visibility = visibility
        AppMethodBeat.o(109116)
    }

    private fun showScanBatteryView(visibility: Int) {
        AppMethodBeat.i(109117)
        scanBatteryLayout.visibility = visibility
        scanBatteryText.visibility = visibility
        AppMethodBeat.o(109117)
    }

    /**
     * The enabled state and the background colour change together: blue when usable, grey when
     * not.
     */
    private fun setScanBatteryViewClickable(clickable: Boolean) {
        AppMethodBeat.i(109118)
        scanBatteryLayout.isEnabled = clickable
        scanBatteryText.isEnabled = clickable
        if (clickable) {
            scanBatteryLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_ff0084ff))
        } else {
            scanBatteryLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_cccccc))
        }
        AppMethodBeat.o(109118)
    }

    /**
     * Hides the guide tips whenever the screen leaves the foreground, for example while the scan
     * screen is open.
     */
    override fun onPause() {
        AppMethodBeat.i(109119)
        super.onPause()
        showGuideTips(View.GONE)
        AppMethodBeat.o(109119)
    }

    /**
     * Counts down 500 s in 1 s steps. onTick keeps leftTime and the stop label current, and
     * onFinish ends the search the same way a tap does.
     */
    private var countDownTimer = object : CountDownTimer(500000L, 1000L) {
        override fun onFinish() {
            AppMethodBeat.i(109105)
            cancelDiscovery()
            AppMethodBeat.o(109105)
        }

        override fun onTick(millisUntilFinished: Long) {
            AppMethodBeat.i(109106)
            leftTime = millisUntilFinished
            // For example, 499400 ms left shows 499, since integer division drops the remainder.
            searchBatteryText.text = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_stop_search_battery_bluetooth, millisUntilFinished / 1000)
            AppMethodBeat.o(109106)
        }
    }

    /**
     * Receives Bluetooth broadcasts on the main thread. Found devices are filtered by name, and
     * each id is added once to the search row.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppMethodBeat.i(109104)
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                device?.let {
                    it.name?.let { name ->
                        if (Pattern.matches("^HB\\d{10}SOC\\d{3}$", name)) {
                            val batteryName = name.subSequence(2, 12).toString()
                            if (!batteryNameSearchList.contains(batteryName)) {
                                batteryNameSearchList.add(batteryName)
                                batteryCheckSearchList[0].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_search_bluetooth_signal_battery_count, batteryNameSearchList.size)
                                // Lays out two ids per text line. An even count adds four spaces
                                // and the id, an odd count after the first starts a new line, and
                                // the first id is added bare. With A, B and C found, the text
                                // reads "A    B", then "C" on the next line.
                                if (batteryNameSearchList.size % 2 == 0) {
                                    batteryCheckSearchList[0].batteryIds = batteryCheckSearchList[0].batteryIds + "    $batteryName"
                                } else {
                                    if (batteryNameSearchList.size > 1) {
                                        batteryCheckSearchList[0].batteryIds = batteryCheckSearchList[0].batteryIds + "\n" + batteryName
                                    } else {
                                        batteryCheckSearchList[0].batteryIds = batteryCheckSearchList[0].batteryIds + batteryName
                                    }
                                }
                                // The adapter is switched to the one-row search list. Row 3 of the
                                // result list is kept in step, so the result list shows the same
                                // search data once a scan arrives.
                                batteryCheckResultAdapter?.updateData(batteryCheckSearchList)
                                batteryCheckResultAdapter?.notifyDataSetChanged()
                                batteryCheckResultList[3].batteryIds = batteryCheckSearchList[0].batteryIds
                                batteryCheckResultList[3].title = batteryCheckSearchList[0].title
                            }
                        } else if (Pattern.matches("^HBB\\d{10}SOC\\d{3}$", name)) {
                            val batteryName = name.subSequence(3, 13).toString()
                            if (!batteryNameSearchList.contains(batteryName)) {
                                batteryNameSearchList.add(batteryName)
                                batteryCheckSearchList[0].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_search_bluetooth_signal_battery_count, batteryNameSearchList.size)
                                if (batteryNameSearchList.size % 2 == 0) {
                                    batteryCheckSearchList[0].batteryIds = batteryCheckSearchList[0].batteryIds + "    $batteryName"
                                } else {
                                    if (batteryNameSearchList.size > 1) {
                                        batteryCheckSearchList[0].batteryIds = batteryCheckSearchList[0].batteryIds + "\n" + batteryName
                                    } else {
                                        batteryCheckSearchList[0].batteryIds = batteryCheckSearchList[0].batteryIds + batteryName
                                    }
                                }

                                batteryCheckResultAdapter?.updateData(batteryCheckSearchList)
                                batteryCheckResultAdapter?.notifyDataSetChanged()
                                batteryCheckResultList[3].batteryIds = batteryCheckSearchList[0].batteryIds
                                batteryCheckResultList[3].title = batteryCheckSearchList[0].title
                            }

                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                // Discovery stops on its own after a while. While the timer still has time left,
                // it is started again so the search covers the whole countdown.
                if (leftTime > 0L) {
                    if (bluetoothAdapter?.isDiscovering == true) {
                        bluetoothAdapter?.cancelDiscovery()
                    }
                    bluetoothAdapter?.startDiscovery()
                }
            }
            AppMethodBeat.o(109104)
        }
    }

    /**
     * Takes scanned ids posted on the default EventBus, delivered on the main thread. The
     * subscriber is registered in init and unregistered in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveScanBatteryResult(batteryIdBean: CBCheckBatteryIdBean) {
        AppMethodBeat.i(109113)
        // The sound and message play on every scan, repeats included, but an id is added to a row
        // only once. The identified and not-identified lists are kept apart, so an id scanned
        // before and after its signal was found can appear in both.
        if (batteryNameSearchList.contains(batteryIdBean.batteryId)) {
            // scanned battery was also found in the Bluetooth search
            AudioPlayer.play(this, "sounds/identify.mp3")
            showMessage(ResourceUtils.getString(R.string.change_battery_check_battery_malfunc_has_identified))
            if (batteryNameIdentifyList.contains(batteryIdBean.batteryId)) {
                // The AppMethodBeat.o call before each early return keeps it paired with the i
                // call at the top of the method.
                AppMethodBeat.o(109113)
                return
            }
            batteryNameIdentifyList.add(batteryIdBean.batteryId)
            batteryCheckResultList[1].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_has_identified_battery_count, batteryNameIdentifyList.size)
            // Uses the same two-per-line layout as the search row.
            if (batteryNameIdentifyList.size % 2 == 0) {
                batteryCheckResultList[1].batteryIds = batteryCheckResultList[1].batteryIds + "    ${batteryIdBean.batteryId}"
            } else {
                if (batteryNameIdentifyList.size > 1) {
                    batteryCheckResultList[1].batteryIds = batteryCheckResultList[1].batteryIds + "\n" + batteryIdBean.batteryId
                } else {
                    batteryCheckResultList[1].batteryIds = batteryCheckResultList[1].batteryIds + batteryIdBean.batteryId
                }
            }
        } else {
            // scanned battery was not found in the Bluetooth search
            AudioPlayer.play(this, "sounds/not_identify.mp3")
            showMessage(ResourceUtils.getString(R.string.change_battery_check_battery_malfunc_not_identified))
            if (batteryNameNotIdentifyList.contains(batteryIdBean.batteryId)) {
                AppMethodBeat.o(109113)
                return
            }
            batteryNameNotIdentifyList.add(batteryIdBean.batteryId)
            batteryCheckResultList[2].title = ResourceUtils.getFormattedString(R.string.change_battery_check_battery_malfunc_not_identified_battery_count, batteryNameNotIdentifyList.size)
            if (batteryNameNotIdentifyList.size % 2 == 0) {
                batteryCheckResultList[2].batteryIds = batteryCheckResultList[2].batteryIds + "    ${batteryIdBean.batteryId}"
            } else {
                if (batteryNameNotIdentifyList.size > 1) {
                    batteryCheckResultList[2].batteryIds = batteryCheckResultList[2].batteryIds + "\n" + batteryIdBean.batteryId
                } else {
                    batteryCheckResultList[2].batteryIds = batteryCheckResultList[2].batteryIds + batteryIdBean.batteryId
                }
            }
        }
        // Switches the adapter back to the four-row result list, whose row 3 holds the copy of the
        // search row.
        batteryCheckResultAdapter?.updateData(batteryCheckResultList)
        batteryCheckResultAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(109113)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
