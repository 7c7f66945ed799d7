package com.cytavel.bos.joint.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.joint.R;
import com.cytavel.bos.joint.bluetooth.config.AreaHardwareEnum;
import com.cytavel.bos.joint.bluetooth.model.JointBluetoothPile;
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean;
import com.cytavel.bos.joint.bluetooth.model.bean.HardwareBean;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * The area's bluetooth piles, as the area screens open them: the hardware type picked opens the bound
 * piles of that type, the piles a scan finds are listed, and a pile to bind is first looked up for another area.
 */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class JointBluetoothPileTest {

    private BackendStandIn backend;
    private Activity page;

    @Before
    public void setUp() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start();
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        NetworkFacade.INSTANCE.init(app, config, "dev");
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static AreaHardwareInfoBean area(String... bound) {
        ArrayList<HardwareBean> hardware = new ArrayList<>();
        for (String id : bound) {
            hardware.add(new HardwareBean(id, "AA:BB:" + id));
        }
        return new AreaHardwareInfoBean(new ArrayList<>(Arrays.asList(AreaHardwareEnum.HARDWARE_BLE.getType())), hardware, "A1");
    }

    private static View row(ListView list, int index) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void thePickedHardwareTypeOpensTheAreasPilesOfThatType() {
        JointBindHardWareTypeSelectActivity.start(page, area("P1"));
        JointBindHardWareTypeSelectActivity types = Robolectric.buildActivity(JointBindHardWareTypeSelectActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView typeList = types.findViewById(R.id.siteRecycler);
        typeList.measure(0, 0);
        typeList.layout(0, 0, 1080, 1920);
        assertEquals("蓝牙桩", ((TextView) typeList.getChildAt(0).findViewById(R.id.tvBindTypeTitle)).getText().toString());
        typeList.getChildAt(0).performClick();

        Intent opened = shadowOf(types).getNextStartedActivity();
        assertEquals(AreaHardwareEnum.HARDWARE_BLE.getType(), opened.getIntExtra("related_hard_ware_type", -1));
        JointBluetoothPileSelectedListActivity piles = Robolectric.buildActivity(JointBluetoothPileSelectedListActivity.class, opened).setup().get();
        assertEquals("蓝牙桩", ((TextView) piles.findViewById(R.id.tvBoundType)).getText().toString());
        RecyclerView pileList = piles.findViewById(R.id.siteRecycler);
        pileList.measure(0, 0);
        pileList.layout(0, 0, 1080, 1920);
        assertEquals("P1", ((TextView) pileList.getChildAt(0).findViewById(R.id.tv_no)).getText().toString());
    }

    @Test
    public void anUnboundPileIsCheckedForAnotherAreaBeforeItIsBound() throws Exception {
        ArrayList<JointBluetoothPile> found = new ArrayList<>();
        found.add(new JointBluetoothPile("P1", "AA:BB:P1", -50, 100, null, false));
        found.add(new JointBluetoothPile("P2", "AA:BB:P2", -60, 100, null, false));
        JointBluetoothPileListActivity.Companion.start(page, found, 2, area("P1"));
        JointBluetoothPileListActivity list = Robolectric.buildActivity(JointBluetoothPileListActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ListView rows = list.findViewById(R.id.lv_content);
        assertEquals("取消关联", ((TextView) row(rows, 0).findViewById(R.id.tv_combine)).getText().toString());
        assertEquals("关联硬件", ((TextView) row(rows, 1).findViewById(R.id.tv_combine)).getText().toString());

        row(rows, 1).performClick();
        waitFor(() -> backend.last("areaPlatform.hardware.getHardwareArea") != null);
        assertEquals("P2", backend.last("areaPlatform.hardware.getHardwareArea").json().get("hardwareId").getAsString());
    }

    @Test
    public void thePilesAScanFindsAreListed() throws Exception {
        JointBluetoothPileScanActivity.Companion.start(page, area());
        JointBluetoothPileScanActivity scan = Robolectric.buildActivity(JointBluetoothPileScanActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("P9");
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(device, -40, new byte[0]);
        }
        waitFor(scan::isFinishing);
        Intent listed = shadowOf(scan).getNextStartedActivity();
        ArrayList<JointBluetoothPile> piles = listed.getParcelableArrayListExtra("pile_list");
        assertEquals("P9", piles.get(0).getDeviceName());
        assertEquals(2, listed.getIntExtra("extra_action_code", -1));
    }
}
