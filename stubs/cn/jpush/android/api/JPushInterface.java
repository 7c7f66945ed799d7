/*
 * Plain stand-in for JPush's client API (cn.jpush.android.api.JPushInterface), which no registry
 * serves; the push service itself can't be had. It keeps the alias and tags the app asks for and
 * reports each request's result to the app's JPushMessageReceiver as accepted.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_RECEIVE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static boolean debugMode;

    private static String alias;

    private static Set<String> tags = new HashSet<>();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        sendResult(context, "alias", sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = newTags == null ? new HashSet<String>() : new HashSet<>(newTags);
        sendResult(context, "tags", sequence);
    }

    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return tags;
    }

    private static void sendResult(Context context, String kind, int sequence) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra("type", kind).putExtra("sequence", sequence);
        context.sendBroadcast(intent);
    }
}
