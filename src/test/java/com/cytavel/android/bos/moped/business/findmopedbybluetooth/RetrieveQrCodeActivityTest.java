package com.cytavel.android.bos.moped.business.findmopedbybluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.findmopedbybluetooth.view.activity.RetrieveQrCodeActivity;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** The Bluetooth moped search, opened by its launcher as the warehouse screen opens it, asks to turn Bluetooth on when it is off, and turns it on when confirmed. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RetrieveQrCodeActivityTest {

    @Test
    public void asksToTurnBluetoothOnAndTurnsItOn() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            shadowOf(StartSupport.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(false);

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            RetrieveQrCodeActivity.launch(from);
            RetrieveQrCodeActivity search = StartSupport.open(shadowOf(from).getNextStartedActivity());
            search.findViewById(R.id.tv_recognition).performClick();

            MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("提示", alert.getTitleView().getText().toString());
            assertEquals("蓝牙不可用", alert.getContentView().getText().toString());
            assertEquals("请直接打开手机蓝牙", alert.getActionButton(DialogAction.POSITIVE).getText().toString());
            alert.getActionButton(DialogAction.POSITIVE).performClick();
            assertTrue(adapter.isEnabled());
        } finally {
            backend.stop();
        }
    }
}
