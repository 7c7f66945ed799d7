package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.model.entity.BluetoothScannerBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.AKeyUnBindTransitActivity;
import com.syvoro.ebikemaintain.StartSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The scanner-gun list, opened from a scan-gun screen's top bar: a found scanner is picked and the connect service connects to its address. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BluetoothScannerListActivityTest {

    @Test
    public void connectsThePickedScanner() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AKeyUnBindTransitActivity.Companion.openActivity(caller);
        AKeyUnBindTransitActivity gunScreen = StartSupport.next();
        gunScreen.findViewById(R.id.right_action).performClick();
        BluetoothScannerListActivity screen = StartSupport.next();

        BluetoothDevice scanner = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(scanner).setName("HelloScan01");
        shadowOf(scanner).setBondState(BluetoothDevice.BOND_BONDED);
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, scanner));
        RecyclerView history = screen.findViewById(R.id.history_device_list);
        StartSupport.waitFor(() -> history.getChildCount() > 0);
        assertEquals("HelloScan01", ((TextView) history.getChildAt(0).findViewById(R.id.device_name)).getText().toString());

        shadowOf(StartSupport.app()).clearStartedServices(); // the start's location upload
        history.getChildAt(0).performClick();
        Intent connect = shadowOf(StartSupport.app()).getNextStartedService();
        assertEquals(BluetoothScannerConnectService.class.getName(), connect.getComponent().getClassName());
        ServiceController<BluetoothScannerConnectService> service = Robolectric.buildService(BluetoothScannerConnectService.class, connect).create().startCommand(0, 1);
        try {
            StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null
                    && "蓝牙扫描枪连接成功".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString()));
        } finally {
            service.destroy();
        }
    }

    /** Stands for a scan screen: keeps the codes the connect service posts. */
    public static class ScanScreen {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void onBluetoothScanner(BluetoothScannerBean bean) {
            if (bean.getFlag() == BluetoothScannerBean.FLAG_TRANSMIT_DATA) {
                codes.add(bean.getData());
            }
        }
    }

    @Test
    public void postsEachCodeOfOneRead() throws Exception {
        Intent connect = new Intent(StartSupport.app(), BluetoothScannerConnectService.class)
                .putExtra(BluetoothScannerListActivity.Companion.getDeviceAddressExtra(), "00:11:22:33:44:55");
        ServiceController<BluetoothScannerConnectService> service = Robolectric.buildService(BluetoothScannerConnectService.class, connect).create().startCommand(0, 1);
        ScanScreen screen = new ScanScreen();
        EventBus.getDefault().register(screen);
        try {
            StartSupport.waitFor(() -> ReflectionHelpers.getField(service.get(), "inputStream") != null);
            BluetoothSocket socket = ReflectionHelpers.getField(service.get(), "socket");
            shadowOf(socket).getInputStreamFeeder().write("AB1234#CD5678#".getBytes(StandardCharsets.US_ASCII));
            StartSupport.waitFor(() -> screen.codes.size() == 2);
            assertEquals(Arrays.asList("AB1234", "CD5678"), screen.codes);
        } finally {
            EventBus.getDefault().unregister(screen);
            service.destroy();
        }
    }
}
