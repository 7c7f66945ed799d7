/*
 * Exposes network diagnostics as cold RxJava Observables: the public IP lookup, the local address,
 * iperf3 throughput, TCP connect probes, ping, traceroute and DNS resolution. Each factory wraps a
 * blocking or callback-driven tool in Observable.create, runs it on the IO scheduler and delivers
 * results on the Android main thread. The callback-based tools (socket, ping, traceroute) either
 * buffer their output in a StringBuilder or receive it in one piece, then emit a single item in
 * their finished callback and complete. Nothing runs until a subscriber subscribes, and each
 * subscription runs the tool again.
 */
package com.cytavel.nettoolkit;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cytavel.nettoolkit.model.HostInfo;
import com.cytavel.nettoolkit.model.IpInfo;
import com.cytavel.nettoolkit.model.ProbeResult;
import com.cytavel.nettoolkit.parse.IpInfoParser;
import com.cytavel.nettoolkit.tool.DnsResolver;
import com.cytavel.nettoolkit.tool.Iperf3;
import com.netease.LDNetDiagnoService.LDNetPing;
import com.netease.LDNetDiagnoService.LDNetSocket;
import com.netease.LDNetDiagnoService.LDNetTraceRoute;
import com.netease.LDNetDiagnoUtils.LDNetUtil;
import com.netease.a.a_2;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class NetDiagnostics {

    /**
     * Queries a remote IP information service over HTTPS and emits one parsed IpInfo. A non-200
     * status, a response code other than "0", or any caught exception leaves json empty, and the
     * parser is still called with it rather than the stream ending in an error.
     */
    public static Observable<IpInfo> fetchIpInfo() {
        return Observable.create((ObservableOnSubscribe<IpInfo>) emitter -> {
            String json = "";
            InputStream inputStream = null;
            try {
                URL url = new URL("https://ip.service.example/service/getIpInfo");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                // Connecting and each blocking read can wait up to 30 seconds, and this happens on
                // the IO thread.
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                conn.setRequestProperty("User-Agent", "Chrome/75.0.3770.100");
                conn.setRequestProperty("Accept", "application/json");
                conn.setUseCaches(false);

                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    StringBuilder builder = new StringBuilder();
                    while (null != (line = reader.readLine())) {
                        builder.append(line).append("\n");
                    }
                    // The body must be a JSON object with a string "code". Only code "0" makes the
                    // nested "data" object, turned back into text, the input to IpInfoParser.
                    JSONObject object = new JSONObject(builder.toString());
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        json = object.getJSONObject("data").toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the stream on both the success path and the failure
                // path.
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                    }
                }
            }
            emitter.onNext(IpInfoParser.parseIpInfo(json));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> getLocalIp(Context context) {
        // The application context is taken outside the lambda, so the emitter captures app and not
        // the caller's Context.
        Application app = (Application) context.getApplicationContext();
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            boolean isNetConnect = LDNetUtil.isNetworkConnected(app);
            String connectType  = LDNetUtil.getNetWorkType(app);
            String lip = "0.0.0.0";
            if (isNetConnect) {
                if ("WIFI".equals(connectType)) {
                    lip = LDNetUtil.getLocalIpByWifi(app);
                } else {
                    lip = LDNetUtil.getLocalIpBy3G();
                }
            }
            emitter.onNext(lip);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs an iperf3 test against host:port and emits its text output. Empty output becomes an
     * error such as "iperf test server 'srv:5201' failed".
     */
    public static Observable<String> testIperf3(Context context, String host, int port) {
        Application app = (Application) context.getApplicationContext();
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Below API 21 the stream ends with onError at once, and Iperf3 is never called.
            if (Build.VERSION.SDK_INT < 21) {
                emitter.onError(new Throwable("iperf3 only support android api >= 21"));
                return;
            }
            try {
                String result = Iperf3.testHost(app, host, port);
                if (TextUtils.isEmpty(result)) {
                    emitter.onError(new Throwable(String.format("iperf test server '%s:%s' failed", host, port)));
                } else {
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            } catch (Throwable e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resolves host, runs a TCP connect probe against the resolved addresses, and emits the output
     * converted into ProbeResult entries. Output containing "connect to host failed" becomes an
     * error instead.
     */
    public static Observable<List<ProbeResult>> testSocketConnect(final String host) {
        return Observable.create((ObservableOnSubscribe<List<ProbeResult>>) emitter -> {
            // The "remoteInet" entry of getDomainIp's result holds the resolved addresses, and
            // null is treated as a resolution failure.
            InetAddress addrs[] = (InetAddress[]) LDNetUtil.getDomainIp(host).get("remoteInet");
            if (addrs == null) {
                // Exceptions.propagate rethrows the error unchecked, and Observable.create catches
                // it and delivers it to onError.
                throw Exceptions.propagate(new Throwable("parse host's ip failed"));
            }
            List<String> serverips = new ArrayList<String>();
            for (InetAddress addr : addrs) {
                serverips.add(addr.getHostAddress());
            }
            final StringBuilder builder = new StringBuilder();
            // The probe's targets, flag and listener are set as fields on the instance from
            // getInstance, so all of them must be assigned before exec is called.
            final LDNetSocket nsocket = LDNetSocket.getInstance();
            nsocket._remoteInet = addrs;
            nsocket._remoteIpList = serverips;
            nsocket.isCConn = true;
            nsocket.initListener(new LDNetSocket.LDNetSocketListener() {
                // Updates are only buffered here. Nothing is emitted until the finished callback
                // runs.
                public void OnNetSocketUpdated(String pinginfo) {
                    builder.append(pinginfo);
                }

                public void OnNetSocketFinished(String pingResults) {
                    builder.append(pingResults);
                    String content = builder.toString();
                    if (content.contains("connect to host failed")) {
                        emitter.onError(new Throwable(String.format("connect to host '%s' failed", host)));
                    } else {
                        List<String> dataArray = a_2.a(content);
                        // The pieces split out of the accumulated text are converted by
                        // IpInfoParser into the ProbeResult list that is emitted.
                        List<ProbeResult> results = IpInfoParser.parseEntries(dataArray);
                        emitter.onNext(results);
                        emitter.onComplete();
                    }
                }
            });
            nsocket.exec(host);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pings host and emits the result text split into lines. A null or empty result produces an
     * empty list, not an error.
     */
    public static Observable<List<String>> pingHost(final String host) {
        return Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            LDNetPing nping = new LDNetPing(new LDNetPing.LDNetPingListener() {
                public void OnNetPingFinished(String result) {
                    List<String> output = new ArrayList<String>();
                    if (!TextUtils.isEmpty(result)) {
                        String[] outputs = result.split("\n");
                        // Arrays.asList returns a fixed-size list backed by the split array, so
                        // subscribers cannot add or remove entries.
                        output = Arrays.asList(outputs);
                    }
                    emitter.onNext(output);
                    emitter.onComplete();
                }
            }, 4);
            nping.exec(host, false);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs a traceroute to host, buffers every hop update, and on finish emits one normalized
     * string per line.
     */
    public static Observable<List<String>> traceRoute(final String host) {
        return Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            final StringBuilder builder = new StringBuilder();
            LDNetTraceRoute traceroute = LDNetTraceRoute.getInstance();
            traceroute.isCTrace = true;
            traceroute.initListenter(new LDNetTraceRoute.LDNetTraceRouteListener() {

                public void OnNetTraceUpdated(String traceLog) {
                    if (traceLog.contains("***")) {
                        builder.append(traceLog);
                        traceLog = "";
                        builder.append(traceLog);
                    } else {
                        builder.append(traceLog);
                    }
                }

                public void OnNetTraceFinished() {
                    String content = builder.toString();
                    // A trailing newline leaves no empty last element, because String.split
                    // without a limit drops trailing empty strings.
                    String[] results = content.split("\n");
                    int len = results.length;
                    for(int i=0;i<len;i++) {
                        // Each line is trimmed, the spaces after its first colon are removed, and
                        // remaining runs of spaces become exactly two. For example, " 1:   gw
                        // 2ms" becomes "1:gw   2ms" and then "1:gw  2ms".
                        results[i] = results[i].trim().replaceFirst(": +", ":")
                        .replaceAll(" +", "  ");
                    }
                    emitter.onNext(Arrays.asList(results));
                    emitter.onComplete();
                }
            });
            traceroute.startTraceRoute(host);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resolves host through DnsResolver on the IO thread and emits the resulting HostInfo list as
     * one item.
     */
    public static Observable<List<HostInfo>> fetchNetInfos(final String host) {
        return Observable.create((ObservableOnSubscribe<List<HostInfo>>) emitter -> {
            emitter.onNext(DnsResolver.resolveHost(host));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static final String[] blankValues = new String[] {
        "", "", "", "", "", "",
    };

}
