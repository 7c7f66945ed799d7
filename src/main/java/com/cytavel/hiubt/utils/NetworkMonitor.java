/*
 * Holds the device's local and public IP addresses in static fields for other code to read.
 * register subscribes a receiver to connectivity broadcasts and refreshes right away. Each refresh
 * is skipped while NetworkUtils reports no connection; otherwise it starts two NetDiagnostics
 * lookups that write the fields when they complete. Both getters return null until their first
 * lookup succeeds.
 */
package com.cytavel.hiubt.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.cytavel.nettoolkit.NetDiagnostics;
import com.cytavel.nettoolkit.model.IpInfo;

import io.reactivex.functions.Consumer;

public class NetworkMonitor {

    private static String publicIp;
    private static String networkAddress;

    public static String getNetworkAddress() {
        return networkAddress;
    }


    /**
     * Receives every broadcast matching the registered filter; the action check keeps any other
     * intent from triggering a refresh.
     */
    private static class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                refreshNetworkInfo(context);
            }
        }
    }

    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // A new receiver is registered on each call and none is unregistered here, so each call
        // adds another refresh per connectivity change; the direct refresh fills the fields
        // without waiting for a broadcast.
        context.registerReceiver(new ConnectivityReceiver(), intentFilter);
        refreshNetworkInfo(context);
    }

    public static String getPublicIp() {
        return publicIp;
    }

    @SuppressLint("CheckResult")
    private static void refreshNetworkInfo(Context context) {
        // 无网络时不刷新
        if (NetworkUtils.getNetworkType2(context) == 0) {
            return;
        }
        // Both lookups are asynchronous and their errors are ignored, so the previous values stay
        // in place. networkAddress is filled from getLocalIp, and publicIp from fetchIpInfo.
        NetDiagnostics.getLocalIp(context)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String ip) throws Exception {
                        networkAddress = ip;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        NetDiagnostics.fetchIpInfo()
                .subscribe(new Consumer<IpInfo>() {
                    @Override
                    public void accept(IpInfo ipInfo) throws Exception {
                        publicIp = ipInfo.getIp();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
