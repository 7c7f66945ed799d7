/*
 * Maps an encoding-protocol type name to its charset name through a fixed table filled once at
 * class load.
 */
package com.talrelia.cknetworking.config;

import java.util.HashMap;
import java.util.Map;

public class EncodeConfig {

    @SuppressWarnings("AlibabaUndefineMagicConstant")
    private static final Map<String, String> encodeConfig = new HashMap<>();

    static {
        encodeConfig.put("com.dalbelio.service.connection.socket.protocol.EncodeProtocol.UTF8", "utf-8");
    }

    public static String convertType(String type) {

        if (encodeConfig.containsKey(type)) {

            return encodeConfig.get(type);
        }

        // Any name not in the table, null included, throws here rather than returning null.
        throw new IllegalArgumentException("unknow type: " + type);
    }

}
