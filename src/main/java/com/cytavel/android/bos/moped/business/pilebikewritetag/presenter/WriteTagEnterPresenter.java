/*
 * Shows the bike number handed to PileBikeWriteTagEnterActivity and closes that activity once a
 * later step reports success. loadBikeNo reads the "bikeNo" extra and passes it to the view, and
 * onActivityResult turns a successful request 13 into RESULT_OK for this activity's caller before
 * finishing.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.presenter;

import android.app.Activity;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.pilebikewritetag.contract.WriteTagEnterContract;
import com.cytavel.android.bos.moped.business.pilebikewritetag.contract.WriteTagEnterContract.WriteTagEnterView;
import com.cytavel.android.bos.moped.business.pilebikewritetag.presenter2.PileTagPresenter;
import com.cytavel.android.bos.moped.business.pilebikewritetag.view.activity.PileBikeWriteTagEnterActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WriteTagEnterPresenter<T extends WriteTagEnterView> extends PileTagPresenter<T> implements WriteTagEnterContract {

    private PileBikeWriteTagEnterActivity activity;
    private WriteTagEnterView view;

    public WriteTagEnterPresenter(PileBikeWriteTagEnterActivity activity, WriteTagEnterView view) {
        super(activity, view);
        this.activity = activity;
        this.view = view;
    }

    public void loadBikeNo() {
        AppMethodBeat.i(45180);
        String bikeNo = activity.getIntent().getStringExtra("bikeNo");
        if (view != null) {
            view.setViewPileBikeNo(bikeNo);
        }
        AppMethodBeat.o(45180);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(45181);
        if ((requestCode == 13) && (resultCode == Activity.RESULT_OK)) {
            // Setting the result before finish lets the caller see success; NfcWriteTagPresenter
            // reacts to the same pair (13, RESULT_OK) by finishing its own view.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        AppMethodBeat.o(45181);
    }
}
