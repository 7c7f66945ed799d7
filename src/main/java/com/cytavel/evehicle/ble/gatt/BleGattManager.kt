/*
 * Runs one BLE GATT session with a device: connecting, discovering services, optionally turning on
 * notifications, writing commands in chunks and reading replies that span several packets. Each
 * outcome reaches a StatusCallback as an integer code posted on the main looper. The manager is
 * its own BluetoothGattCallback, so a public method starts each operation and the matching
 * callback continues it: onCharacteristicWrite sends the next split packet, and reads or
 * notifications collect HbPacket fragments until the last one lets PacketAssembler merge them. One
 * TimeoutTimer covers whichever operation the state field names. Call configure before connect,
 * because discovery checks the notify flag and the alt flag picks the service.
 */
package com.cytavel.evehicle.ble.gatt

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.ble.BlePacketSplitter
import com.cytavel.android.component.common.log.Logger
import com.syvoro.blelibrary.BleConfig
import com.syvoro.blelibrary.PacketAssembler
import com.syvoro.blelibrary.StatusCallback
import com.syvoro.blelibrary.codec.HexUtils
import com.syvoro.blelibrary.codec.TimeoutTimer
import com.syvoro.blelibrary.exception.CRCErrorException
import com.syvoro.blelibrary.exception.UnPackOutOfSizeException
import com.syvoro.blelibrary.packet.CrcBlock
import com.syvoro.blelibrary.packet.HbPacket
import com.syvoro.blelibrary.uuid.BleUuids
import java.util.ArrayList
import java.util.UUID

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)//gatt connect api is 18 +
class BleGattManager : BluetoothGattCallback(), TimeoutTimer.TimeoutListener {

    /**
     * The live connection; null means not connected, and startRead and writeCommand then report
     * status 12 instead of touching the radio.
     */
    private var gatt: BluetoothGatt? = null

    private var listener: StatusCallback? = null

    private var timer: TimeoutTimer? = null

    /**
     * Names the operation in progress so onTimeout can pick its failure code; it starts at 0,
     * which onTimeout treats as nothing to report.
     */
    private var state = 0

    /**
     * Position in pendingCommands of the next packet to write; writeCommand resets it to 0 and it
     * only advances after writeCharacteristic accepts a packet.
     */
    private var commandIndex: Int = 0
    private var useAltService = false


    private val serviceUuid: UUID = BleUuids.SERVICE_UUID
    private val writeCharUuid: UUID = BleUuids.WRITE_CHARACTERISTIC_UUID
    private val readCharUuid: UUID = BleUuids.READ_CHARACTERISTIC_UUID
    private val notifyCharUuid: UUID = BleUuids.NOTIFY_CHARACTERISTIC_UUID

    private val mainHandler = Handler(Looper.getMainLooper())

    private var pendingCommands: List<HbPacket> = mutableListOf()


    /**
     * Decoded fragments kept until a packet marked last arrives; reads and notifications use
     * separate buffers so one stream's fragments never mix with the other's.
     */
    private val readBuffer = ArrayList<HbPacket>()
    private val notifyBuffer = ArrayList<HbPacket>()

