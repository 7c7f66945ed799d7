/*
 * Keeps one RFCOMM link to a Bluetooth scanner and turns its byte stream into battery codes that
 * other components receive over EventBus. An intent with extras to onStartCommand quietly tears
 * down any earlier link and connects on a background thread. A successful connection starts a
 * reader thread that decodes the bytes and splits them on '#'. Each code is handed to the main
 * thread and posted with flag 2. The connect thread, the reader thread and the main thread all
 * share device, socket, inputStream and running. A read failure, a flag-1 event, Bluetooth turning
 * off or the scanner's link dropping all end in disconnect(), which posts flag 3 with an empty
 * name.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.model.entity.BluetoothScannerBean
import com.cytavel.android.bos.business.changebattery.implement.util.MediaPlayerHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.component.common.log.Logger

import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BluetoothScannerConnectService : Service() {

    private val TAG = "BluetoothScannerConnectService"

    /**
     * Given as the service-record UUID when connectBluetoothScanner creates the RFCOMM socket.
     */
    private val sppUuid = "00001101-0000-1000-8000-00805F9B34FB"
    /**
     * Read once when the service is constructed and used only to look up the remote device from
     * its address.
     */
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    /**
     * The connect thread sets these three fields and the reader thread reads them. The close
     * helpers set them back to null, and null means there is no usable link.
     */
    private var device: BluetoothDevice? = null
    private var socket: BluetoothSocket? = null
    private var inputStream: InputStream? = null

    /**
     * Volatile so the reader thread sees stopReading() when it is called from the main thread or
     * from a broadcast.
     */
    @Volatile
    private var running = true
    /**
     * Holds decoded text that has no '#' yet. onStartCommand empties it before each new
     * connection, so a fragment from an earlier scanner never becomes the start of a new code.
     */
    private var batteryCodeBuffer = StringBuffer()
    /**
     * Codes are posted through this handler, so their EventBus posts start on the main thread
     * rather than on the reader thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val intentFilter = IntentFilter()
    private val stateReceiver = BluetoothMonitorReceiver()

    /**
     * Sets running before the thread starts, then loops until running is cleared or
     * closeInputStream() sets the stream to null. Each pass waits for bytes and then drains every
     * byte that is already available.
     */
    private fun startReading() {
        running = true
        object : Thread() {
            override fun run() {
                // A single read returns at most 1024 bytes. A longer burst is picked up by the
                // following iterations of the do-while.
                val buf = ByteArray(1024)
                while (running && inputStream != null) {
                    try {
                        // busy-wait until data arrives
                        while (inputStream != null && inputStream?.available() == 0) {
                        }
                        Logger.logInfoWithTag(TAG, "startReadBluetoothData, inputStream available: ${inputStream?.available()}")
                        do {
                            val i = inputStream?.read(buf) ?: 0
                            // Each chunk is decoded as US-ASCII, one character per byte, so a code
                            // split across two reads joins up again in the buffer.
                            val tempData = String(buf, 0, i, StandardCharsets.US_ASCII)
                            Logger.logInfoWithTag(TAG, "startReadBluetoothData, receive temp data:$tempData")
                            batteryCodeBuffer.append(tempData)

                            // Every '#' in the buffer ends one code. For example, chunks "AB12"
                            // then "34#CD" give the buffer "AB1234#CD", which emits "AB1234".
                            val lastChar = batteryCodeBuffer.substring(batteryCodeBuffer.length-1)
                            Logger.logInfoWithTag(TAG, "startReadBluetoothData, last char: $lastChar")
                            // a battery code is terminated by '#'
                            var end = batteryCodeBuffer.indexOf("#")
                            // The loop handles several codes in one chunk. For example, a buffer
                            // of "A#B#C" posts "A" and then "B" and keeps "C".
                            while (end >= 0) {
                                Logger.logInfoWithTag(TAG, "startReadBluetoothData, current text: $batteryCodeBuffer")
                                val batteryCode = batteryCodeBuffer.substring(0, end)
                                Logger.logInfoWithTag(TAG, "startReadBluetoothData, current raw battery code: $batteryCode")
                                // Each code gets its own runnable that holds the string, so later
                                // changes to the buffer do not affect codes already posted.
                                val runnable = BatteryCodePoster(batteryCode)
                                mainHandler.post(runnable)
                                // Only the emitted code and its '#' are removed, so an unterminated
                                // tail carries into the next read.
                                batteryCodeBuffer.delete(0, end + 1)
                                end = batteryCodeBuffer.indexOf("#")
                            }
                        } while ((inputStream?.available() ?: 0) != 0)
                        Logger.logInfoWithTag(TAG, "startReadBluetoothData, end data : ")
                    } catch (e: IOException) {
                        disconnect()
                        Logger.logErrorWithTag(TAG, "startReadBluetoothData, read bluetooth data IOException:", e)
                    } catch (e: Exception) {
                        disconnect()
                        Logger.logErrorWithTag(TAG, "startReadBluetoothData, read bluetooth data Exception:", e)
                    }
                }
                Logger.logInfoWithTag(TAG, "startReadBluetoothData, exit read bluetooth data thread")
            }
        }.start()
    }

    /**
     * Opens the asset at the given path as a file descriptor and plays it through
     * MediaPlayerHelper. If the asset is missing or playback fails, the error is only logged.
     */
    private fun playAudio(context: Context, filePath: String) {
        try {
            MediaPlayerHelper.getInstance().play(context.assets.openFd(filePath))
        } catch (e: Exception) {
            Logger.logThrowableWithTag("playAudio", "Exception", e)
        }
    }

    /**
     * Runs on a new thread because connect() blocks. The steps go in order: check the address,
     * look up the device, create the socket, connect, get the stream. If any step fails, it shows
     * the connect-failed toast, logs and stops. Only after every step succeeds does it play the
     * success sound and call startReading().
     */
    private fun connectBluetoothScanner(address: String?) {
        Thread(Runnable {
            if (TextUtils.isEmpty(address)) {
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logInfoWithTag(TAG, "connectBluetoothScanner, blue tooth device address is empty")
                return@Runnable
            }

            device = bluetoothAdapter.getRemoteDevice(address)
            if (device == null) {
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logInfoWithTag(TAG, "connectBluetoothScanner, bluetoothDevice is null")
                return@Runnable
            }

            try {
                socket = device?.createRfcommSocketToServiceRecord(UUID.fromString(sppUuid))
            } catch (e: IOException) {
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logErrorWithTag(TAG, "connectBluetoothScanner, create Socket IOException:", e)
                return@Runnable
            } catch (e: Exception) {
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logErrorWithTag(TAG, "connectBluetoothScanner, create Socket Exception:", e)
                return@Runnable
            }

            if (socket == null) {
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logInfoWithTag(TAG, "connectBluetoothScanner, after create Socket is null")
                return@Runnable
            }

            try {
                socket?.connect()
            } catch (e: IOException) {
                // Releases the socket that failed to connect, so the field does not keep a dead
                // socket for the next attempt.
                closeSocket()
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logErrorWithTag(TAG, "connectBluetoothScanner, connect Socket IOException:", e)
                return@Runnable
            } catch (e: Exception) {
                closeSocket()
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logErrorWithTag(TAG, "connectBluetoothScanner, connect Socket Exception:", e)
                return@Runnable
            }

            if (socket == null) {
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logInfoWithTag(TAG, "connectBluetoothScanner, before get input stream, bluetoothSocket is null")
                return@Runnable
            }

            try {
                inputStream = socket?.inputStream
            } catch (e: IOException) {
                closeInputStream()
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logErrorWithTag(TAG, "connectBluetoothScanner, socket get input stream IOException:", e)
                return@Runnable
            } catch (e: Exception) {
                closeInputStream()
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logErrorWithTag(TAG, "connectBluetoothScanner, socket get input stream Exception:", e)
                return@Runnable
            }

            if (inputStream == null) {
                showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
                Logger.logInfoWithTag(TAG, "connectBluetoothScanner, get input stream is null")
                return@Runnable
            }

            showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_success))
            playAudio(this@BluetoothScannerConnectService, "sounds/bluetooth_connect_success.mp3")
            startReading()
        }).start()
    }

    /**
     * The sound and toast are given only when a live link existed. The check has to come before
     * the teardown calls, because those calls set the checked fields to null and clear running.
     */
    private fun disconnect() {
        if (running && inputStream != null && socket != null && device != null) {
            playAudio(this, "sounds/bluetooth_closed.mp3")
            showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_closed))
        }
        stopReading()
        closeInputStream()
        closeSocket()
        clearDevice()

        // Flag 3 with an empty name matches the reply to a flag-4 query when no device is held, so
        // listeners read both as "no scanner".
        EventBus.getDefault().post(BluetoothScannerBean(3, ""))
    }

    /**
     * Empty strings are skipped before anything reaches ToastMaster.
     */
    private fun showToast(text: String) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        ToastMaster.show(this, text, 0, 1)
    }

    /**
     * Only clears the flag. The reader thread notices it the next time it checks the outer loop
     * condition.
     */
    private fun stopReading() {
        running = false
    }

    /**
     * The field is set to null after the close, so a second call does nothing. If close() throws,
     * the field keeps its value and the error is only logged.
     */
    private fun closeSocket() {
        try {
            if (socket != null) {
                socket?.close()
                socket = null
            }
        } catch (e: IOException) {
            Logger.logErrorWithTag(TAG, "closeBluetoothSocket, close Socket IOException:", e)
        } catch (e: Exception) {
            Logger.logErrorWithTag(TAG, "closeBluetoothSocket, close Socket Exception:", e)
        }
    }

    private fun clearDevice() {
        device = null
    }

    /**
     * Setting the field to null after the close is what ends the reader thread's loops. As with
     * closeSocket, a failure here is only logged.
     */
    private fun closeInputStream() {
        try {
            if (inputStream != null) {
                inputStream?.close()
                inputStream = null
            }
        } catch (e: IOException) {
            Logger.logErrorWithTag(TAG, "closeBluetoothInputStream, close Socket IOException:", e)
        } catch (e: Exception) {
            Logger.logErrorWithTag(TAG, "closeBluetoothInputStream, close Socket Exception:", e)
        }
    }

    /**
     * Returns null, so clients cannot bind. The service is driven only by start intents and
     * EventBus events.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Logger.logInfoWithTag(TAG, "onStartCommand")
        return null
    }

    /**
     * This service also receives the flag-2 and flag-3 events it posts itself. Those fall to the
     * else branch, so they do not set off a loop. For flag 4 the reply carries the current device
     * name, or an empty string when there is no device.
     */
    @Subscribe
    fun onBluetoothScanner(bean: BluetoothScannerBean) {
        when (bean.flag) {
            1 -> {
                disconnect()
            }
            4 -> {
                EventBus.getDefault().post(BluetoothScannerBean(3, device?.name?:""))
            }
            else -> {

            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registering here, before any intent arrives, means flag-1 and flag-4 events are received
        // for the whole life of the service.
        EventBus.getDefault().register(this)
        Logger.logInfoWithTag(TAG, "onCreate")
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        // Of the actions registered here, the receiver acts only on ACTION_STATE_CHANGED and
        // ACTION_ACL_DISCONNECTED. The other actions are only logged.
        registerReceiver(stateReceiver, intentFilter)
    }

    /**
     * Tears down directly rather than through disconnect(), so stopping the service plays no sound
     * and posts no flag-3 event.
     */
    override fun onDestroy() {
        Logger.logInfoWithTag(TAG, "onDestroy")
        EventBus.getDefault().unregister(this)
        unregisterReceiver(stateReceiver)
        stopReading()
        closeInputStream()
        closeSocket()
        clearDevice()
        super.onDestroy()
    }

    /**
     * Any intent with extras starts a reconnect, even one without the address extra. In that case
     * mac is null and the connect thread stops at its empty-address check with the failed toast.
     * The old link is torn down without disconnect(), so no flag-3 event is posted for it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.logInfoWithTag(TAG, "onStartCommand")
        val bundle = intent?.extras
        if (bundle != null) {
            val mac = bundle?.getString(BluetoothScannerListActivity.deviceAddressExtra)
            stopReading()
            closeInputStream()
            closeSocket()
            clearDevice()
            batteryCodeBuffer.setLength(0)
            connectBluetoothScanner(mac)
        } else {
            showToast(ResourceUtils.getResourceStr(R.string.change_battery_bluetooth_scanner_connect_failed))
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Watches the adapter and the link registered in onCreate(): the scanner dropping its link, or
     * Bluetooth being turned off, ends the connection as a read failure does.
     */
    private inner class BluetoothMonitorReceiver : BroadcastReceiver() {

        /**
         * For example, ACTION_STATE_CHANGED with EXTRA_STATE equal to STATE_OFF disconnects. An
         * ACL_DISCONNECTED broadcast for a different device's address does nothing, because its
         * address does not match the held device.
         */
        override fun onReceive(context: Context, intent: Intent) {
            Logger.logInfoWithTag(TAG, "onReceive: ${intent.action}")
            val turnedOff = BluetoothAdapter.ACTION_STATE_CHANGED == intent.action &&
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_OFF
            val scannerDropped = BluetoothDevice.ACTION_ACL_DISCONNECTED == intent.action &&
                    intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)?.address == device?.address
            if (turnedOff || scannerDropped) {
                disconnect()
            }
        }
    }

    /**
     * Runs on the main thread through mainHandler and posts the code with flag 2.
     */
    private class BatteryCodePoster(private val batteryCode: String) : Runnable {

        override fun run() {
            EventBus.getDefault().post(BluetoothScannerBean(2, batteryCode))
        }
    }

    companion object {
        private const val KEY_MAC_ADDRESS = "blue_tooth_mac_address"
    }
}
