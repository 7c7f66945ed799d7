/*
 * Drives an NFC scan screen. When the screen resumes with NFC on, it posts the secret key and pole
 * numbers from the launching intent as a sticky EventBus event. It then reacts to NFCOutEvent
 * status updates by switching the view's state and message text. The presenter is registered on
 * the default EventBus in onCreate and unregistered in onDestroy, so bindSuccess only receives
 * events between those two calls. Displayed strings come from small getters, most of them
 * protected, so a subclass can override them to change the wording.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.impl;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract.NfcScanContract;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.NFCOutEvent;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.NFCSecretEvent;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasePoleCreatePresenter extends LoginAwarePresenter implements NfcScanContract
{
    /**
     * The same object handed to the superclass constructor; every intent read and UI update in
     * this presenter goes through it.
     */
    private NfcScanView view;

    public BasePoleCreatePresenter(Context context, NfcScanView view)
    {
        super(context, view);
        this.view = view;
    }

    /**
     * Reads three extras from the view's intent and posts them with postSticky, so a subscriber
     * that registers after this call still receives the latest event. The constructor takes the
     * child pole number before the pole serial number, the reverse of the reading order.
     * Afterwards the message line shows the getPleaseCloseTip text.
     */
    private void postSecretEvent()
    {
        AppMethodBeat.i(106660);
        String secretKey = this.view.getIntent().getStringExtra("secret_key");
        String po = this.view.getIntent().getStringExtra("pole_sno");
        String cPo = this.view.getIntent().getStringExtra("child_pole_no");
        EventBus.getDefault().postSticky(new NFCSecretEvent(secretKey, cPo, po));
        NfcScanView nfcScanView = this.view;
        nfcScanView.setMessageTv(getPleaseCloseTip());
        AppMethodBeat.o(106660);
    }

    protected String getBottomTip()
    {
        AppMethodBeat.i(106661);
        String string = getString(R.string.change_battery_nfc_card_bottom_tip);
        AppMethodBeat.o(106661);
        return string;
    }

    protected String getPleaseCloseTip()
    {
        AppMethodBeat.i(106662);
        String string = getString(R.string.change_battery_please_close_pile);
        AppMethodBeat.o(106662);
        return string;
    }

    /**
     * Runs on the main thread because it touches the view. Each known status sets a view state and
     * a matching message: 200 shows connecting with the inputting text, 201 shows success, 202
     * shows failure, and 203 shows not-detected with the close tip. Any other status is ignored
     * and leaves the screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(NFCOutEvent event)
    {
        AppMethodBeat.i(106657);
        switch (event.getStatus())
        {
            case 200:
                this.view.showConnecting();
                this.view.setMessageTv(getInputtingText());
                break;
            case 201:
                this.view.showActionSuccess();
                this.view.setMessageTv(getInputSuccessText());
                break;
            case 202:
                this.view.showActionFailed();
                this.view.setMessageTv(getInputFailedText());
                break;
            case 203:
                this.view.showNotDetected();
                this.view.setMessageTv(getPleaseCloseTip());
                break;
            default:
                break;
        }
        AppMethodBeat.o(106657);
    }

    protected String getInputSuccessText()
    {
        AppMethodBeat.i(106663);
        String string = getString(R.string.change_battery_input_success);
        AppMethodBeat.o(106663);
        return string;
    }

    protected String getInputFailedText()
    {
        AppMethodBeat.i(106664);
        String string = getString(R.string.change_battery_input_failed);
        AppMethodBeat.o(106664);
        return string;
    }

    private String getNfcOffTip()
    {
        AppMethodBeat.i(106665);
        String string = getString(R.string.change_battery_please_open_nfc_first);
        AppMethodBeat.o(106665);
        return string;
    }

    protected String getInputtingText()
    {
        AppMethodBeat.i(106666);
        String string = getString(R.string.change_battery_inputing);
        AppMethodBeat.o(106666);
        return string;
    }

    protected String getTitleText()
    {
        AppMethodBeat.i(106667);
        String string = getString(R.string.change_battery_input_sno);
        AppMethodBeat.o(106667);
        return string;
    }

    protected String getSubTitleText()
    {
        AppMethodBeat.i(106668);
        String string = getString(R.string.change_battery_please_close_nfc_reader);
        AppMethodBeat.o(106668);
        return string;
    }

    @Override
    public void onCreate()
    {
        AppMethodBeat.i(106656);
        super.onCreate();
        // Paired with the unregister in onDestroy. Without the register, bindSuccess is never
        // called; without the unregister, the bus keeps a reference to this presenter after
        // destruction.
        EventBus.getDefault().register(this);
        this.view.setBottomText(getBottomTip());
        this.view.setTitle(getTitleText());
        this.view.setSubTitle(getSubTitleText());
        AppMethodBeat.o(106656);
    }

    @Override
    public void onDestroy()
    {
        AppMethodBeat.i(106658);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(106658);
    }

    @Override
    public void onResume()
    {
        AppMethodBeat.i(106659);
        super.onResume();
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this.context);
        // getDefaultAdapter returns null on devices without NFC, so missing hardware and NFC
        // switched off both show the same tip and skip posting the secret.
        if (nfcAdapter == null || !nfcAdapter.isEnabled())
        {
            this.view.showTip(getNfcOffTip());
        } else
        {
            this.view.hideTip();
            this.view.showNotDetected();
            // Runs on every resume while NFC is on, so returning to the screen resets the view to
            // not-detected and posts the sticky event again.
            postSecretEvent();
        }
        AppMethodBeat.o(106659);
    }
}