    companion object {
        private var TAG = "ble"

        //gatt operation state
        private var STATE_CONNECTING = 1
        private var STATE_WRITING = 2
        private var STATE_READING = 3

        private val ALT_SERVICE_UUID = UUID.fromString("0000fee9-0000-1000-8000-00805f9b34fb")

        // Held in the companion object, so every manager instance shares this flag; configure and
        // disconnect change it for all of them.
        private var notifyEnabled = false

        fun setNotifyEnabled(enabled: Boolean) {
            notifyEnabled = enabled
        }


        // Returns true only when the first non-null descriptor write was queued; the result then
        // arrives in onDescriptorWrite. Null inputs, a refused setCharacteristicNotification, or a
        // list of only null descriptors return false.
        private fun enableNotification(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ): Boolean {
            if (null == gatt || null == characteristic) {
                return false
            }

            if (!gatt.setCharacteristicNotification(characteristic, true)) {
                return false
            }

            val descriptors = characteristic.descriptors
            // With no descriptor to write, notifications cannot be confirmed, so the shared flag
            // is cleared and disconnect will not try to disable them.
            if (descriptors == null || descriptors.isEmpty()) {
                setNotifyEnabled(false)
                return false
            }

            // only the first non-null descriptor is written
            for (descriptor in descriptors) {
                if (descriptor == null)
                    continue
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                return gatt.writeDescriptor(descriptor)
            }
            return false
        }

        private fun disableNotification(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            if (gatt == null || characteristic == null) {
                return
            }

            if (!gatt.setCharacteristicNotification(characteristic, false)) {
                return
            }

            val descriptors = characteristic.descriptors
            if (descriptors == null || descriptors.isEmpty()) {
                setNotifyEnabled(false)
                return
            }

            // Unlike enabling, every non-null descriptor gets the disable value, and each queued
            // result is only logged.
            for (descriptor in descriptors) {
                if (descriptor == null) continue
                descriptor.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                val statusCode = gatt.writeDescriptor(descriptor)
                Logger.logInfoWithTag(TAG, "notify unRegister status:$statusCode")
            }
        }
    }

    init {
        initTimer()
    }

    private fun initTimer() {
        timer = TimeoutTimer(this)
    }

    /**
     * Swaps in a new timer that reports to this manager; the old instance is simply dropped.
     */
    fun resetTimer() {
        timer = TimeoutTimer(this)
    }


    private fun clearReadBuffer() {
        readBuffer.clear()
    }

    fun clearNotifyBuffer() {
        notifyBuffer.clear()
    }


    fun startRead(timeoutMils: Long) {
        if (gatt == null) {
            notifyStatus(12) // not connected
            return
        }
        state = STATE_READING
        clearReadBuffer()
        // This lookup always uses the primary serviceUuid, whatever useAltService says; the reply
        // comes back through onCharacteristicRead.
        val characteristic = gatt?.getService(serviceUuid)?.getCharacteristic(readCharUuid)
        gatt?.readCharacteristic(characteristic)
        timer?.startTimer(timeoutMils)
    }

    private fun enableNotify() {
        Logger.logInfoWithTag(TAG, "start notifyRead")
        // The notify characteristic is looked up under the alternate service when configured, so
        // enable and disable must see the same useAltService value.
        val serviceUuid = if (useAltService) ALT_SERVICE_UUID else this.serviceUuid
        val characteristic = gatt?.getService(serviceUuid)?.getCharacteristic(notifyCharUuid)
        val success = enableNotification(gatt, characteristic)
        Logger.logInfoWithTag(TAG, "notify register status:$success+$characteristic")
        // A refused registration still posts status 1, the same code a successful descriptor write
        // posts, so the listener moves on after discovery either way.
        if (!success) {
            notifyStatusWithMessage(1, null)
        }
    }

    private fun disableNotify() {
        Logger.logInfoWithTag(TAG, "stop notifyRead")
        val serviceUuid = if (useAltService) ALT_SERVICE_UUID else this.serviceUuid
        val characteristic = gatt?.getService(serviceUuid)?.getCharacteristic(notifyCharUuid)

        disableNotification(gatt, characteristic)

    }

    /**
     * Call before connect and before writeCommand, since both flags are read during discovery,
     * packet splitting and every service lookup.
     */
    fun configure(enableNotify: Boolean, alt: Boolean) {
        notifyEnabled = enableNotify
        useAltService = alt
    }


    @JvmOverloads
    fun connect(context: Context, device: BluetoothDevice, timeoutMils: Long) {
        state = STATE_CONNECTING
        // autoConnect is false, so this is a direct connection attempt; the timer stays running
        // until service discovery leads to a status post or onTimeout reports 11.
        gatt = device.connectGatt(context.applicationContext, false, this)
        timer?.startTimer(timeoutMils)
    }

