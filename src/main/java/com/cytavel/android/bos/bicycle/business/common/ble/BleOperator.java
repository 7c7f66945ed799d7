/*
 * Runs one Bluetooth LE GATT session as its own GATT callback. connectGatt starts the connection
 * and a timeout, and a successful state change triggers service discovery. onServicesDiscovered
 * then adopts the handle, optionally enables notifications and reports code 1. Outgoing blocks are
 * split into fragments and written one at a time, each write acknowledgement sending the next
 * until code 2 is reported. Incoming notified or read values are collected per source and merged
 * into a block whose hex is reported with code 3. The state field tells onTimeout which failure
 * code to report, and every result or failure stops the timer and is posted to the main thread.
 */
package com.cytavel.android.bos.bicycle.business.common.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cytavel.android.component.common.log.Logger;
import com.syvoro.blelibrary.BleConfig;
import com.syvoro.blelibrary.PacketAssembler;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.codec.HexUtils;
import com.syvoro.blelibrary.codec.TimeoutTimer;
import com.syvoro.blelibrary.exception.CRCErrorException;
import com.syvoro.blelibrary.exception.UnPackOutOfSizeException;
import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.packet.HbPacket;
import com.syvoro.blelibrary.uuid.BleUuids;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleOperator extends BluetoothGattCallback implements TimeoutTimer.TimeoutListener {

	private static final String TAG = "BleOperator";
	
	/**
	 * Set only by onServicesDiscovered; both send methods report failure code 12 while it is null.
	 */
	private BluetoothGatt gatt;
	// handle returned by connectGatt, kept until service discovery stores it in gatt
	private BluetoothGatt connectingGatt;

	/**
	 * Phase marker read by onTimeout: connectGatt sets 1 and the send methods set 2; the initial 0
	 * makes a timeout only stop the timer.
	 */
	private int state;
	private UUID serviceUuid = BleUuids.SERVICE_UUID;
	private UUID writeUuid = BleUuids.WRITE_CHARACTERISTIC_UUID;
	private UUID readUuid = BleUuids.READ_CHARACTERISTIC_UUID;
	private UUID notifyUuid = BleUuids.NOTIFY_CHARACTERISTIC_UUID;
	
	/**
	 * One timer shared by the connect and write phases; starting a phase restarts it, and every
	 * reported result or failure cancels it.
	 */
	private TimeoutTimer timer;
	private StatusCallback callback;
	/**
	 * GATT callbacks arrive off the main thread, so every StatusCallback call is posted through
	 * this handler.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Index of the next fragment in writePackets; it advances only when writeCharacteristic
	 * accepts a fragment.
	 */
	private int packetIndex = 0;
	private List<HbPacket> writePackets;
	/**
	 * Notified and actively read fragments are kept in separate lists so the two streams never
	 * mix; a list is cleared after each merge attempt.
	 */
	private List<HbPacket> notifyPackets = new ArrayList<>();
	private List<HbPacket> readPackets = new ArrayList<>();

	/**
	 * When true, onServicesDiscovered turns notifications on and close turns them off before
	 * releasing the handle.
	 */
	private boolean notifyEnabled = false;

	/**
	 * Selects raw fragment caching with BlePacketCodec combining instead of HbPacket decoding with
	 * PacketAssembler merging, on receive.
	 */
	private boolean altProtocol = false;

	public BleOperator() {
		AppMethodBeat.i(84223);
		writePackets = new ArrayList<>();
		notifyPackets = new ArrayList<>();
		readPackets = new ArrayList<>();
		initTimer();
		AppMethodBeat.o(84223);
	}

	/**
	 * A connection still waiting for discovery lives only in connectingGatt, so both handles are
	 * checked. Notifications are disabled before gatt.close so that the descriptor write is issued
	 * on a still-open handle.
	 */
	public void close() {
		AppMethodBeat.i(84227);
		if (connectingGatt != null) {
			connectingGatt.close();
			connectingGatt = null;
		}
		if (gatt != null) {
			if (notifyEnabled) {
				disableNotify();
			}
			gatt.close();
			gatt = null;
		}
		AppMethodBeat.o(84227);
	}
	
	public void connect(Context context, BluetoothDevice device, long timeout) {
		AppMethodBeat.i(84225);
		connectGatt(context, device, timeout, true);
		AppMethodBeat.o(84225);
	}
	
	/**
	 * state is set to 1 before the timer starts, so a timeout before discovery reports code 11
	 * through onTimeout.
	 */
	public void connectGatt(Context context, BluetoothDevice device, long timeout, boolean autoConnect) {
		AppMethodBeat.i(84226);
		this.state = 1;
		connectingGatt = device.connectGatt(context.getApplicationContext(), autoConnect, this);
		timer.startTimer(timeout);
		AppMethodBeat.o(84226);
	}

	public void sendPacket(CrcBlock packet) {
		AppMethodBeat.i(84230);
		sendPacketWithTimeout(packet, BleConfig.getInstance().getWriteTimeout());
		AppMethodBeat.o(84230);
	}

	/**
	 * Resets packetIndex and replaces writePackets so every send starts from the first fragment.
	 * Only the first fragment is written here; the rest are sent from onCharacteristicWrite.
	 */
	public void sendPacketWithTimeout(CrcBlock packet, long timeout) {
		AppMethodBeat.i(84231);
		if (gatt == null) {
			reportFailure(12);
		} else {
			this.state = 2;
			packetIndex = 0;
			writePackets = PacketAssembler.split(packet);
			BluetoothGattCharacteristic characteristic = gatt.getService(getServiceUuid()).getCharacteristic(getWriteUuid());
			timer.startTimer(timeout);
			writeNextPacket(gatt, characteristic);
		}
		AppMethodBeat.o(84231);
	}

	public void setCallback(StatusCallback callback) {
		this.callback = callback;
	}

	public void setServiceUuid(UUID serviceUuid) {
		this.serviceUuid = serviceUuid;
	}

	public void setNotifyEnabled(boolean notifyEnabled) {
		this.notifyEnabled = notifyEnabled;
	}

	@Override
	public void onTimeout() {
		AppMethodBeat.i(84242);
		// Maps the phase to a failure code: state 1 gives 11, 2 gives 31 and 3 gives 23;
		// reportFailure also stops the timer.
		if (state == 1) {
			reportFailure(11);
		} else if (state == 2) {
			reportFailure(31);
		} else if (state == 3) {
			reportFailure(23);
		} else {
			stopTimer();
		}
		AppMethodBeat.o(84242);
	}

	public void sendLongPacket(CrcBlock boxToServiceBlock) {
		AppMethodBeat.i(84232);
		sendLongPacketWithTimeout(boxToServiceBlock, BleConfig.getInstance().getWriteTimeout());
		AppMethodBeat.o(84232);
	}

	/**
	 * Splits with BlePacketCodec into raw chunks of up to 20 bytes. If the service is missing,
	 * nothing is written but the timer still runs, so the phase ends through onTimeout with code
	 * 31.
	 */
	public void sendLongPacketWithTimeout(CrcBlock boxToServiceBlock, long timeout) {
		AppMethodBeat.i(84233);
		if (gatt == null) {
			reportFailure(12);
		} else {
			this.state = 2;
			packetIndex = 0;
			writePackets = BlePacketCodec.splitPackets(boxToServiceBlock);
			BluetoothGattService service = gatt.getService(getServiceUuid());
			timer.startTimer(timeout);
			if (service != null) {
				BluetoothGattCharacteristic characteristic = service.getCharacteristic(getWriteUuid());
				writeNextPacket(gatt, characteristic);
			}
		}
		AppMethodBeat.o(84233);
	}

	public void setAltProtocol(boolean altProtocol) {
		this.altProtocol = altProtocol;
	}

	public UUID getServiceUuid() {
		return serviceUuid;
	}

	public UUID getWriteUuid() {
		return writeUuid;
	}

	public UUID getNotifyUuid() {
		return notifyUuid;
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		AppMethodBeat.i(84240);
		super.onCharacteristicChanged(gatt, characteristic);
		Logger.logInfoWithTag(TAG, "--------- onCharacteristicChanged --------");
		handleReceivedData(characteristic, false);
		AppMethodBeat.o(84240);
	}

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		AppMethodBeat.i(84236);
		super.onCharacteristicRead(gatt, characteristic, status);
		String r = HexUtils.bytesToHex(characteristic.getValue());
		Log.d(TAG, gatt.getDevice().getName() + "   recieved " + r + " status: " + status);
		if (status == BluetoothGatt.GATT_SUCCESS) {
			handleReceivedData(characteristic, true);
		} else {
			reportFailure(20);
		}
		AppMethodBeat.o(84236);
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		AppMethodBeat.i(84235);
		super.onCharacteristicWrite(gatt, characteristic, status);
		super.onCharacteristicWrite(gatt, characteristic, status);
		if (status == BluetoothGatt.GATT_SUCCESS) {
			writeNextPacket(gatt, characteristic);
		} else {
			reportFailure(30);
		}
		AppMethodBeat.o(84235);
	}

	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		AppMethodBeat.i(84228);
		super.onConnectionStateChange(gatt, status, newState);
		if (status != BluetoothGatt.GATT_SUCCESS) {
			Log.e(TAG, "Cannot connect device with error status: " + status);
			reportFailure(10);
			AppMethodBeat.o(84228);
			return;
		}
		if (newState == BluetoothProfile.STATE_CONNECTED) {
			gatt.discoverServices();
		} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			stopTimer();
		}
		AppMethodBeat.o(84228);
	}

	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		AppMethodBeat.i(84229);
		super.onServicesDiscovered(gatt, status);
		this.gatt = gatt;
		connectingGatt = null;
		if (status == BluetoothGatt.GATT_SUCCESS) {
			if (notifyEnabled) {
				enableNotify();
			}
			reportResult(1, null);
		}
		AppMethodBeat.o(84229);
	}

	/**
	 * Callback is checked again inside the runnable because it can be replaced or cleared before
	 * the posted task runs.
	 */
	private void reportFailure(final int code) {
		AppMethodBeat.i(84244);
		stopTimer();
		if (callback != null) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					AppMethodBeat.i(84222);
					if (callback != null) {
						callback.setStatus(code);
					}
					AppMethodBeat.o(84222);
				}
			});
		}
		AppMethodBeat.o(84244);
	}

	/**
	 * Codes seen here are 1 after discovery, 2 after the last fragment is acknowledged and 3 with
	 * the merged block's hex.
	 */
	private void reportResult(final int code, final String result) {
		AppMethodBeat.i(84243);
		stopTimer();
		if (callback != null) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					AppMethodBeat.i(84221);
					if (callback != null) {
						callback.onStatusMessage(code, result);
					}
					AppMethodBeat.o(84221);
				}
			});
		}
		AppMethodBeat.o(84243);
	}

	/**
	 * Example with three fragments: the send method writes fragment 0, and the first two
	 * acknowledgements write fragments 1 and 2. The third acknowledgement finds packetIndex 3
	 * equal to the size and reports 2. A rejected write leaves the index unchanged and reports 30.
	 */
	private void writeNextPacket(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		AppMethodBeat.i(84234);
		if (packetIndex >= writePackets.size()) {
			stopTimer();
			reportResult(2, null);
			AppMethodBeat.o(84234);
			return;
		}
		HbPacket packet = writePackets.get(packetIndex);
		Log.d(TAG, "write value: " + HexUtils.bytesToHex(packet.toBytes()));
		characteristic.setValue(packet.toBytes());
		if (gatt.writeCharacteristic(characteristic)) {
			packetIndex++;
		} else {
			reportFailure(30);
		}
		AppMethodBeat.o(84234);
	}

	/**
	 * Does nothing if the handle or characteristic is null, or if the characteristic has no
	 * descriptors.
	 */
	private static void setNotification(BluetoothGatt bluetoothGatt, boolean isEnabled, BluetoothGattCharacteristic characteristic) {
		AppMethodBeat.i(84239);
		if (bluetoothGatt == null || characteristic == null) {
			AppMethodBeat.o(84239);
			return;
		}

		// If local enabling fails, no descriptor is written. Otherwise the client configuration
		// descriptor receives the enable or disable value.
		if (!bluetoothGatt.setCharacteristicNotification(characteristic, isEnabled)) {
			AppMethodBeat.o(84239);
			return;
		}
		List<BluetoothGattDescriptor> descriptorList = characteristic.getDescriptors();
		if (descriptorList == null || descriptorList.isEmpty()) {
			AppMethodBeat.o(84239);
			return;
		}

		// Only the first descriptor whose UUID is CLIENT_CONFIG_UUID is written; break stops the
		// loop after it.
		for (BluetoothGattDescriptor descriptor : descriptorList) {
			if (descriptor == null || !BleUuids.CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
				continue;
			}
			descriptor.setValue(isEnabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
			bluetoothGatt.writeDescriptor(descriptor);
			break;
		}
		AppMethodBeat.o(84239);
	}

	private void handleReceivedData(BluetoothGattCharacteristic characteristic, boolean isReadActively) {
		AppMethodBeat.i(84241);
		// An empty value from an active read is not decoded; the characteristic is read again
		// instead.
		if (isReadActively && characteristic.getValue().length == 0) {
			gatt.readCharacteristic(characteristic);
			AppMethodBeat.o(84241);
			return;
		}

		List<HbPacket> packets = isReadActively ? readPackets : notifyPackets;
		HbPacket packet = new HbPacket();
		try {
			Logger.logInfoWithTag(TAG, "-----------------read data: " + HexUtils.bytesToHex(characteristic.getValue()));
			// A decode error returns before the fragment is added. A CRC error reports 21 and a
			// size error reports 22.
			if (altProtocol) {
				packet.setCache(characteristic.getValue());
			} else {
				packet.decode(characteristic.getValue());
			}
		} catch (CRCErrorException e) {
			reportFailure(21);
			AppMethodBeat.o(84241);
			return;
		} catch (UnPackOutOfSizeException e) {
			reportFailure(22);
			AppMethodBeat.o(84241);
			return;
		}
		packets.add(packet);
		// In the alternate protocol each fragment is combined at once, so a single received value
		// forms the whole block.
		if (altProtocol) {
			CrcBlock block = BlePacketCodec.combinePackets(packets);
			if (block != null) {
				packets.clear();
				reportResult(3, block.toHex());
			} else {
				packets.clear();
				reportFailure(24);
			}
		} else {
			// In the default protocol, fragments accumulate until one reports isLast. The merge
			// then yields code 3, or 24 for a null block, or 21 for a CRC error, and the list is
			// cleared in every case.
			if (packet.isLast()) {
				CrcBlock block = null;
				try {
					block = PacketAssembler.merge(packets);
					if (block != null) {
						packets.clear();
						reportResult(3, block.toHex());
					} else {
						packets.clear();
						reportFailure(24);
					}
				} catch (CRCErrorException e) {
					packets.clear();
					reportFailure(21);
				}
			} else {
				// A fragment that is not last requests another read of the same characteristic to
				// fetch the next part, for notified data as well.
				gatt.readCharacteristic(characteristic);
			}
		}
		AppMethodBeat.o(84241);
	}
	
	private void initTimer() {
		AppMethodBeat.i(84224);
		this.timer = new TimeoutTimer(this);
		AppMethodBeat.o(84224);
	}

	private void enableNotify() {
		AppMethodBeat.i(84237);
		Log.d(TAG, "start notifyRead");
		BluetoothGattService bluetoothGattService;
		// A missing service is skipped silently; the notify characteristic is looked up under the
		// configured service UUID.
		if ((bluetoothGattService = gatt.getService(getServiceUuid())) != null) {
			BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(getNotifyUuid());
			setNotification(gatt, true, bluetoothGattCharacteristic);
		}
		AppMethodBeat.o(84237);
	}

	private void disableNotify() {
		AppMethodBeat.i(84238);
		Log.d(TAG, "stop notifyRead");
		BluetoothGattService bluetoothGattService;
		if ((bluetoothGattService = gatt.getService(getServiceUuid())) != null) {
			BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(getNotifyUuid());
			setNotification(gatt, false, bluetoothGattCharacteristic);
		}
		AppMethodBeat.o(84238);
	}

	private void stopTimer() {
		AppMethodBeat.i(84245);
		timer.cancel();
		AppMethodBeat.o(84245);
	}
}
