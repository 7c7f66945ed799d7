package com.cytavel.android.bos.moped.hybridge.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The MD5 digests of the hybrid scripts the app ships in its "dist" assets, by file name. A local
 * script is served only when its digest matches; the app ships no such scripts, so there are no
 * entries and every script is loaded from its URL.
 */
public class SourceConfig {
    private static final Map<String, String> MD5 = new HashMap<>();

    public static String getMD5(String fileName) {
        return MD5.get(fileName);
    }
}
