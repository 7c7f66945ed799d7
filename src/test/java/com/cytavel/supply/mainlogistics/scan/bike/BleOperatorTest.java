package com.cytavel.supply.mainlogistics.scan.bike;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.uuid.BleUuids;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleOperatorTest {

    private static final String MAC = "00:11:22:33:AA:BB";

    @Before
    public void attachTraceHost() {
        TraceHost.attach();
    }

    /** The stack refuses the first write at once: that failure is the only report, no timeout follows. */
    @Test
    public void writeRefusedAtOnceIsNotLaterReportedAsTimedOut() throws Exception {
        final List<String> messages = new ArrayList<>();
        BleOperator operator = new BleOperator();
        operator.setListener(new StatusCallback() {
            @Override
            public void onStatusMessage(int statusCode, String message) {
                messages.add(statusCode + ":" + message);
            }

            @Override
            public void setStatus(int status) {
                messages.add("status:" + status);
            }
        });
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(MAC);
        BluetoothGattService service = new BluetoothGattService(BleUuids.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(BleUuids.WRITE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));

        operator.connect(RuntimeEnvironment.getApplication(), device, 10000);
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothGatt.GATT_FAILURE);

        operator.sendSplit(new CrcBlock("OPEN", false), 100);
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[1:null, status:30]", messages.toString());
    }
}
