/*
 * Lets library code react to connectivity changes: listener registers a new receiver for the
 * connectivity-change broadcast on the given context, and that receiver calls the supplied
 * interface on each matching intent. Every call registers another receiver, so repeated calls
 * deliver the same change more than once.
 */
package com.talrelia.ckubt.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class NetworkChangeListenUtil {

    public static void listener(@NonNull Context context, @NonNull NetworkChangeListenUtil.ConnectivityChangeListener listener) {
        AppMethodBeat.i(83749);
        // A null context is only logged, and nothing is registered, even though the parameter is
        // annotated NonNull.
        if(context == null) {
            Log.e("UBT", "NetworkChangeListenUtil.listner(Context context... should not pass null context ");
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            NetworkChangeListenUtil.ConnectivityChangeReceiver receiver = new NetworkChangeListenUtil.ConnectivityChangeReceiver(listener);
            // The permission argument limits delivery to broadcasters that hold it, and the null
            // Handler makes onReceive run on the main thread.
            context.registerReceiver(receiver, intentFilter, "com.example.permission.INNER_RECEIVER", (Handler)null);
        }

        AppMethodBeat.o(83749);
    }

    private static class ConnectivityChangeReceiver extends BroadcastReceiver {
        private NetworkChangeListenUtil.ConnectivityChangeListener listener;

        public ConnectivityChangeReceiver(@NonNull NetworkChangeListenUtil.ConnectivityChangeListener listener) {
            this.listener = listener;
        }

        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(83748);
            // Guards on the action so the callback fires only for connectivity changes and ignores
            // any other intent.
            if("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                this.listener.onConnectivityChange();
            }

            AppMethodBeat.o(83748);
        }
    }

    public interface ConnectivityChangeListener {
        void onConnectivityChange();
    }
}
