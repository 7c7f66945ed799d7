/*
 * Drives a two-step scan: the first accepted code is checked with the server as a bike number, and
 * on success the screen switches to a second mode in which the next code goes through the
 * frame-number check before the frame entry screen opens with both values. The base class parses
 * each scan in strict mode and passes it to onCodeParsed, which routes it by the frameNoMode flag.
 * bikeNo is stored when a bike check starts and is read again when the frame screen opens. The
 * AppMethodBeat.i and .o calls bracket each method with a matching id for trace timing and do not
 * change the flow.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.biketools.view.AddBikeFrameActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.biketools.CheckBikeFrameNoRequest;
import com.cytavel.android.bos.bicycle.model.api.request.biketools.CheckBikeFrameRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddBikeFrameInfoScanPresenterImpl extends BaseScanQRCodePresenterImpl {
    /**
     * Set as soon as a bike check starts, before the server answers, and later passed with the
     * frame number to AddBikeFrameActivity.
     */
    private String bikeNo;
    /**
     * Starts false and is set only after a bike check succeeds. Nothing here clears it, so every
     * later scan on this instance goes to checkBikeFrameNo.
     */
    private boolean frameNoMode = false;

    /**
     * Exact lengths that classifyCodeLength compares against. They are static but not final, so
     * changing one affects every instance.
     */
    private static int shortCodeLength = 10;
    private static int bikeNoLength = 15;
    private static int frameNoLength = 23;

    /**
     * Results of classifyCodeLength; of these, only CODE_BIKE_NO is compared against in this
     * class.
     */
    private static final int CODE_INVALID = -1;
    private static final int CODE_BIKE_NO = 0;
    private static final int CODE_FRAME_NO = 1;
    private static final int CODE_SHORT = 4;

    public AddBikeFrameInfoScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    private void dispatchScanCode(String code) {
        AppMethodBeat.i(90646);
        if (!frameNoMode) {
            checkBikeNo(code);
        } else {
            checkBikeFrameNo(code);
        }
        AppMethodBeat.o(90646);
    }

    /**
     * Shows loading and asks the server to accept the bike number. Only the success path is
     * handled here: it hides loading and moves to the frame step.
     */
    private void checkBikeNo(final String bikeNo) {
        AppMethodBeat.i(90647);
        this.bikeNo = bikeNo;
        scanView.showLoading();
        new CheckBikeFrameRequest()
                .setBikeNo(bikeNo)
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(90640);
                        scanView.hideLoading();
                        enterFrameNoMode(bikeNo);
                        AppMethodBeat.o(90640);
                    }
                }).execute();
        AppMethodBeat.o(90647);
    }

    /**
     * Only a code whose length equals bikeNoLength (15) is sent for the frame check. Any other
     * length shows the frame-scan hint instead.
     */
    private void checkBikeFrameNo(final String frameNo) {
        AppMethodBeat.i(90648);
        if (classifyCodeLength(frameNo) == CODE_BIKE_NO) {
            new CheckBikeFrameNoRequest()
                    .setBikeFrameNo(frameNo)
                    .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                        @Override
                        public void onSuccess(EmptyApiResponse response) {
                            AppMethodBeat.i(90642);
                            scanView.hideLoading();
                            openFrameInfo(frameNo);
                            AppMethodBeat.o(90642);
                        }
                    }).execute();
        } else {
            scanView.showError(ResourceUtils.getString(R.string.business_bicycle_tools_scan_bike_frame_tips));
            // Called after the hint, the same pairing the base class uses after a parse error.
            scanView.showPermissionDialog();
        }
        AppMethodBeat.o(90648);
    }

    /**
     * Flips the mode and relabels the screen for the second scan. The header text includes the
     * checked bike number, and the countdown colour turns green.
     */
    private void enterFrameNoMode(String bikeNo) {
        AppMethodBeat.i(90649);
        frameNoMode = true;
        scanView.setModeName(ResourceUtils.getString(R.string.business_bicycle_scan_lock_five_know_part_tip, bikeNo));
        scanView.setCountdown(ResourceUtils.getColor(R.color.bicycle_standard_green));
        scanView.setLockText(ResourceUtils.getString(R.string.business_bicycle_tools_scan_bike_frame));
        scanView.setHeaderVisible(false);
        scanView.showPermissionDialog();
        AppMethodBeat.o(90649);
    }

    /**
     * Uses the bikeNo field from the earlier bike check, not a parameter. finish then closes the
     * scan screen once the frame screen has been started.
     */
    private void openFrameInfo(String frameNo) {
        AppMethodBeat.i(90650);
        AddBikeFrameActivity.openAct(context, bikeNo, frameNo);
        scanView.finish();
        AppMethodBeat.o(90650);
    }

    // Classifies a scanned code by its length (and "HB" prefix for the longest form)
    private int classifyCodeLength(String code) {
        AppMethodBeat.i(90651);
        int length = code.length();
        int type;
        // For example, a 10-character code gives CODE_SHORT and a 15-character code gives
        // CODE_BIKE_NO. A 23-character code gives CODE_FRAME_NO only if it starts with "HB"; every
        // other length gives CODE_INVALID.
        if (length == shortCodeLength) {
            type = CODE_SHORT;
        } else if (length == bikeNoLength) {
            type = CODE_BIKE_NO;
        } else if (length == frameNoLength) {
            // startsWith is case-sensitive, so a 23-character code beginning "hb" is CODE_INVALID.
            if (code.startsWith("HB")) {
                type = CODE_FRAME_NO;
            } else {
                type = CODE_INVALID;
            }
        } else {
            type = CODE_INVALID;
        }
        AppMethodBeat.o(90651);
        return type;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The intent is not read. The method sets up the first-step prompt and turns on strict
        // parsing, so the base class checks prefixes before onCodeParsed runs.
        AppMethodBeat.i(90644);
        scanView.setWarning("");
        scanView.setHeaderVisible(false);
        scanView.setLockText(ResourceUtils.getString(R.string.business_bicycle_tools_scan_lock_qr_code));
        setStrictParse(true);
        AppMethodBeat.o(90644);
    }

    @Override
    protected void onCodeParsed(String scannedCode) {
        // This override does not call super, so the base class's scannedCode field, confirm button
        // and warning text are not updated for this screen.
        AppMethodBeat.i(90645);
        dispatchScanCode(scannedCode);
        AppMethodBeat.o(90645);
    }
}
