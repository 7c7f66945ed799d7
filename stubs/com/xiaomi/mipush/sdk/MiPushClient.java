// Plain stand-in for Xiaomi's push client (a push service, not served): it keeps the app's
// registration, topics and aliases on this device; no message ever arrives from a server.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {
    private static final Set<String> TOPICS = new LinkedHashSet<>();
    private static final Set<String> ALIASES = new LinkedHashSet<>();
    private static String sAppId;

    private MiPushClient() {
    }

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        sAppId = appId;
    }

    public static synchronized void subscribe(Context context, String topic, String category) {
        TOPICS.add(topic);
    }

    public static synchronized void unsubscribe(Context context, String topic, String category) {
        TOPICS.remove(topic);
    }

    public static synchronized List<String> getAllTopic(Context context) {
        return new ArrayList<>(TOPICS);
    }

    public static synchronized void setAlias(Context context, String alias, String category) {
        ALIASES.add(alias);
    }

    public static synchronized void unsetAlias(Context context, String alias, String category) {
        ALIASES.remove(alias);
    }

    public static synchronized List<String> getAllAlias(Context context) {
        return new ArrayList<>(ALIASES);
    }
}
