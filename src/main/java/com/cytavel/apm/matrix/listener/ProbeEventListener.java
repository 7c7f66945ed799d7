/*
 * Tracks per-request phase timestamps for OkHttp calls that carry a Retrofit Invocation tag.
 * callStart creates a ProbeEventEntity in the shared static callMap, keyed by the Invocation's
 * hashCode. Each later OkHttp callback resolves the same key through getEventEntity and stamps the
 * current time into the matching field. ApmHttpCallListener reads the entity back by request and
 * turns the stamps into durations. callEnd and callFailed give the entry an expiry 10 s ahead, and
 * a background Handler sweeps the map every 60 s to drop expired entries; calls without an
 * Invocation tag are ignored by every callback.
 */
package com.cytavel.apm.matrix.listener;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.cytavel.apm.matrix.bean.ProbeEventEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

/**
 * 在callStart时为当前请求创建ProbeEventEntity并存入callMap（以请求tag中Invocation的hashCode为key），
 * 之后在各个回调中记录对应阶段的时间戳，供ApmHttpCallListener按同一个key取出使用。
 * 请求结束或失败后会设置一个10秒后过期的时间戳，清理线程每1分钟检查一次callMap，
 * 移除已过期的数据。
 *
 */
public class ProbeEventListener extends EventListener {
    private static final String TAG = "apmhttpdev";
    /**
     * Shared by all instances and touched from OkHttp's threads and the cleaner thread at once;
     * ConcurrentHashMap lets the sweep iterate while puts and removes go on without
     * ConcurrentModificationException. Two calls whose Invocation objects hash equal share one
     * slot, and the later callStart replaces the earlier entity.
     */
    private static ConcurrentHashMap<Integer, ProbeEventEntity> callMap = new ConcurrentHashMap<>();

    /**
     * The what value the cleaner handler acts on; messages with any other what are ignored.
     */
    private static final int MSG_DO_CLEAN = 0x00002537;
    /**
     * With DURATION_TO_INVALID, an entry ended at time t is dropped by the first sweep at or after
     * t + 10 s, so it lives between 10 s and about 70 s after the call ends.
     */
    private static final long DURATION_TO_CLEAN = 60000; // 60000 ms
    private static final long DURATION_TO_INVALID = 10000; // 10000 ms

    /**
     * Assigned by the constructor, which starts the thread and builds the sweeping handler on its
     * looper.
     */
    private static HandlerThread handlerThread;
    private static Handler cleaner;

