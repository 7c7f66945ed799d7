/*
 * A scan screen that extends the QR-code scanning activity. It adds its own top and bottom layouts
 * and a manual-input button, and it uses an NfcWriteTagPresenter as its presenter. After the
 * parent onCreate, the presenter is told onCreate. The presenter calls back through
 * showNFCErrorDialog with an error type, which picks the alert to show. Tapping the input button
 * opens the manual code-entry screen instead of scanning.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.pilebikewritetag.contract.NfcWriteTagContract;
import com.cytavel.android.bos.moped.business.pilebikewritetag.presenter.NfcWriteTagPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.view.NewInputCodeNoActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PileBikeScanNFCActivity extends NewScanQRCodeActivity implements View.OnClickListener, NfcWriteTagContract.NfcView {

    /**
     * This view is found in initView and gets a click listener in initOnClick.
     */
    private TextView mInputTextView;

    @Override
    protected void init() {
        AppMethodBeat.i(45186);
        // The parent's init runs first. initOnClick relies on initView having already set
        // mInputTextView, or it would throw a NullPointerException.
        super.init();
        initView();
        initOnClick();
        AppMethodBeat.o(45186);
    }

    private void initView() {
        AppMethodBeat.i(45187);
        mInputTextView = (TextView) this.findViewById(R.id.tv_input_button);
        AppMethodBeat.o(45187);
    }

    private void initOnClick() {
        AppMethodBeat.i(45188);
        mInputTextView.setOnClickListener(this);
        AppMethodBeat.o(45188);
    }

    @Override
    protected int getTopContentView() {
        // This layout is supplied to the parent scan screen for its top area.
        return R.layout.pile_bike_scan_top;
    }

    @Override
    protected int getBottomContentView() {
        // This layout is supplied to the parent scan screen for its bottom area.
        return R.layout.pile_bike_scan_bottom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(45189);
        // The presenter field inherited from the parent is cast to NfcWriteTagContract and told
        // onCreate. This happens only after the parent's onCreate has completed.
        super.onCreate(savedInstanceState);
        ((NfcWriteTagContract) presenter).onCreate();
        AppMethodBeat.o(45189);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showNFCErrorDialog(int errorType) {
        AppMethodBeat.i(45191);
        // Type 0 shows the nfc_nohave_nfc message with one button, and confirming it finishes the
        // screen. Any type other than 0 or 1 shows nothing.
        if (errorType == 0) {
            showAlert("tag", "", ResourceUtils.getString(R.string.nfc_nohave_nfc), ResourceUtils.getString(R.string.i_got_it), "", new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(45184);
                    finish();
                    AppMethodBeat.o(45184);
                }
            }, null);
        } else if (errorType == 1) {
            // Type 1 offers two buttons. Confirm opens a settings screen and leaves this activity
            // running. Cancel finishes it.
            showAlert("tag", "", ResourceUtils.getString(R.string.nfc_support_open), ResourceUtils.getString(R.string.nfc_open), ResourceUtils.getString(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(45185);
                    Intent intent;
                    // ACTION_NFC_SETTINGS exists only from API 16, so older devices are sent to
                    // the wireless settings screen.
                    if (Build.VERSION.SDK_INT >= 16) {
                        intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                    } else {
                        intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    }
                    startActivity(intent);
                    AppMethodBeat.o(45185);
                }
            }, () -> {
                AppMethodBeat.i(45194);
                finish();
                AppMethodBeat.o(45194);
            });
        }
        AppMethodBeat.o(45191);
    }

    @Override
    public NfcWriteTagContract createPresenter() {
        AppMethodBeat.i(45193);
        // The activity is passed for both constructor arguments.
        NfcWriteTagContract nfcWriteTagPresenter = new NfcWriteTagPresenter(this, this);
        AppMethodBeat.o(45193);
        return nfcWriteTagPresenter;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(45192);
        // The click is recorded before the id is checked, so every view using this listener is
        // tracked.
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.tv_input_button) {
            // A click on any other view is tracked but does nothing else.
            NewInputCodeNoActivity.launch(this, 12, 0);
        }
        AppMethodBeat.o(45192);
    }
}
