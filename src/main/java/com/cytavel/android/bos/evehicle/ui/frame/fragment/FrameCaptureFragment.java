/*
 * Scan step of the frame replacement flow. A scanned QR code is parsed into a plate number and
 * handed to the activity-scoped FrameViewModel to load the bike info. A parse failure shows its
 * message and restarts the camera preview. Both view models are fetched from the activity in
 * onViewCreated, so this fragment shares state with any fragment of the same activity that asks
 * for them. The restart signal from FrameViewModel lets other steps reopen scanning here, and the
 * toolbar menu opens the operation records by route.
 */
package com.cytavel.android.bos.evehicle.ui.frame.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.BaseCaptureFragment;
import com.cytavel.android.bos.evehicle.legacy.maintain.QrCodeParser;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.frame.FrameViewModel;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

/**
 * 修换车架的二维码扫描
 *
 */

public class FrameCaptureFragment extends BaseCaptureFragment {

    /**
     * Activity-scoped, so bike info loaded from a scan here is visible to the other frame
     * fragments of the same activity.
     */
    private FrameViewModel frameViewModel;

    /**
     * Taken from the activity scope in onViewCreated, alongside frameViewModel.
     */
    private BluetoothRecognitionFlowViewModel bluetoothViewModel;

    @Override
    protected int getSubTitleRes() {
        return R.string.evehicle_frame_subtitle_scan_bike_arcode;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);

        toolbar.setTitle(R.string.evehicle_frame_title);

        toolbar.inflateMenu(R.menu.business_evehicle_menu_change_records);
        // Only the records item is consumed. Any other item returns false and is left to other
        // handling.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.evehicle_menu_operation_records) {
                    HelloRouter.buildRequest(FrameCaptureFragment.this.getActivity(),
                        "/rent/operation/bike_frame/records")
                        .start();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Parsing happens before any loading, so an unreadable code never reaches the view model.
     */
    @Override
    protected void onCodeScanned(String code) {
        String plateNo ;
        try {
            plateNo = QrCodeParser.parseQrCode(getContext(), code);
            frameViewModel.loadBikeInfo(plateNo);
        } catch (QRCodeParseError e) {
            showToast(e.getMessage());
            // Restarting the preview after the toast lets the user try another scan.
            restartPreviewAfterDelay();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned here rather than earlier, so onCodeScanned relies on the view having been
        // created first.
        frameViewModel = ViewModelProviders.of(getActivity()).get(FrameViewModel.class);
        bluetoothViewModel = ViewModelProviders.of(getActivity()).get(BluetoothRecognitionFlowViewModel.class);

        // The observer is tied to this fragment's lifecycle. A false value leaves the preview as
        // it is.
        frameViewModel.getRestartSignal().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean needRestart) {
                if (needRestart) {
                    restartPreviewAfterDelay();
                }
            }
        });

        // The tip tells the user that a bluetooth recognition path exists alongside QR scanning.
        setTipText(R.string.evehicle_qr_bluetooth_recognition);
    }
}
