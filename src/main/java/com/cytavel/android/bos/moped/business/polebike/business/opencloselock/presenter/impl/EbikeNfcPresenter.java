/*
 * Supplies the texts for the shared NfcPresenter flow. Each protected getter returns one string
 * resource for a stage of the NFC screen: title, subtitle, no-pile message, success and failure.
 * All other behaviour is inherited from NfcPresenter.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleResultContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.NfcPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EbikeNfcPresenter extends NfcPresenter {
    public EbikeNfcPresenter(Context context, PoleResultContract.PoleResultView view) {
        super(context, view);
    }

    @Override
    protected String getTitleTip() {
        AppMethodBeat.i(45596);
        String string = getString(R.string.master_pile_change_battery);
        AppMethodBeat.o(45596);
        return string;
    }

    @Override
    protected String getSubTitleTip() {
        AppMethodBeat.i(45597);
        String string = getString(R.string.ebike_please_close_nfc_reader_to_unlock);
        AppMethodBeat.o(45597);
        return string;
    }

    @Override
    protected String getClosePileTip() {
        AppMethodBeat.i(45598);
        String string = getString(R.string.ebike_no_pile_found);
        AppMethodBeat.o(45598);
        return string;
    }

    @Override
    protected String getSuccessTip() {
        AppMethodBeat.i(45599);
        String string = getString(R.string.ebike_input_nfc_success);
        AppMethodBeat.o(45599);
        return string;
    }

    @Override
    protected String getFailedTip() {
        AppMethodBeat.i(45600);
        String string = getString(R.string.ebike_input_nfc_failed);
        AppMethodBeat.o(45600);
        return string;
    }

    @Override
    protected String getBottomTip() {
        // No bottom tip is given: it returns an empty string, not null. It is the only getter here
        // that makes no trace calls.
        return "";
    }
}
