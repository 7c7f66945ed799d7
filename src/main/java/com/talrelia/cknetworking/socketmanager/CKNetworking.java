/*
 * Holds one process-wide controller that wires the TCP channel, the NetClient and the shared
 * ConnectionInfo together. init must run first and only its first call has effect; it creates the
 * channel manager and notify proxy and configures the client. start and restart each spawn a
 * thread that checks a host is set and ConnectionInfo is ready. They then register the notify
 * proxy under key "0003" and open or restart the channel. A failed check falls through to
 * closeTcp, which also runs for stop and undoes user info, encryptor and channel state.
 */
package com.talrelia.cknetworking.socketmanager;

import android.content.Context;

import com.talrelia.cknetworking.data.ConnectionInfo;
import com.talrelia.cknetworking.data.HostAddress;
import com.talrelia.cknetworking.executor.GTaskScheduleThread;
import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.socketmanager.encrypt.DefaultEncryptorFactory;
import com.talrelia.cknetworking.socketmanager.encrypt.IEncryptorFactory;
import com.talrelia.cknetworking.tcp.ApiTcpClient;
import com.talrelia.cknetworking.tcp.channel.SocketChannelManager;

import okhttp3.OkHttpClient;

/**
 * 控制 socket 网络连接
 */
public final class CKNetworking {

    /**
     * Holds the names used for TCP notifications: a receiver permission, a broadcast action, and
     * extra keys for code, user ID, body and timestamp.
     */
    public static final class Notify {

        public static final String PERMISSION_TCP_RECEIVER = "com.talrelia.cknetworking.permission.tcpreceiver";

        public static final String ACTION_TCP_NOTIFY = "com.talrelia.cksocketkit.socketmanager.action_tcp_notify";

        public static final String EXTRA_NOTIFY_CODE = "com.talrelia.cksocketkit.socketmanager.notifyCode";

        public static final String EXTRA_NOTIFY_USER_ID = "com.talrelia.cksocketkit.socketmanager.userId";

        public static final String EXTRA_NOTIFY_BODY = "com.talrelia.cksocketkit.socketmanager.notifyBody";

        public static final String EXTRA_NOTIFY_TIMESTAMP = "com.talrelia.cksocketkit.socketmanager.timestamp";


    }

    private static final String TAG = "CKNetworking";

    /**
     * Created eagerly; the private constructor leaves this as the only instance.
     */
    private static final CKNetworking instance = new CKNetworking();

    /**
     * Written by init and read on the worker threads started by start, restart and stop; volatile
     * makes the write visible to those threads.
     */
    private volatile SocketChannelManager socketChannelManager;

    private HostAddress tcpHostAddress;

    private NetClient client;

    private NotifyDispatchProxy notifyDispatchProxy;

    /**
     * Guards init so that later calls return without doing anything.
     */
    private boolean isInit = false;

    private boolean isRelease = true;

    /**
     * init reads this and secretUrl when building the OkHttp client, so enableDynamicCrypto only
     * matters if called before init.
     */
    private boolean isDynamicCrypto = false;

    private String secretUrl = "";

    private IEncryptorFactory encryptorFactory = new DefaultEncryptorFactory();

    private CKNetworking() {
    }

    /**
     * Both failures throw IllegalStateException, which startTcp and restartTcp catch and turn into
     * a full closeTcp.
     */
    private void checkEnvironmentValid() throws IllegalStateException {
        if (tcpHostAddress == null || tcpHostAddress.isEmpty()) {
            throw new IllegalStateException("set ip address first before use tcp service!");
        }
        if (!ConnectionInfo.getInstance().isReady()) {
            throw new IllegalStateException("connection info is not ready!");
        }
    }

    public static NetClient client() {
        return getInstance().getClient();
    }

    /**
     * Stops the scheduler, detaches the notify listener, clears stored user info and drops the
     * client encryptor before closing the channel. It relies on init having created
     * socketChannelManager.
     */
    private void closeTcp() {
        GTaskScheduleThread.getInstance().stop();
        Logger.d(TAG, "stop socket service");
        socketChannelManager.removeDataReceiveListenersByKey("0003");
        ConnectionInfo.getInstance().clearUserInfo();
        getClient().setEncryptor(null);
        socketChannelManager.close();
    }

    public static CKNetworking getInstance() {
        return instance;
    }

    /**
     * Follows the same steps as startTcp but ends with restart instead of open.
     */
    private void restartTcp() {
        Logger.d(TAG, "restart socket service");
        try {
            checkEnvironmentValid();
            socketChannelManager.setHostAddress(tcpHostAddress);
            // Removing before adding keeps repeated start or restart calls from registering the
            // proxy twice under "0003".
            socketChannelManager.removeDataReceiveListenersByKey("0003");
            socketChannelManager.addDataReceiveListener("0003", notifyDispatchProxy);
            socketChannelManager.restart();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            closeTcp();
        }
    }