    private ProbeEventListener() {
        AppMethodBeat.i(131237);
        this.handlerThread = new HandlerThread("apm-network-monitor-cleaner-thread");
        handlerThread.start();
        // Runs on the cleaner thread: gathers keys whose invalid time is at or before now, removes
        // them in a second pass, then re-posts itself so the sweep repeats every
        // DURATION_TO_CLEAN.
        cleaner = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                AppMethodBeat.i(131234);
                if (MSG_DO_CLEAN == msg.what) {
                    List<Integer> keyList = new ArrayList<>();
                    long current = System.currentTimeMillis();
                    for (Map.Entry<Integer, ProbeEventEntity> entry : callMap.entrySet()) {
                        if (entry.getValue().getInvalidTime() <= current) {
                            keyList.add(entry.getKey());
                        }
                    }

                    for (Integer key : keyList) {
                        callMap.remove(key);
                    }

                    // Clearing pending sweeps before re-posting keeps at most one sweep queued on
                    // this handler.
                    removeMessages(MSG_DO_CLEAN);
                    sendEmptyMessageDelayed(MSG_DO_CLEAN, DURATION_TO_CLEAN);
                }
                AppMethodBeat.o(131234);
            }
        };
        // The first sweep runs 60 s after construction; later ones are chained from handleMessage.
        cleaner.removeMessages(MSG_DO_CLEAN);
        cleaner.sendEmptyMessageDelayed(MSG_DO_CLEAN, DURATION_TO_CLEAN);
        AppMethodBeat.o(131237);
    }

    /**
     * The only way to get an instance, since the constructor is private; each call starts another
     * cleaner thread.
     */
    public static ProbeEventListener create() {
        AppMethodBeat.i(131235);
        ProbeEventListener listener = new ProbeEventListener();
        AppMethodBeat.o(131235);
        return listener;
    }

    /**
     * Formats each entry as a "call, key: K, value: V" line between braces, using the value's
     * toString.
     */
    private static String printMap(ConcurrentHashMap<Integer, ?> map) {
        AppMethodBeat.i(131236);
        StringBuilder sb = new StringBuilder();
        sb.append("{\n");
        for (Map.Entry<Integer, ?> entry : map.entrySet()) {
            sb.append("call").append(", key: ").append(entry.getKey()).append(", value: ").append(entry.getValue()).append("\n");
        }
        sb.append("\n}");
        String str = sb.toString();
        AppMethodBeat.o(131236);
        return str;
    }

    /**
     * Returns null when callStart never stored the key, or when the entry was swept or removed.
     */
    public static ProbeEventEntity getEventEntity(Integer key) {
        AppMethodBeat.i(131238);
        ProbeEventEntity entity = callMap.get(key);
        AppMethodBeat.o(131238);
        return entity;
    }

    /**
     * Null-safe entry point used by every callback here, resolving through the call's request.
     */
    public static ProbeEventEntity getEventEntity(Call call) {
        AppMethodBeat.i(131239);
        ProbeEventEntity entity = null == call ? null : getEventEntity(call.request());
        AppMethodBeat.o(131239);
        return entity;
    }

    /**
     * Returns null for a null request or one without a Retrofit Invocation tag;
     * ApmHttpCallListener then skips phase timings.
     */
    public static ProbeEventEntity getEventEntity(Request request) {
        AppMethodBeat.i(131240);
        if (null == request) {
            AppMethodBeat.o(131240);
            return null;
        }

        Invocation invocation = request.tag(Invocation.class);
        if (null == invocation) {
            AppMethodBeat.o(131240);
            return null;
        }

        ProbeEventEntity entity = getEventEntity(invocation.hashCode());
        AppMethodBeat.o(131240);
        return entity;
    }

    /**
     * Drops the entry at once instead of waiting for the expiry sweep; a call with no Invocation
     * tag or no stored entry leaves the map unchanged.
     */
    public static void removeCall(Call call) {
        AppMethodBeat.i(131241);
        if (null == call) {
            AppMethodBeat.o(131241);
            return;
        }
        Invocation invocation = call.request().tag(Invocation.class);
        if (null == invocation) {
            AppMethodBeat.o(131241);
            return;
        }

        if (callMap.containsKey(invocation.hashCode())) {
            callMap.remove(invocation.hashCode());
        }
        AppMethodBeat.o(131241);
    }

    /**
     * Stamps completion and starts the grace period; for example, ending at 5000 ms sets an
     * invalid time of 15000 ms, after which the next sweep removes the entry.
     */
    @Override
    public void callEnd(Call call) {
        AppMethodBeat.i(131260);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setCallEnd(System.currentTimeMillis());
            entity.setInvalidTime(System.currentTimeMillis() + DURATION_TO_INVALID);
        }
        AppMethodBeat.o(131260);
    }

    /**
     * Uses the same expiry as callEnd, so failed calls are swept the same way as completed ones.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        AppMethodBeat.i(131261);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setCallFailed(System.currentTimeMillis());

            entity.setInvalidTime(System.currentTimeMillis() + DURATION_TO_INVALID);
        }
        AppMethodBeat.o(131261);
    }

    /**
     * The only place entries are created: an untagged call returns here, so every later callback
     * finds no entity and records nothing. A new entity always replaces any existing one under the
     * same key.
     */
    @Override
    public void callStart(Call call) {
        AppMethodBeat.i(131242);
        Invocation invocation = call.request().tag(Invocation.class);
        if (null == invocation) {
            AppMethodBeat.o(131242);
            return;
        }

        ProbeEventEntity entity = new ProbeEventEntity();
        entity.setCallStart(System.currentTimeMillis());
        callMap.put(invocation.hashCode(), entity);
        AppMethodBeat.o(131242);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        AppMethodBeat.i(131248);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setConnectEnd(System.currentTimeMillis());
        }
        AppMethodBeat.o(131248);
    }

    /**
     * Records the failure time but sets no expiry; expiry comes only from callEnd or callFailed.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        AppMethodBeat.i(131249);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setConnectFailed(System.currentTimeMillis());

        }
        AppMethodBeat.o(131249);
    }

    /**
     * Start point of the connect duration, computed as secureConnectStart minus connectStart; if
     * the callback repeats, the setter is called again with the later time.
     */
    @Override
    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        AppMethodBeat.i(131245);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setConnectStart(System.currentTimeMillis());
        }
        AppMethodBeat.o(131245);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        AppMethodBeat.i(131250);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setConnectAcquired(System.currentTimeMillis());
        }
        AppMethodBeat.o(131250);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        AppMethodBeat.i(131251);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setConnectionReleased(System.currentTimeMillis());
        }
        AppMethodBeat.o(131251);
    }

    /**
     * dnsStart and dnsEnd bound the DNS duration; when OkHttp reuses a pooled connection it fires
     * no DNS events, so these fields stay as the entity left them.
     */
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        AppMethodBeat.i(131244);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setDnsEnd(System.currentTimeMillis());
        }
        AppMethodBeat.o(131244);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        AppMethodBeat.i(131243);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setDnsStart(System.currentTimeMillis());
        }
        AppMethodBeat.o(131243);
    }

    /**
     * Start of the wait measured as responseHeadersStart minus requestBodyEnd; OkHttp fires body
     * events only for requests that have a body.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        AppMethodBeat.i(131255);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setRequestBodyEnd(System.currentTimeMillis());
        }
        AppMethodBeat.o(131255);
    }

    @Override
    public void requestBodyStart(Call call) {
        AppMethodBeat.i(131254);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setRequestBodyStart(System.currentTimeMillis());
        }
        AppMethodBeat.o(131254);
    }

    /**
     * Request header stamps are stored but not used by ApmHttpCallListener's duration math.
     */
    @Override
    public void requestHeadersEnd(Call call, Request request) {
        AppMethodBeat.i(131253);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setRequestHeadersEnd(System.currentTimeMillis());
        }
        AppMethodBeat.o(131253);
    }

    @Override
    public void requestHeadersStart(Call call) {
        AppMethodBeat.i(131252);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setRequestHeadersStart(System.currentTimeMillis());
        }
        AppMethodBeat.o(131252);
    }

    /**
     * End point of the response duration, measured from responseHeadersStart.
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        AppMethodBeat.i(131259);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setResponseBodyEnd(System.currentTimeMillis());
        }
        AppMethodBeat.o(131259);
    }

    @Override
    public void responseBodyStart(Call call) {
        AppMethodBeat.i(131258);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setResponseBodyStart(System.currentTimeMillis());
        }
        AppMethodBeat.o(131258);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        AppMethodBeat.i(131257);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setResponseHeadersEnd(System.currentTimeMillis());
        }
        AppMethodBeat.o(131257);
    }

    /**
     * Shared boundary: it ends the wait time and starts the response time in ApmHttpCallListener.
     */
    @Override
    public void responseHeadersStart(Call call) {
        AppMethodBeat.i(131256);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setResponseHeadersStart(System.currentTimeMillis());
        }
        AppMethodBeat.o(131256);
    }

    /**
     * secureConnectStart and secureConnectEnd bound the TLS duration; plain HTTP connections fire
     * neither.
     */
    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        AppMethodBeat.i(131247);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setSecureConnectEnd(System.currentTimeMillis());
        }
        AppMethodBeat.o(131247);
    }

    @Override
    public void secureConnectStart(Call call) {
        AppMethodBeat.i(131246);
        ProbeEventEntity entity = getEventEntity(call);
        if (null != entity) {
            entity.setSecureConnectStart(System.currentTimeMillis());
        }
        AppMethodBeat.o(131246);
    }
}
