/*
 * Wraps NewRC4Utils as an IEncryptor holding one token and key. Outgoing text is base64-encoded,
 * run through the keystream, base64-encoded again, and packed into a JSON object beside the token.
 * Incoming text is unwrapped through NewRC4Utils.decryptFromBase64 using only the key.
 */
package com.talrelia.cknetworking.socketmanager.encrypt;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.talrelia.cknetworking.utils.JsonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class NewRC4Encryptor implements IEncryptor {

    private String token;
    private String key;

    public NewRC4Encryptor(@NonNull String token, @NonNull String key) {
        this.token = token;
        this.key = key;
    }

    @Override
    public String decrypt(String text) {
        AppMethodBeat.i(80899);
        String decrypted = NewRC4Utils.decryptFromBase64(key, text);
        AppMethodBeat.o(80899);
        return decrypted;
    }

    @Override
    public String encrypt(String text) {
        AppMethodBeat.i(80898);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The keystream runs over the base64 text rather than the raw bytes, and its output is
        // base64-encoded again, so "data" is double-encoded; decryptFromBase64 peels the same
        // layers in reverse order.
        String txtBase64 = Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
        String encryptStr = NewRC4Utils.encrypt(key, txtBase64);
        String encryptBase64 = Base64.encodeToString(encryptStr.getBytes(), Base64.DEFAULT);
        map.put("data", encryptBase64);
        // The token is placed in the JSON as given, unencrypted, next to the encrypted data.
        String encryptJson = JsonUtils.toJson(map);
        AppMethodBeat.o(80898);
        return encryptJson;
    }
}
