/*
 * A screen that waits for an NFC tag and shows the state of writing it. The caller opens it with a
 * bike number under the extra "bikeNo" and request code 13. init asks the presenter to read the
 * bike number and gets the default NFC adapter. It also builds a pending intent aimed back at this
 * activity, so tag dispatch arrives through onNewIntent. Each onResume enables foreground dispatch
 * and checks the adapter, and each onPause disables dispatch. The presenter drives the show*
 * callbacks, and only the confirm on the success dialog sets RESULT_OK.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.view.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.pilebikewritetag.contract.WriteTagContract;
import com.cytavel.android.bos.moped.business.pilebikewritetag.presenter.WriteTagPresenter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * MopedBaseActivity is used as a raw type, so mPresenter is seen as a PileTagPresenter, and the
 * WriteTagPresenter calls need casts.
 */
public class PileBikeWriteTagActivity extends MopedBaseActivity implements WriteTagContract.WriteTagView {

    /**
     * This stays null on devices without NFC, and checkNFCAllRight treats null as no NFC.
     */
    private NfcAdapter mNfcAdapter;
    /**
     * The pending intent is built once in init and reused by every foreground dispatch enable.
     */
    private PendingIntent nfcPendingHandler;

    private TextView mMsgTextView;
    private RippleAnimationView mProgressAnimationView;
    private TextView mStatusTextView;

