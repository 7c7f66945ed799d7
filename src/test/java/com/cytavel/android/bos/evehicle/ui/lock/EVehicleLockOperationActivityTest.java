package com.cytavel.android.bos.evehicle.ui.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.ui.lock.operation.Operation;
import com.cytavel.android.bos.evehicle.ui.lock.operation.action.Action;
import com.cytavel.android.bos.evehicle.ui.lock.operation.action.BleResultPoller;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleLockOperationActivityTest {

    /**
     * The lock screen opened by its path with the cushion-lock operation, as the find-bike map opens
     * it, Bluetooth on: a scanned bike that is rented (rent.power.bike.rentStatus) asks to confirm the cushion
     * lock, and the confirmed command goes to the server as cmdType 3.
     */
    @Test
    public void aRentedBikesCushionLockOpensAfterConfirmation() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.power.bike.rentStatus", 0, "true", "true");
        backend.answer("rent.power.operation.sendBikeCmd", 1, "指令失败", "null");
        BluetoothAdapter.getDefaultAdapter().enable();
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LockOperateArgs args = new LockOperateArgs();
        args.setOperateType(LockOperateArgs.OPERATE_OPEN_CUSHION_LOCK);
        HelloRouter.buildRequest(caller, "/rent/operation/lock/scan").putExtra(LockOperateArgs.EXTRA_OPERATE_ARGS, args).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EVehicleLockOperationActivity screen = Robolectric.buildActivity(EVehicleLockOperationActivity.class, intent).setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("E100", backend.last("rent.power.bike.rentStatus").json().get("bikeNo").getAsString());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.evehicle_qr_lock_open_cushion_lock_in_rent),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 300 && backend.last("rent.power.operation.sendBikeCmd") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, backend.last("rent.power.operation.sendBikeCmd").json().get("cmdType").getAsInt());
        assertEquals("E100", backend.last("rent.power.operation.sendBikeCmd").json().get("bikeNo").getAsString());
        // the operation's end (the refused command, then the BLE search's 10 s timeout): else that timeout came in a later test
        StartSupport.waitFor(() -> screen.viewModel.operationResult.getValue() != null);
        backend.stop();
    }

    /**
     * The lock screen recreated (as on a rotation) keeps the one scanner it restores.
     */
    @Test
    public void aRecreatedScreenKeepsOneScanner() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LockOperateArgs args = new LockOperateArgs();
        args.setOperateType(LockOperateArgs.OPERATE_OPEN_CUSHION_LOCK);
        HelloRouter.buildRequest(caller, "/rent/operation/lock/scan").putExtra(LockOperateArgs.EXTRA_OPERATE_ARGS, args).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EVehicleLockOperationActivity screen = Robolectric.buildActivity(EVehicleLockOperationActivity.class, intent)
                .setup().recreate().get();
        int scanners = 0;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            scanners += fragment instanceof LockCaptureFragment ? 1 : 0;
        }
        assertEquals(1, scanners);
        backend.stop();
    }

    /**
     * The lock command's result, polled after the key: a pending answer (0) is asked again, and the
     * success (1) that follows ends the poll as a success.
     */
    @Test
    public void aPendingResultIsPolledAgainUntilItSucceeds() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.power.operation.sendBikeCmd", "{\"cmdSecret\":\"K1\"}");
        backend.answer("rent.power.operation.refreshCmdResult", "0");
        List<Boolean> results = new ArrayList<>();
        BleResultPoller poller = new BleResultPoller("E100", Operation.OPEN);
        poller.setListener(new Action.EmptyListener<Boolean>() {
            @Override public void onResult(Boolean done) { results.add(done); }
            @Override public void onError(int code, String message, Boolean done) { results.add(false); }
        });
        poller.start();
        StartSupport.waitFor(poller::isEnabling);
        // the first poll, half a second in, gets the pending answer
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        StartSupport.waitFor(() -> backend.last("rent.power.operation.refreshCmdResult") != null);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            StartSupport.idle();
        }
        backend.answer("rent.power.operation.refreshCmdResult", "1");
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(Collections.singletonList(true), results);
        backend.stop();
    }
}