    @JvmOverloads
    fun writeCommand(cmd: CrcBlock, timeoutMils: Long = BleConfig.getInstance().getWriteTimeout()) {
        if (gatt == null) {
            notifyStatus(12) // not connected
            return
        }
        state = STATE_WRITING
        commandIndex = 0
        val serviceUuid = if (useAltService) ALT_SERVICE_UUID else this.serviceUuid
        // The alternate service uses its own splitter, so the packet layout depends on the flag at
        // call time.
        pendingCommands =
                if (useAltService) BlePacketSplitter.splitPackets(cmd) else PacketAssembler.split(cmd)
        try {
            val service = gatt?.getService(serviceUuid)
            val characteristic = service?.getCharacteristic(writeCharUuid)
            gatt?.setCharacteristicNotification(characteristic, true)
            // The default write type asks for a response, and that response is what fires
            // onCharacteristicWrite to move the chain on to the next packet.
            characteristic?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            //whole process timeout
            timer?.startTimer(timeoutMils)
            writeNextCommand(gatt, characteristic)
        } catch (e: Exception) {
            // Any exception while setting up or sending the first packet is reported as status 10.
            notifyStatus(10)
        }
    }

    private fun writeNextCommand(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        // Example with 3 packets: writes at index 0, 1 and 2 each advance the index after their
        // callback; the callback after index 2 finds 3 >= 3 and posts status 2.
        if (commandIndex >= pendingCommands.size) {
            cancelTimer()
            // all packets written
            notifyStatusWithMessage(2, null)
            return
        }
        val command = pendingCommands[commandIndex]
        Logger.logInfoWithTag(TAG, "write value: " + HexUtils.bytesToHex(command.toBytes()))
        try {
            // Every packet waits 50 ms first, which runs on whichever thread called writeCommand
            // or onCharacteristicWrite.
            Thread.sleep(50)
        } catch (e: InterruptedException) {
            //do nothing
        }
        characteristic?.value = command.toBytes()
        Logger.logInfoWithTag(TAG, "发送字节:" + command.toBytes())
        Logger.logInfoWithTag(TAG, "发送字节长度:" + command.toBytes().size)
        val writeResult = gatt?.writeCharacteristic(characteristic) ?: false
        if (writeResult) {
            commandIndex++
        } else {
            notifyStatus(30) // write failed
        }
    }

    fun setListener(listener: StatusCallback?) {
        this.listener = listener
    }

    private fun notifyStatus(status: Int) {
        cancelTimer()
        clearNotifyBuffer()
        clearReadBuffer()
        // Posting through mainHandler means listeners always run on the main thread, whatever
        // thread the GATT callback used.
        listener?.let { mainHandler.post { it.setStatus(status) } }
    }

    /**
     * Unlike notifyStatus, this keeps both buffers and only stops the timer.
     */
    private fun notifyStatusWithMessage(status: Int, message: String?) {
        cancelTimer()
        listener?.let { mainHandler.post { it.onStatusMessage(status, message) } }
    }


    override fun onTimeout() {
        when (state) {
            STATE_CONNECTING -> notifyStatus(11)
            STATE_WRITING -> notifyStatus(31)
            STATE_READING -> notifyStatus(23)
            else -> cancelTimer()
        }
    }

    /**
     * Nothing happens when already disconnected; otherwise notifications are disabled first while
     * the gatt is still open, and only then is the link closed and dropped.
     */
    fun disconnect() {
        if (gatt != null) {
            if (notifyEnabled) {
                notifyEnabled = false
                disableNotify()
            }
            clearNotifyBuffer()
            clearReadBuffer()
            gatt?.disconnect()
            gatt?.close()
            gatt = null
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(gatt, characteristic)
        Logger.logInfoWithTag(TAG, "onCharacteristicChanged")
        // Notifications go through the same decoding as reads but fill notifyBuffer instead of
        // readBuffer.
        handleReceivedData(characteristic, false)
    }

    override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        val value = HexUtils.bytesToHex(characteristic.value)
        Logger.logInfoWithTag(TAG, "${gatt.device.name}   received $value status: $status")
        if (status == BluetoothGatt.GATT_SUCCESS) {
            handleReceivedData(characteristic, true)
        } else {
            notifyStatus(20) // read failed
        }
    }

