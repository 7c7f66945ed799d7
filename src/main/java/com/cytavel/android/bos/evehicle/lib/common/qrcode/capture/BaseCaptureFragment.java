/*
 * Specialises the camera scanning fragment for the equipment-scanner layout. Every code goes to
 * the onCodeScanned hook, whether the camera decoded it or the manual input screen returned it.
 * Subclasses tune the screen through small hooks that onViewCreated reads: whether the secondary
 * button shows, which subtitle appears, and what the input screen starts with. onViewCreated turns
 * the light status bar off and onDestroyView syncs it back, so the helper created in the first
 * must exist before the second runs.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.capture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeLauncher;
import com.cytavel.android.bos.evehicle.lib.common.util.SystemUiHelper;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.lib.common.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseCaptureFragment extends CaptureFragment implements View.OnClickListener {
    private TextView bluetoothButton;
    private SystemUiHelper loadingHelper;

    /**
     * Read once in onViewCreated. False makes the secondary button INVISIBLE, so it still takes up
     * its layout space.
     */
    protected boolean shouldShowBluetooth() {
        return false;
    }

    /**
     * Zero means no subtitle, and the subtitle view then keeps whatever visibility the layout
     * gives it.
     */
    @StringRes
    protected int getSubTitleRes() {
        return 0;
    }

    /**
     * Becomes the starting text of the manual input screen opened from the input-number button.
     */
    protected String getInitialInput() {
        return "";
    }

    /**
     * Replaces the secondary button's label. Does nothing when the layout has no such view, or
     * before onViewCreated has looked it up.
     */
    protected void setTipText(@StringRes int resId) {
        AppMethodBeat.i(101031);
        if (bluetoothButton != null) {
            bluetoothButton.setText(resId);
        }
        AppMethodBeat.o(101031);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.business_evehicle_activity_equipment_scanner;
    }

    /**
     * The default does nothing, so a subclass must override it to act on any scanned or typed
     * code.
     */
    protected void onCodeScanned(String code) {
    }

    /**
     * A decoded code goes to onCodeScanned, as a typed one does.
     */
    @Override
    protected void handleResult(String result) {
        onCodeScanned(result);
    }

    protected boolean isInputEnabled() {
        return true;
    }

    /**
     * Opens the manual entry screen with the seed text from getInitialInput and the editable flag
     * from isInputEnabled.
     */
    protected void openNumberInput() {
        AppMethodBeat.i(101033);
        InputCodeLauncher.showInputCode(getActivity(), getInitialInput(), isInputEnabled());
        AppMethodBeat.o(101033);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(101035);
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled, and the code is read from the "code"
        // extra. Other results, including cancels, are ignored once the superclass has seen them.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onCodeScanned(data.getStringExtra("code"));
        }
        AppMethodBeat.o(101035);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(101032);
        ClickTracker.trackClick(v);
        // Only the input-number button has a branch here. The secondary button also uses this
        // listener, but its clicks do nothing in this class.
        if (v.getId() == AppResources.id.business_evehicle_qr_btn_input_number) {
            openNumberInput();
        }
        AppMethodBeat.o(101032);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(101034);
        super.onDestroyView();
        loadingHelper.syncLightStatusBar();
        AppMethodBeat.o(101034);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101030);
        super.onViewCreated(view, savedInstanceState);
        // Created here so that onDestroyView can restore the status bar with the same helper.
        loadingHelper = new SystemUiHelper(getActivity());
        loadingHelper.updateLightStatusBar(false);
        View qrBtnInputNumber = view.findViewById(AppResources.id.business_evehicle_qr_btn_input_number);
        bluetoothButton = (TextView) view.findViewById(AppResources.id.business_evehicle_qr_btn_bluetooth);
        TextView qrSubTitle = (TextView) view.findViewById(AppResources.id.business_evehicle_qr_sub_title);
        if (qrBtnInputNumber != null) {
            qrBtnInputNumber.setOnClickListener(this);
        }
        if (bluetoothButton != null) {
            bluetoothButton.setVisibility(shouldShowBluetooth() ? View.VISIBLE : View.INVISIBLE);
            bluetoothButton.setOnClickListener(this);
        }
        if (qrSubTitle != null) {
            int subTitleRes = getSubTitleRes();
            // A subtitle id of 0 leaves the view untouched. A real string id makes the view
            // VISIBLE with that text.
            if (subTitleRes != 0) {
                qrSubTitle.setVisibility(View.VISIBLE);
                qrSubTitle.setText(subTitleRes);
            }
        }
        AppMethodBeat.o(101030);
    }
}
