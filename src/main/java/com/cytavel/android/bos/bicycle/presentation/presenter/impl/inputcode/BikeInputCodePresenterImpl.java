/*
 * Handles bike number entry for a caller that expects a result. handleIntent reads the bike type
 * and the inBthStatus flag from the launching intent. onVerified returns the bike number, the type
 * and the flag as RESULT_OK and closes the screen, while finishView resets the flag and sets a
 * result without closing.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.inputcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.BaseInputCodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MaintainEntryView;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInputCodePresenterImpl extends BaseInputCodePresenterImpl {
    /**
     * Starts false; it is set from the intent's "inBthStatus" extra and cleared by finishView.
     */
    private boolean inBthStatus;

    public BikeInputCodePresenterImpl(Context context, MaintainEntryView.MaintainEntryCallback maintainEntryCallback) {
        super(context, maintainEntryCallback);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90098);
        if (intent.hasExtra("dealBikeType")) {
            // The type arrives as a string extra; a value like "abc" or a missing string makes
            // Integer.valueOf throw, the exception is logged, and bikeType keeps its earlier
            // value.
            try {
                this.bikeType = Integer.valueOf(intent.getStringExtra("dealBikeType"));
            } catch (Exception e) {
                Logger.logException("BikeInputCodePresenterImpl", e);
            }
        } else {
            // A missing extra marks the type as -1.
            this.bikeType = -1;
        }
        this.view.setActionVisible(false);
        if (intent.hasExtra("inBthStatus")) {
            // Boolean.valueOf is true only for "true" in any letter case; other text gives false.
            // Without the extra, both the flag and editability are left unchanged.
            this.inBthStatus = Boolean.valueOf(intent.getStringExtra("inBthStatus")).booleanValue();
            this.view.setEditable(this.inBthStatus);
        }
        AppMethodBeat.o(90098);
    }

    @Override
    public void onVerified(String str, int i) {
        AppMethodBeat.i(90099);
        Intent intent = new Intent();
        intent.putExtra("bikeNo", str);
        intent.putExtra("bikeType", i);
        intent.putExtra("inBthStatus", this.inBthStatus);
        this.view.setResult(Activity.RESULT_OK, intent);
        this.view.finish();
        AppMethodBeat.o(90099);
    }

    @Override
    public void finishView() {
        AppMethodBeat.i(90100);
        this.inBthStatus = false;
        this.view.setEditable(false);
        Intent intent = new Intent();
        intent.putExtra("inBthStatus", this.inBthStatus);
        this.view.setResult(Activity.RESULT_OK, intent);
        AppMethodBeat.o(90100);
    }
}