    private void startTcp() {
        Logger.d(TAG, "start socket service");
        try {
            checkEnvironmentValid();
            socketChannelManager.setHostAddress(tcpHostAddress);
            socketChannelManager.removeDataReceiveListenersByKey("0003");
            socketChannelManager.addDataReceiveListener("0003", notifyDispatchProxy);
            socketChannelManager.open();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            closeTcp();
        }
    }

    /**
     * Replaces the current client. If this runs after init, the TCP client, tag, system code and
     * crypto setup that init applied to the old client are not present on the new one.
     */
    public void buildClient(OkHttpClient okHttpClient) {
        this.client = new NetClient(okHttpClient);
    }

    public void enableDynamicCrypto(boolean isDynamicCrypto, String secretUrl) {
        this.isDynamicCrypto = isDynamicCrypto;
        this.secretUrl = secretUrl;
    }

    public void enableLog(boolean enable) {
        Logger.setLogEnable(enable);
    }

    /**
     * Falls back to a default NetClient when buildClient was never called; init relies on this.
     */
    public NetClient getClient() {
        if (client == null) {
            client = new NetClient();
        }
        return client;
    }

    /**
     * Package-private accessor for the same field as getSocketChannelManager.
     */
    SocketChannelManager getSocketChannel() {
        return socketChannelManager;
    }

    public SocketChannelManager getSocketChannelManager() {
        return socketChannelManager;
    }

    /**
     * The shorter overloads fill in defaults: isRelease false, then channelId and notifyTag null.
     */
    public void init(Context context, String systemCode, String sourceId, int clientVersion) {
        init(context, systemCode, sourceId, clientVersion, false);
    }

    public void init(Context context, String systemCode, String sourceId, int clientVersion, boolean isRelease) {
        init(context, systemCode, sourceId, clientVersion, isRelease, null);
    }

    public void init(Context context, String systemCode, String sourceId, int clientVersion, boolean isRelease, String channelId) {
        init(context, systemCode, sourceId, clientVersion, isRelease, channelId, null);
    }

    public void init(Context context, String systemCode, String sourceId, int clientVersion, boolean isRelease, String channelId, String notifyTag) {
        // Any later call, even with different arguments, is ignored.
        if (isInit) {
            return;
        }
        setRelease(isRelease);
        // The application context is passed on so the long-lived singleton and its helpers hold no
        // shorter-lived context.
        notifyDispatchProxy = new NotifyDispatchProxy(context.getApplicationContext(), notifyTag);
        ConnectionInfo.getInstance().setSystemCode(systemCode);
        ConnectionInfo.getInstance().setSourceId(sourceId);
        ConnectionInfo.getInstance().setClientVersion(clientVersion);
        socketChannelManager = new SocketChannelManager(context.getApplicationContext());
        // The TCP API client shares the channel manager created just above, so API calls and
        // notifications use one connection.
        getClient().setApiTcpClient(new ApiTcpClient(socketChannelManager));
        getClient().set__sysTag(channelId);
        getClient().setSystemCode(systemCode);
        getClient().buildOkHttpClientWithCrypto(context, isDynamicCrypto, secretUrl);
        isInit = true;
    }

    public void initClient(String clientId) {
        ConnectionInfo.getInstance().setClientId(clientId);
    }

    public boolean isRelease() {
        return isRelease;
    }

    /**
     * Returns true before any setTcpHost, because the new address is compared against null.
     */
    public boolean isTcpAddressChange(String host, int port) {
        HostAddress newAddress = new HostAddress(host, port);
        return !newAddress.equals(tcpHostAddress);
    }

    /**
     * Each call starts a new thread, so the caller never waits on channel setup.
     */
    public void restart(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                restartTcp();
            }
        }).start();
    }

    public void setAppVersion(String appVersion) {
        getClient().setVersion(appVersion);
    }

    public void setRelease(boolean release) {
        isRelease = release;
    }

    /**
     * Takes effect on the next start or restart, which copy it into the channel manager.
     */
    public void setTcpHost(String host, int port) {
        tcpHostAddress = new HostAddress(host, port);
    }

    /**
     * The factory builds the encryptor from the token and secret key; closeTcp later sets the
     * client encryptor back to null.
     */
    public void setUserInfo(String accessToken, String userId, String secretKey) {
        ConnectionInfo.getInstance().setAccessToken(accessToken);
        ConnectionInfo.getInstance().setUserId(userId);
        getClient().setEncryptor(encryptorFactory.createEncryptor(accessToken, secretKey));
    }

    public void start(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                startTcp();
            }
        }).start();
    }

    /**
     * Tear-down also runs on a new thread, so stop returns at once.
     */
    public void stop(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                closeTcp();
            }
        }).start();
    }
}
