package com.cytavel.android.bos.moped.business.batterylock.history;

import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Parcelable;

import com.cytavel.android.bos.moped.business.batterylock.contract.OpenBatteryLockContract;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The battery lock's NFC session: waits for the lock's tag (the activity hands each NFC intent
 * on), reads the code the tag carries (its NDEF text, else its id) and shows it. Subclasses act on
 * the code read.
 */
public class NfcTagSession extends BaseLoginPresenter {

    protected final OpenBatteryLockContract.OpenBatteryLockView view;

    public NfcTagSession(Context context, OpenBatteryLockContract.OpenBatteryLockView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        view.setTitle(getString(R.string.nfc_battery_unlock));
        view.supportNfc(adapter != null);
        if (adapter == null) {
            view.setTopMessage(getString(R.string.nfc_nohave_nfc));
        } else if (!adapter.isEnabled()) {
            view.setTopMessage(getString(R.string.please_open_nfc_first));
        } else {
            view.setTopMessage(getString(R.string.nfc_near_tag));
        }
        view.setBottomText(getString(R.string.nfc_card_bottom_tip));
        view.setMessageTv(getString(R.string.nfc_unchecked_tag));
        view.showNotDetected();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String code = readCode(intent);
        if (code == null) {
            return;
        }
        view.showConnecting();
        view.setMessageTv(getString(R.string.nfc_not_move_phone));
        onTagRead(code);
    }

    /** What the session does with the code read: shows it. */
    protected void onTagRead(String code) {
        view.setTopMessage(code);
        view.setMessageTv(getString(R.string.ebike_input_nfc_success));
        view.showActionSuccess();
    }

    /** The tag's NDEF text (the first record's payload past its language code), else its id in hex; null without a tag. */
    public static String readCode(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages != null && messages.length > 0 && messages[0] instanceof NdefMessage) {
            NdefRecord[] records = ((NdefMessage) messages[0]).getRecords();
            if (records.length > 0 && records[0].getPayload().length > 0) {
                byte[] payload = records[0].getPayload();
                int languageLength = payload[0] & 0x3F;
                if (languageLength + 1 < payload.length) {
                    return new String(Arrays.copyOfRange(payload, languageLength + 1, payload.length), StandardCharsets.UTF_8);
                }
            }
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        byte[] id = tag != null ? tag.getId() : intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        if (id == null || id.length == 0) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : id) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