    public static void openWriteTagActivity(Activity instance, String bikeNo) {
        AppMethodBeat.i(45195);
        Intent intent = new Intent(instance, PileBikeWriteTagActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bikeNo", bikeNo);
        intent.putExtras(bundle);
        // Request code 13 is the same code PileBikeWriteTagEnterActivity uses. The caller gets
        // RESULT_OK only after the success dialog is confirmed.
        instance.startActivityForResult(intent, 13);
        AppMethodBeat.o(45195);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(45196);
        super.init();
        initView();

        ((WriteTagPresenter) mPresenter).readBikeNo();
        // getDefaultAdapter returns null when the device has no NFC hardware.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Detected tags are delivered back to this activity instance via onNewIntent
        Intent nfcIntent = new Intent(this, getClass());
        // SINGLE_TOP makes a dispatched tag reuse this instance through onNewIntent instead of
        // stacking a new copy.
        nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        nfcPendingHandler = PendingIntent.getActivity(this, 0, nfcIntent, 0);
        AppMethodBeat.o(45196);
    }

    private void initView() {
        AppMethodBeat.i(45201);
        mMsgTextView = this.findViewById(R.id.tv_message);
        mProgressAnimationView = this.findViewById(R.id.rav_progress);
        mStatusTextView = this.findViewById(R.id.tv_status);
        AppMethodBeat.o(45201);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(45197);
        super.onResume();
        // The check repeats on every resume, including the return from the NFC settings screen. So
        // once the user turns NFC on, the next resume reaches detectTag.
        checkNFCAllRight();
        AppMethodBeat.o(45197);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(45199);
        super.onNewIntent(intent);
        // Storing the intent makes getIntent return the latest tag intent rather than the launch
        // intent.
        setIntent(intent);
        AppMethodBeat.o(45199);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(45200);
        super.onPause();
        // Without an adapter there was no dispatch to disable. Any exception is only printed, so
        // pausing carries on.
        if (mNfcAdapter != null) {
            try {
                mNfcAdapter.disableForegroundDispatch(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(45200);
    }

    private void checkNFCAllRight() {
        AppMethodBeat.i(45198);
        if (mNfcAdapter != null) {
            // Dispatch is enabled before the enabled state is checked. Null filters and tech lists
            // make this activity take all discovered tags while it is in the foreground.
            mNfcAdapter.enableForegroundDispatch(this, nfcPendingHandler, null, null);
            // A disabled adapter gets a two-button alert: confirm opens settings and cancel
            // finishes the screen. Only when the adapter is enabled does the presenter's detectTag
            // run.
            if (!mNfcAdapter.isEnabled()) {
                showAlert("tag", "", ResourceUtils.getString(R.string.nfc_support_open), ResourceUtils.getString(R.string.nfc_open), ResourceUtils.getString(R.string.cancel), () -> {
                    AppMethodBeat.i(45213);
                    Intent intent;
                    if (Build.VERSION.SDK_INT >= 16) {
                        intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                    } else {
                        intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    }
                    startActivity(intent);
                    AppMethodBeat.o(45213);
                }, () -> {
                    AppMethodBeat.i(45212);
                    finish();
                    AppMethodBeat.o(45212);
                });
            } else {
                ((WriteTagPresenter) mPresenter).detectTag();
            }
        } else {
            // With no adapter, a single-button alert finishes the screen on confirm.
            showAlert("tag", "",
                    ResourceUtils.getString(R.string.nfc_nohave_nfc),
                    ResourceUtils.getString(R.string.i_got_it),
                    "",
                    () -> {
                        AppMethodBeat.i(45211);
                        finish();
                        AppMethodBeat.o(45211);
                    },
                    null);
        }
        AppMethodBeat.o(45198);
    }

    @Override
    protected int getContentView() {
        return R.layout.pile_bike_write_tag;
    }

    @Override
    public void showConnecting() {
        // This differs from showNotDetected only in the two texts it sets. Both show and start the
        // ripple in the same colour.
        AppMethodBeat.i(45204);
        mMsgTextView.setVisibility(View.VISIBLE);
        mMsgTextView.setText(ResourceUtils.getString(R.string.nfc_not_move_phone));
        mStatusTextView.setText(ResourceUtils.getString(R.string.nfc_writting_tag));
        mProgressAnimationView.setVisibility(View.VISIBLE);
        mProgressAnimationView.setRippleColor(ResourceUtils.getColor(R.color.color_L));
        mProgressAnimationView.start();
        AppMethodBeat.o(45204);
    }

    @Override
    public void showNotDetected() {
        AppMethodBeat.i(45202);
        mMsgTextView.setVisibility(View.VISIBLE);
        mMsgTextView.setText(ResourceUtils.getString(R.string.nfc_near_tag));
        mStatusTextView.setText(ResourceUtils.getString(R.string.nfc_unchecked_tag));

        mProgressAnimationView.setVisibility(View.VISIBLE);
        mProgressAnimationView.setRippleColor(ResourceUtils.getColor(R.color.color_L));
        mProgressAnimationView.start();
        AppMethodBeat.o(45202);
    }

    @Override
    public void showActionFailed() {
        AppMethodBeat.i(45205);
        // The message and ripple are cleared before the result alert appears.
        refreshWriteTagResultView();
        // The only action is in the cancel position, and it finishes without setResult. The caller
        // therefore receives the default RESULT_CANCELED.
        showAlert("write tag fail", "", ResourceUtils.getString(R.string.nfc_write_tag_fail), "", ResourceUtils.getString(R.string.i_got_it), null, () -> {
            AppMethodBeat.i(45209);
            finish();
            AppMethodBeat.o(45209);
        });
        AppMethodBeat.o(45205);
    }

    @Override
    public void showActionSuccess(String bikeNo) {
        AppMethodBeat.i(45203);
        refreshWriteTagResultView();
        // The alert takes the success text as its title and the bike-number label plus bikeNo as
        // its message.
        showAlert("write tag success", ResourceUtils.getString(R.string.nfc_write_tag_success), ResourceUtils.getString(R.string.item_bike_no) + bikeNo, "", ResourceUtils.getString(R.string.i_got_it), null, () -> {
            AppMethodBeat.i(45210);
            // This is the only place this screen reports RESULT_OK to its caller.
            setResult(RESULT_OK);
            finish();
            AppMethodBeat.o(45210);
        });
        AppMethodBeat.o(45203);
    }

    private void refreshWriteTagResultView() {
        AppMethodBeat.i(45206);
        mMsgTextView.setVisibility(View.GONE);
        // The animation is stopped before it is hidden, so it does not keep running while
        // invisible.
        mProgressAnimationView.stop();
        mProgressAnimationView.setVisibility(View.GONE);
        AppMethodBeat.o(45206);
    }

    @Override
    protected WriteTagPresenter createPresenter() {
        AppMethodBeat.i(45207);
        // The activity is passed for both constructor arguments.
        WriteTagPresenter writeTagPresenter = new WriteTagPresenter<>(this, this);
        AppMethodBeat.o(45207);
        return writeTagPresenter;
    }
}
