/*
 * Emulates an NFC card. Android passes incoming command APDUs to processCommandApdu, which reads
 * them as lowercase hex and answers with a hex status string converted back to bytes. An a4
 * command is simply acknowledged, and b0 returns the secret key taken from a sticky
 * NFCSecretEvent. A d6 command whose first data byte is f0 or f1 posts the shared NFCOutEvent on
 * EventBus 100 ms later, with status 202 or 201. The service registers for events in onCreate and
 * unregisters in onDestroy, so the key and card numbers are only held while it exists.
 */
package com.cytavel.android.bos.moped.business.polebike.service;

import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.NFCOutEvent;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.NFCSecretEvent;
import com.syvoro.blelibrary.codec.HexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class PoleBikeHCEService extends HostApduService {

    /**
     * Hex string placed in front of the status word in a b0 reply; it stays null until an
     * NFCSecretEvent arrives.
     */
    private String secretKey;
    /**
     * Created in the constructor, so its runnables run on the looper of the thread that constructs
     * the service.
     */
    private Handler handler;
    /**
     * A single instance is reused for every status post, and its status is overwritten before each
     * post.
     */
    private NFCOutEvent nfcOutEvent;
    /**
     * The digits are lowercase, so the output of bytesToHex compares equal to the lowercase
     * literals in processCommandApdu.
     */
    private static char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    public PoleBikeHCEService() {
        AppMethodBeat.i(45969);
        handler = new Handler();
        AppMethodBeat.o(45969);
    }

    private static String bytesToHex(byte[] bytes) {
        AppMethodBeat.i(45974);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking yields the high nibble as a non-negative int before the shift. For byte
            // 0xD6, masking gives 0xD0, the shift gives 13 and so 'd'; the low nibble 6 gives '6'.
            stringBuilder.append(HEX_CHARS[(bytes[i] & 0xF0) >>> 4]);
            stringBuilder.append(HEX_CHARS[bytes[i] & 0x0F]);
        }
        String result = stringBuilder.toString();
        AppMethodBeat.o(45974);
        return result;
    }

    /**
     * 接收卡密钥及编号
     */
    @Subscribe(sticky = true)
    public void modifyCard(NFCSecretEvent secretEvent) {
        AppMethodBeat.i(45972);
        // Because the subscription is sticky, the last posted NFCSecretEvent arrives as soon as
        // register runs in onCreate. Later events replace both the key and the outgoing event.
        this.secretKey = secretEvent.getKey();
        String sno = secretEvent.getSno();
        String childNo = secretEvent.getChildNo();
        nfcOutEvent = new NFCOutEvent(childNo, sno);
        AppMethodBeat.o(45972);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45970);
        super.onCreate();
        // The empty event is assigned before registering. A sticky NFCSecretEvent delivered during
        // register therefore replaces it, instead of being overwritten by it.
        nfcOutEvent = new NFCOutEvent("", "");
        EventBus.getDefault().register(this);
        AppMethodBeat.o(45970);
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        AppMethodBeat.i(45973);
        String result;
        String apduHex;
        // Hex length is always even, so at least 5 characters means at least 3 bytes, which is
        // enough for the class and instruction checks. Null or shorter input gets 6700.
        if (commandApdu != null && (apduHex = bytesToHex(commandApdu)).length() >= 5) {
            //cla 必须为 00
            if (TextUtils.equals("00", apduHex.substring(0, 2))) {
                //ins 为 a4、b0 或 d6
                if (TextUtils.equals("a4", apduHex.substring(2, 4))) {
                    result = "9000";
                } else if (TextUtils.equals("b0", apduHex.substring(2, 4))) {
                    //返回卡密钥
                    result = (secretKey == null ? "" : secretKey) + "9000";
                } else if (TextUtils.equals("d6", apduHex.substring(2, 4))) {
                    //data 首字节 f0 或 f1，延迟发送对应状态
                    if (apduHex.length() < 12) {
                        // The first data byte comes after the class, instruction, P1, P2 and Lc
                        // bytes, at hex characters 10 and 11. For example, "00d6000001f0" yields
                        // "f0". Anything shorter than 12 characters has no data byte and gets
                        // 6700.
                        result = "6700";
                    } else if (TextUtils.equals("f0", apduHex.substring(10, 12))) {
                        // The status is sent 100 ms later rather than inline, so the 9000 reply
                        // goes back to the reader first. The runnable reads nfcOutEvent only when
                        // it runs, so if a newer NFCSecretEvent arrives in between, that newer
                        // event is the one posted.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppMethodBeat.i(45967);
                                nfcOutEvent.setStatus(202);
                                EventBus.getDefault().post(nfcOutEvent);
                                AppMethodBeat.o(45967);
                            }
                        }, 100);
                        result = "9000";
                    } else if (TextUtils.equals("f1", apduHex.substring(10, 12))) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppMethodBeat.i(45968);
                                nfcOutEvent.setStatus(201);
                                EventBus.getDefault().post(nfcOutEvent);
                                AppMethodBeat.o(45968);
                            }
                        }, 100);
                        result = "9000";
                    } else {
                        //未定义的指令
                        result = "6D00";
                    }
                } else {
                    //未定义的指令
                    result = "6D00";
                }
            } else {
                //未定义的指令
                result = "6E00";
            }
        } else {
            //指令错误
            result = "6700";
        }
        // The whole reply is converted in one piece, including a key prepended for b0; for
        // example, "9000" becomes the bytes 0x90 0x00.
        byte[] resultByte = HexUtils.hexToBytes(result);
        AppMethodBeat.o(45973);
        return resultByte;
    }

    @Override
    public void onDeactivated(int reason) {

    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(45971);
        super.onDestroy();
        // Unregistering stops event delivery to the destroyed service. Status runnables already
        // posted to the handler still run.
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(45971);
    }

}
