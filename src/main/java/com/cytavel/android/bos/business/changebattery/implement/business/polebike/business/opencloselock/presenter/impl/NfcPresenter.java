/*
 * Configures the BasePoleCreatePresenter flow for reading a master pile over NFC by overriding its
 * text hooks. Five hooks return a string resource resolved through getString at call time, so each
 * follows the current locale. The bottom-tip hook returns an empty string. All behaviour other
 * than these texts comes from the base class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract.NfcScanContract;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.impl.BasePoleCreatePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NfcPresenter extends BasePoleCreatePresenter {

    public NfcPresenter(Context context, NfcScanContract.NfcScanView nfcScanView) {
        super(context, nfcScanView);
    }

    @Override
    protected String getTitleText() {
        AppMethodBeat.i(106781);
        String string = getString(R.string.change_battery_master_pile_change_battery);
        AppMethodBeat.o(106781);
        return string;
    }

    @Override
    protected String getSubTitleText() {
        AppMethodBeat.i(106782);
        String string = getString(R.string.change_battery_please_close_nfc_reader_to_unlock);
        AppMethodBeat.o(106782);
        return string;
    }

    /**
     * For this flow, the hook named as a "please close" tip returns the no-pile-found message
     * rather than an approach prompt.
     */
    @Override
    protected String getPleaseCloseTip() {
        AppMethodBeat.i(106783);
        String string = getString(R.string.change_battery_no_pile_found);
        AppMethodBeat.o(106783);
        return string;
    }

    @Override
    protected String getInputSuccessText() {
        AppMethodBeat.i(106784);
        String string = getString(R.string.change_battery_input_nfc_success);
        AppMethodBeat.o(106784);
        return string;
    }

    @Override
    protected String getInputFailedText() {
        AppMethodBeat.i(106785);
        String string = getString(R.string.change_battery_input_nfc_failed);
        AppMethodBeat.o(106785);
        return string;
    }

    /**
     * An empty string rather than null, so callers receive a non-null value with no text.
     */
    @Override
    protected String getBottomTip() {
        return "";
    }
}
