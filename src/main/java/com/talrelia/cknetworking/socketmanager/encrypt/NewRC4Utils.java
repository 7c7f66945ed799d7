/*
 * Implements the RC4 keystream over Java chars, plus one layered decode path. encrypt builds the
 * 256-entry state from the key, then XORs each text char with one keystream value. Because XOR
 * undoes itself, decryptFromBase64 reuses encrypt between its two base64 decodes.
 */
package com.talrelia.cknetworking.socketmanager.encrypt;

import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewRC4Utils {

    public static String decryptFromBase64(String key, String txtBase64) {
        AppMethodBeat.i(80900);
        String txt = new String(Base64.decode(txtBase64, Base64.NO_PADDING));
        // This reverses NewRC4Encryptor.encrypt: the outer decode yields keystream output, encrypt
        // restores the inner base64 text, and the final decode yields the plaintext.
        String decrypted = new String(Base64.decode(encrypt(key, txt), Base64.DEFAULT));
        AppMethodBeat.o(80900);
        return decrypted;
    }

    /**
     * RC4 over the chars of the text; the same call encrypts and decrypts.
     *
     * @param key key string
     * @param txt non-base64 text
     */
    public static String encrypt(String key, String txt) {
        AppMethodBeat.i(80901);
        int[] s = new int[256];
        StringBuffer sb = new StringBuffer();
        int j = 0, x;
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0; i < 256; i++) {
            // Key scheduling mixes the key chars into the permutation; an empty key throws
            // ArithmeticException from i % 0. Example: key "ab" at i=0 gives j=(0+0+97)%256=97, so
            // s[0] and s[97] swap.
            j = (j + s[i] + key.charAt(i % key.length())) % 256;
            x = s[i];
            s[i] = s[j];
            s[j] = x;
        }
        int i = 0;
        j = 0;
        for (int y = 0; y < txt.length(); y++) {
            i = (i + 1) % 256;
            j = (j + s[i]) % 256;
            x = s[i];
            s[i] = s[j];
            s[j] = x;

            // The keystream value is 0–255, so XOR changes only the low byte and the result stays
            // within 0–0xFFFF. Each input char therefore yields exactly one output char, and the
            // output length equals the input length.
            sb.append(fromCharCode(txt.charAt(y) ^ s[(s[i] + s[j]) % 256]));
        }
        String result = sb.toString();
        AppMethodBeat.o(80901);
        return result;
    }

    private static String fromCharCode(int yInt) {
        AppMethodBeat.i(80902);
        String result = new String(Character.toChars(yInt));
        AppMethodBeat.o(80902);
        return result;
    }
}
