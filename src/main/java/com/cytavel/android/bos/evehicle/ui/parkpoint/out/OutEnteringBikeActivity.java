/*
 * Hosts the scan screen for taking bikes out of a park point. It reads an "operationType" extra
 * from the launching intent and hands it to the capture fragment it creates. It also passes the
 * intent's whole extras bundle to that fragment as its arguments, so the fragment can read the
 * "park_point" entry.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.base.BaseNestedActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel.OutEnteringCaptureViewModel;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/park/out/scan")
public class OutEnteringBikeActivity extends BaseNestedActivity<OutEnteringCaptureViewModel> {

    /**
     * Set from the intent in onCreate and null until then; the fragment receives it through
     * submitCode.
     */
    String operationType;
    private OutEnteringCaptureFragment captureFragment;

    @Override
    protected Bundle getFragmentArguments() {
        AppMethodBeat.i(126267);
        // Passing the extras on unchanged is what gives the fragment its "park_point" argument.
        Bundle bundle = getIntent().getExtras();
        AppMethodBeat.o(126267);
        return bundle;
    }

    @NonNull
    @Override
    protected Fragment createFragment() {
        AppMethodBeat.i(126266);
        captureFragment = new OutEnteringCaptureFragment();
        captureFragment.submitCode(operationType);
        AppMethodBeat.o(126266);
        return captureFragment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126265);
        super.onCreate(savedInstanceState);
        operationType = getIntent().getStringExtra("operationType");
        // createFragment may already have run during super.onCreate, when operationType was still
        // null, so a fragment that exists by now is given the type again.
        if (captureFragment != null) {
            captureFragment.submitCode(operationType);
        }
        AppMethodBeat.o(126265);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
