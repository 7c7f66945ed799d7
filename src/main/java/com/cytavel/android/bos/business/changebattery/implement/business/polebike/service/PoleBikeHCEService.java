/*
 * Emulates an NFC card through Android host card emulation. It answers reader APDUs using the key
 * last delivered on the EventBus and reports write commands back as NFCOutEvent posts. modifyCard
 * receives a sticky NFCSecretEvent when the service registers in onCreate, storing the key and
 * building the outgoing event. processCommandApdu hex-encodes each command and picks a reply from
 * its class and instruction bytes; for the two recognised write values it posts the shared event
 * with a status after a short delay. Registration lasts from onCreate until onDestroy.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.service;

import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.NFCOutEvent;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.NFCSecretEvent;
import com.syvoro.blelibrary.codec.HexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class PoleBikeHCEService extends HostApduService {
    /**
     * The digits are lower case, so every comparison in processCommandApdu uses lower-case hex
     * such as a4.
     */
    private static char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    private String key;


    private NFCOutEvent outEvent;

    private Handler handler;

    /**
     * The Handler binds to the looper of the thread that constructs the service, and the delayed
     * posts run there.
     */
    public PoleBikeHCEService() {
        AppMethodBeat.i(107021);
        handler = new Handler();
        AppMethodBeat.o(107021);
    }

    /**
     * Each byte becomes two characters. Example: 0xA4 is -92 as a signed byte; & 255 gives 164;
     * 164 >>> 4 is 10 ('a') and 164 & 15 is 4, giving a4.
     */
    private static String bytesToHex(byte[] bytes) {
        AppMethodBeat.i(107026);
        StringBuilder hex = new StringBuilder();
        for (int idx = 0; idx < bytes.length; ++idx) {
            int b = bytes[idx] & 255;
            hex.append(HEX_CHARS[b >>> 4]);
            hex.append(HEX_CHARS[b & 15]);
        }
        String str = hex.toString();
        AppMethodBeat.o(107026);
        return str;
    }

    /**
     * Because the subscription is sticky, the latest NFCSecretEvent posted before registration is
     * delivered as soon as onCreate registers. The key can therefore be set before any reader
     * connects.
     */
    @Subscribe(sticky = true)
    public void modifyCard(NFCSecretEvent event) {
        AppMethodBeat.i(107024);
        this.key = event.getKey();
        String oldKey = event.getSno();
        String newKey = event.getChildNo();
        outEvent = new NFCOutEvent(newKey, oldKey);
        AppMethodBeat.o(107024);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(107022);
        super.onCreate();
        // Gives outEvent a non-null value, so a write command that arrives before any
        // NFCSecretEvent still has an event to post.
        outEvent = new NFCOutEvent("", "");
        EventBus.getDefault().register(this);
        AppMethodBeat.o(107022);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(107023);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(107023);
    }

    @Override
    public byte[] processCommandApdu(byte[] bytes, Bundle bundle) {
        String msg;
        AppMethodBeat.i(107025);
        String command;
        // Hex length is always even, so at least 5 characters means at least 3 bytes; a null or
        // shorter command gets 6700. Characters 0–1 hold the class byte and 2–3 the instruction
        // byte, matched against the ISO 7816 SELECT (a4), READ BINARY (b0) and UPDATE BINARY (d6)
        // codes.
        if (bytes != null && (command = bytesToHex(bytes)).length() >= 5) {
            if (!TextUtils.equals("00", command.substring(0, 2))) {
                msg = "6E00";
            } else if (TextUtils.equals("a4", command.substring(2, 4))) {
                msg = "9000";
            } else if (TextUtils.equals("b0", command.substring(2, 4))) {
                // The key text is placed before the status word and the whole string is
                // hex-decoded, so the key must already consist of hex digits. A null key answers
                // with the status word alone.
                msg = (key == null ? "" : key) + "9000";
            } else if (TextUtils.equals("d6", command.substring(2, 4))) {
                // Characters 10–11 are the sixth byte, the first data byte after CLA, INS, P1, P2
                // and Lc. A command under 6 bytes is rejected here before the substring call could
                // fail.
                if (command.length() < 12) {
                    msg = "6700";
                } else if (TextUtils.equals("f0", command.substring(10, 12))) {

                    // The event is posted 100 ms later on the handler, after this method has
                    // already returned 9000 to the reader. f0 sets status 202 and f1 sets 201,
                    // both on the same shared outEvent instance.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(107019);
                            outEvent.setStatus(202);
                            EventBus.getDefault().post(outEvent);
                            AppMethodBeat.o(107019);
                        }
                    }, 100);
                    msg = "9000";
                } else if (TextUtils.equals("f1", command.substring(10, 12))) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(107020);
                            outEvent.setStatus(201);
                            EventBus.getDefault().post(outEvent);
                            AppMethodBeat.o(107020);
                        }
                    }, 100);
                    msg = "9000";
                } else {
                    msg = "6D00";
                }
            } else {
                msg = "6D00";
            }
        } else {
            msg = "6700";
        }
        byte[] bytes2 = HexUtils.hexToBytes(msg);
        AppMethodBeat.o(107025);
        return bytes2;
    }

    @Override
    public void onDeactivated(int i) {
    }
}
