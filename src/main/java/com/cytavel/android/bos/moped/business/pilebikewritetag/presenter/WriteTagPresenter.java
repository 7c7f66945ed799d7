/*
 * Looks for an NFC tag delivered in the activity's intent and, when one is found, runs
 * PileTagWriteCommand with the tag and the stored bike number. readBikeNo must run before
 * detectTag, or the command receives a null number.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.presenter;

import android.nfc.Tag;
import android.os.Bundle;

import com.cytavel.android.bos.moped.business.pilebikewritetag.contract.WriteTagContract;
import com.cytavel.android.bos.moped.business.pilebikewritetag.contract.WriteTagContract.WriteTagView;
import com.cytavel.android.bos.moped.business.pilebikewritetag.presenter2.PileTagPresenter;
import com.cytavel.android.bos.moped.business.pilebikewritetag.view.activity.PileBikeWriteTagActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WriteTagPresenter<T extends WriteTagView> extends PileTagPresenter<T> implements WriteTagContract {

    private String bikeNo;

    private PileBikeWriteTagActivity activity;
    private WriteTagView view;

    public WriteTagPresenter(PileBikeWriteTagActivity activity, WriteTagView view) {
        super(activity, view);
        this.activity = activity;
        this.view = view;
    }

    public void detectTag() {
        AppMethodBeat.i(45182);
        if (this.view != null) {
            // "Not detected" is shown before the lookup, so a missing tag leaves that state in
            // place; with a null view no tag is looked for at all.
            this.view.showNotDetected();
            // The key is the value of NfcAdapter.EXTRA_TAG.
            Tag tag = (Tag) activity.getIntent().getParcelableExtra("android.nfc.extra.TAG");
            if (tag != null) {
                new PileTagWriteCommand(activity, tag, this.view, bikeNo).execute();
            }
        }
        AppMethodBeat.o(45182);
    }

    public void readBikeNo() {
        AppMethodBeat.i(45183);
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            bikeNo = extras.getString("bikeNo");
        }
        AppMethodBeat.o(45183);
    }
}