    private fun handleReceivedData(characteristic: BluetoothGattCharacteristic, fromRead: Boolean) {
        // an empty read result is read again
        if (fromRead && characteristic.value.isEmpty()) {
            gatt?.readCharacteristic(characteristic)
            return
        }

        // With the alternate service there is no fragment decoding; each value is posted at once
        // as hex with status 3.
        if (useAltService) {
            // Directly forward raw hex data to listener without re-encoding.
            if (characteristic != null) {
                notifyStatusWithMessage(3, HexUtils.bytesToHex(characteristic.value))
            } else {
                notifyStatus(24)
            }
            return
        }

        val buffer = if (fromRead) readBuffer else notifyBuffer
        val packet = HbPacket()
        try {
            Logger.logInfoWithTag(TAG, "read data:${HexUtils.bytesToHex(characteristic.value)}")
            // A CRC mismatch posts 21 and a size overflow posts 22; either way notifyStatus also
            // empties both buffers, so any partial message is thrown away.
            packet.decode(characteristic.value)
        } catch (e: CRCErrorException) {
            notifyStatus(21)
            return
        } catch (e: UnPackOutOfSizeException) {
            notifyStatus(22)
            return
        }
        buffer.add(packet)
        if (packet.isLast()) {
            try {
                // A null merge result posts 24 and a CRC failure during merge posts 21; each path
                // clears the buffer first so the next message starts empty.
                val result = PacketAssembler.merge(buffer)
                if (result != null) {
                    buffer.clear()
                    notifyStatusWithMessage(3, result.toHex())
                } else {
                    buffer.clear()
                    notifyStatus(24)
                }
            } catch (e: CRCErrorException) {
                buffer.clear()
                notifyStatus(21)
            }

        } else {
            // More fragments are expected, so the characteristic is read again; this happens for
            // notifications too, and the next fragment then comes back through
            // onCharacteristicRead into readBuffer.
            gatt?.readCharacteristic(characteristic)
        }
    }

    override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        Logger.logInfoWithTag(TAG, "onCharacteristicWrite status:$status")
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Each acknowledged write sends the next packet, so packets go out strictly one at a
            // time.
            writeNextCommand(gatt, characteristic)
        } else {
            notifyStatus(30) // write failed
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        // Kept before the status check so a failed attempt can still be closed, and then the field
        // is cleared.
        this.gatt = gatt

        Logger.logVerboseWithTag(TAG, "status: $status;newState:$newState")

        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.logVerboseWithTag(TAG, "Cannot connect device with error status: $status;newState:$newState")
            gatt.close()
            this.gatt = null
            notifyStatus(10)
            return
        }

        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // Discovery results arrive in onServicesDiscovered, which continues the connect
            // sequence.
            gatt.discoverServices()
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // release the resources
            disconnect()
            cancelTimer()
        }
    }

    override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        Logger.logInfoWithTag(TAG, "onDescriptorWrite%s$status")
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // A failed descriptor write posts nothing, so the connect timer keeps running and
            // onTimeout later reports 11.
            notifyStatusWithMessage(1, null)
        }
    }

    override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
        super.onReadRemoteRssi(gatt, rssi, status)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        this.gatt = gatt
        // When discovery fails nothing is posted here, and the running connect timer reports the
        // failure later.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (notifyEnabled) {
                enableNotify()
            } else {
                notifyStatusWithMessage(1, null)
            }
        }
    }
}
