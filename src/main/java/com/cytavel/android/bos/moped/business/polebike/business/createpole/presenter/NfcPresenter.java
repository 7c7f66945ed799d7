/*
 * Runs an NFC screen that passes a pile's secret key and pile numbers out over EventBus and shows
 * progress from status events coming back. onCreate registers on the default bus and fills the
 * fixed texts, and onDestroy unregisters. Each onResume checks the device NFC adapter. When NFC is
 * on and the OS is KitKat or newer, it posts an NFCSecretEvent built from the launching intent's
 * extras. bindSuccess maps each NFCOutEvent status code to a view state plus message. The
 * protected tip getters can be overridden to change the wording.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.NFCOutEvent;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.NFCSecretEvent;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleResultContract;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NfcPresenter extends BaseLoginPresenter implements PoleResultContract {
    private PoleResultContract.PoleResultView view;

    public NfcPresenter(Context context, PoleResultContract.PoleResultView poleResultView) {
        super(context, poleResultView);
        this.view = poleResultView;
    }

    /**
     * Delivered on the main thread because it updates views. Codes 200 to 203 each set one view
     * state and its message; any other status leaves the screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(NFCOutEvent event) {
        AppMethodBeat.i(45273);
        switch (event.getStatus()) {
            case 200:
                view.showConnecting();
                view.setMessageTv(getInputtingTip());
                break;
            case 201:
                view.showActionSuccess();
                view.setMessageTv(getSuccessTip());
                break;
            case 202:
                view.showActionFailed();
                view.setMessageTv(getFailedTip());
                break;
            case 203:
                view.showNotDetected();
                view.setMessageTv(getClosePileTip());
                break;
            default:
                break;


        }
        AppMethodBeat.o(45273);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45272);
        super.onCreate();
        // Registered here and released in onDestroy, so status events reach this presenter for the
        // whole life of the screen, including those that follow the event posted in onResume.
        EventBus.getDefault().register(this);
        view.setBottomText(getBottomTip());
        view.setTitle(getTitleTip());
        view.setSubTitle(getSubTitleTip());
        AppMethodBeat.o(45272);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(45274);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(45274);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(45275);
        super.onResume();
        // getDefaultAdapter returns null on devices without NFC, and the check below treats that
        // the same as NFC being switched off.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);

        if (adapter != null && adapter.isEnabled()) {
            // Below KitKat only a tip is shown and no secret event is posted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                view.showTip(getNfcUnsupportedTip());
            } else {
                view.hideTip();
                view.showNotDetected();
                // Runs on every resume, so coming back to the screen posts the secret event again
                // and resets the view to the not-detected state.
                postSecretEvent();
            }
        } else {
            view.showTip(getNfcDisabledTip());
        }
        AppMethodBeat.o(45275);
    }

    private void postSecretEvent() {
        AppMethodBeat.i(45276);
        // Extras are read fresh from the intent on each call; a missing extra reaches the event as
        // null.
        String secretKey = view.getIntent().getStringExtra("secret_key");
        String mainPileNo = view.getIntent().getStringExtra("pole_sno");
        String subPileNo = view.getIntent().getStringExtra("child_pole_no");

        // Constructor order is key, child pile number, then main pile number, which differs from
        // the order the extras are read above.
        EventBus.getDefault().post(new NFCSecretEvent(secretKey,subPileNo,mainPileNo));

        view.setMessageTv(getClosePileTip());
        AppMethodBeat.o(45276);
    }

    protected String getBottomTip() {
        AppMethodBeat.i(45277);
        String string = getString(R.string.nfc_card_bottom_tip);
        AppMethodBeat.o(45277);
        return string;
    }

    protected String getClosePileTip() {
        AppMethodBeat.i(45278);
        String string = getString(R.string.please_close_pile);
        AppMethodBeat.o(45278);
        return string;
    }

    protected String getSuccessTip() {
        AppMethodBeat.i(45279);
        String string = getString(R.string.input_success);
        AppMethodBeat.o(45279);
        return string;
    }

    protected String getFailedTip() {
        AppMethodBeat.i(45280);
        String string = getString(R.string.input_failed);
        AppMethodBeat.o(45280);
        return string;
    }

    private String getNfcUnsupportedTip() {
        AppMethodBeat.i(45281);
        String string = getString(R.string.only_kit_version_support_nfc);
        AppMethodBeat.o(45281);
        return string;
    }

    private String getNfcDisabledTip() {
        AppMethodBeat.i(45282);
        String string = getString(R.string.please_open_nfc_first);
        AppMethodBeat.o(45282);
        return string;
    }

    protected String getInputtingTip() {
        AppMethodBeat.i(45283);
        String string = getString(R.string.inputing);
        AppMethodBeat.o(45283);
        return string;
    }

    protected String getTitleTip() {
        AppMethodBeat.i(45284);
        String string = getString(R.string.input_sno);
        AppMethodBeat.o(45284);
        return string;
    }

    protected String getSubTitleTip() {
        AppMethodBeat.i(45285);
        String string = getString(R.string.ebike_please_close_nfc_reader);
        AppMethodBeat.o(45285);
        return string;
    }
}
