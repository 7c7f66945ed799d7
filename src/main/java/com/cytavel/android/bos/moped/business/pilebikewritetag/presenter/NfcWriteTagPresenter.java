/*
 * Drives a screen that takes a bike number either from a QR scan handled by BaseScanPresenter or
 * from a returning activity, and owns NFC foreground dispatch while that screen is visible.
 * onCreate must run first to obtain the adapter and the pending intent. onResume then enables
 * dispatch and reports a missing or disabled adapter, and onPause switches dispatch off. Both a
 * scan result and a successful request 12 forward the number to PileBikeWriteTagEnterActivity,
 * while a successful request 13 finishes the screen.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.presenter;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.pilebikewritetag.contract.NfcWriteTagContract;
import com.cytavel.android.bos.moped.business.pilebikewritetag.view.activity.PileBikeWriteTagEnterActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NfcWriteTagPresenter extends BaseScanPresenter implements NfcWriteTagContract {

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    private Activity activity;
    private NfcView view;

    public NfcWriteTagPresenter(Activity activity, NfcView view) {
        super(activity, view, 3, false);
        this.activity = activity;
        this.view = view;
    }

    public void checkNfcStatus() {
        AppMethodBeat.i(45179);
        // enableForegroundDispatch works only while the activity is resumed, which is why onResume
        // calls this; null filters and tech lists route every discovered tag here.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, null, null);
            if (!nfcAdapter.isEnabled()) {
                if (this.view != null) {
                    this.view.showNFCErrorDialog(1);
                }
            }
        } else {
            if (this.view != null) {
                this.view.showNFCErrorDialog(0);
            }
        }
        AppMethodBeat.o(45179);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(45178);
        if ((requestCode == 12) && (resultCode == Activity.RESULT_OK)) {
            String bikeNo = data.getStringExtra("bikeNo");
            PileBikeWriteTagEnterActivity.openWriteTagEnterActivity(activity, bikeNo);
        } else if ((requestCode == 13) && (resultCode == Activity.RESULT_OK)) {
            if (this.view != null) {
                this.view.finish();
            }
        }
        AppMethodBeat.o(45178);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45175);
        // getDefaultAdapter returns null on a device without NFC, which checkNfcStatus reports as
        // error 0.
        nfcAdapter = NfcAdapter.getDefaultAdapter(MopedApp.getInstance());

        // SINGLE_TOP sends discovered tags back to the running instance of this activity class
        // instead of starting a new one.
        pendingIntent = PendingIntent.getActivity(MopedApp.getInstance(), 0,
                new Intent(MopedApp.getInstance(), activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        AppMethodBeat.o(45175);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(45177);
        // Catching the exception keeps onPause from crashing if dispatch cannot be turned off.
        if (nfcAdapter != null) {
            try {
                //当前activity不在前台的时候，关闭NFCHCE前台调度系统
                nfcAdapter.disableForegroundDispatch(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(45177);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(45176);
        checkNfcStatus();
        AppMethodBeat.o(45176);
    }

    @Override
    protected void onScanSuccessAction(String encryptCode) {
        AppMethodBeat.i(45174);
        PileBikeWriteTagEnterActivity.openWriteTagEnterActivity(activity, encryptCode);
        AppMethodBeat.o(45174);
    }
}
