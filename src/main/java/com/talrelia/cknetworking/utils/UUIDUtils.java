/*
 * Produces random identifiers as standard 36-character UUID strings.
 */
package com.talrelia.cknetworking.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.UUID;

public class UUIDUtils {
    /**
     * 获取UUID字符串
     */
    public static String getUUID() {
        AppMethodBeat.i(81074);
        // A version 4 random UUID, written as hex groups of 8-4-4-4-12 digits joined by hyphens.
        String uuid = UUID.randomUUID().toString();
        AppMethodBeat.o(81074);
        return uuid;
    }
}
