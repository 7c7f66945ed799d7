/*
 * Hosts the recipient car scan screen, reached through the router path on the class, and passes
 * data from returned activities and new intents into the one scan fragment it creates.
 * onActivityResult and onNewIntent both use the fragment stored by createScanFragment, so they
 * rely on that call having happened first. The camera singleton is set up in onCreate and released
 * in onDestroy, bracketing the activity's lifetime.
 */
package com.cytavel.android.bos.evehicle.ui.recipient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.android.bos.evehicle.ui.base.BaseScanActivity;
import com.cytavel.android.bos.evehicle.ui.recipient.model.RecipientCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarCaptureViewModel;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/rent/recipient/scan"})
public class EVehicleRecipientCarCaptureActivity extends BaseScanActivity<RecipientCarCaptureViewModel> {
    // Kept so that later results and intents reach the same fragment instance that was handed to
    // the base class.
    EVehicleRecipientCarCaptureFragment fragment;

    @Override
    protected Fragment createScanFragment() {
        AppMethodBeat.i(127148);
        this.fragment = new EVehicleRecipientCarCaptureFragment();
        // The launching intent's extras become the fragment's arguments, which is where the
        // fragment reads the order detail when it is created.
        this.fragment.setArguments(this.getIntent().getExtras());
        EVehicleRecipientCarCaptureFragment scanFragment = this.fragment;
        AppMethodBeat.o(127148);
        return scanFragment;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(127149);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored once the base class has seen them.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(127149);
        } else {
            // Every other successful request has its extras treated as new arguments, which
            // reloads the order and clears the selection.
            if (requestCode != 3012) {
                EVehicleRecipientCarCaptureFragment argumentsTarget = this.fragment;
                argumentsTarget.updateArguments(data.getExtras());
            } else {
                // Request 3012 returns the filled-in scrap bike form
                EVehicleRecipientCarCaptureFragment formTarget = this.fragment;
                formTarget.updateFormBean((RecipientCarScarpBikeFormBean) data.getExtras().getParcelable("recipient_capture_info"));
            }

            AppMethodBeat.o(127149);
        }
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127145);
        // The camera singleton is initialised and given a 0.48 frame ratio before super.onCreate,
        // so it is configured before the base scan activity sets itself up.
        CameraManager.init(this);
        CameraManager.getInstance().setFrameRatio(0.48F);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.business_evehicle_activity_fragment_container);
        AppMethodBeat.o(127145);
    }

    protected void onDestroy() {
        AppMethodBeat.i(127146);
        super.onDestroy();
        // Releases the camera singleton that onCreate initialised.
        CameraManager.getInstance().release();
        AppMethodBeat.o(127146);
    }

    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(127147);
        super.onNewIntent(intent);
        EVehicleRecipientCarCaptureFragment argumentsTarget = this.fragment;
        // A relaunch with new extras refreshes the existing fragment rather than creating a new
        // one; a null extras bundle is ignored by updateArguments.
        argumentsTarget.updateArguments(intent.getExtras());
        AppMethodBeat.o(127147);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
