/*
 * Runs a TCP channel on top of one SocketConnection, with registration, heartbeat and data pumping
 * layered over it and every step keyed by plain state strings. open() wires listeners, the
 * connectivity receiver and the screen-on daemon task, then connects or marks the channel
 * suspended. Connection callbacks drive the rest: connected starts receiving and posts
 * registration, and register success resumes sending, starts the heartbeat and sets
 * "channel_running". Socket errors, heartbeat or register failure and a regained network all go
 * through retryConnectSocket, which pauses data and queues a reconnect on a private HandlerThread.
 * setHostAddress must precede open(); close() is the terminal teardown.
 */
package com.talrelia.cknetworking.tcp.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;

import com.talrelia.cknetworking.daemon.DaemonTask;
import com.talrelia.cknetworking.data.HostAddress;
import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.tcp.heartbeat.HeartBeatAdapter;
import com.talrelia.cknetworking.tcp.heartbeat.HeartbeatManager;
import com.talrelia.cknetworking.tcp.register.ChannelRegister;
import com.talrelia.cknetworking.tcp.register.RegisterAdapter;
import com.talrelia.cknetworking.utils.AsyncDispatcher;
import com.talrelia.cknetworking.utils.NetworkUtil;
import com.talrelia.cknetworking.utils.Preconditions;
import com.talrelia.cknetworking.utils.WakeLockHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SocketChannelManager implements ConnectionStateListener, ISocketChannel,
        HeartbeatManager.HeartBeatFailedListener, ChannelRegister.RegisterFinishListener {
    private static final String TAG = "SocketChannelManager";
    private final Context context;
    /**
     * Iterating a synchronizedList is not atomic, so changeState and the add/remove methods lock
     * on this list themselves.
     */
    private final List<ChannelStateListener> channelStateListeners = Collections.synchronizedList(new ArrayList<>());
    //channel state
    private String channelState = "channel_manager_close";
    private ChannelRegister channelRegister;
    private ChannelDataHandleProxy channelDataHandleProxy;
    private HeartbeatManager heartbeatManager;
    private SocketConnection connection;
    private boolean networkBroadcastRegister = false;
    private DaemonTask daemonTask;
    private Handler asyncHandler;
    /**
     * Volatile because isOpen() reads it without the lock that open() and closeChannel() hold
     * while writing it.
     */
    private volatile boolean isOpen = false;
    private HostAddress hostAddress;
    /**
     * Backoff state: reset by open, register success, network regain and addRequest; advanced by
     * recordRetry after each reconnect; read by getRetryTime when retryConnectSocket gets -1.
     */
    private ConnectionRetry connectionRetry = new ConnectionRetry();

    private AsyncDispatcher<String, ChannelStateListener> listenersDispatcher
            = new AsyncDispatcher<String, ChannelStateListener>("socket_channel") {
        // A listener's exception is caught and logged here, so it never reaches the dispatcher.
        @Override
        protected void doDispatch(ChannelStateListener listener, String state) {
            try {
                listener.onChannelStateChange(state);
            } catch (Exception e) {
                Logger.d(TAG, "error on channel state change!", e);
            }
        }
    };

    /**
     * CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state at
     * once; this flag drops that first delivery and is set again on every registration.
     */
    private boolean firstRegister = true;
    /**
     * The single pending retry; each new retry removes it before posting its replacement.
     */
    private Runnable connectRetryTask;

    private BroadcastReceiver netReceiver = new BroadcastReceiver() {
        // Edge trigger: with no active network it goes true, and the first broadcast with a
        // network reconnects once and clears it. Lost, regained, regained again gives one retry,
        // not two.
        private boolean firstConnect = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                if (firstRegister) {
                    firstRegister = false;
                } else {
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        if (firstConnect) {
                            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                            Logger.d(TAG, "network change: " + NetworkUtil.getNetWorkTypeString(context) + "  " + wifiMgr.getConnectionInfo().getSSID());
                            //重连
                            connectionRetry.reset();
                            try {
                                // Delay 0 after a backoff reset reconnects at once;
                                // retryConnectSocket itself returns early if the channel is
                                // closed, and exceptions are swallowed to keep the receiver alive.
                                retryConnectSocket(0);
                            } catch (Exception ignore) {
                            }
                            firstConnect = false;
                        }
                    } else {//当前连接无效,下次有效状态第一次做重连操作
                        firstConnect = true;
                    }
                }
            }
        }
    };

    /**
     * Handed to the screen-on daemon task; the state check keeps heartbeats off a socket that is
     * not registered.
     */
    private Runnable sendHeartbeatOnceTask = new Runnable() {
        @Override
        public void run() {
            if ("channel_running".equals(channelState)) {
                heartbeatManager.sendHeartbeatOnce();
                Logger.d(TAG, "send heart daemon");
            }
        }
    };

    /**
     * Register and heartbeat managers get this object as their channel and as their result
     * listener. The connection has no host until open().
     */
    public SocketChannelManager(@NonNull Context context) {
        this.context = Preconditions.checkNotNull(context, "context can not be null!");
        channelDataHandleProxy = new ChannelDataHandleProxy();
        connection = new SocketConnection();
        channelRegister = new ChannelRegister(context, this, new RegisterAdapter());
        channelRegister.setListener(this);
        heartbeatManager = new HeartbeatManager(context, this, new HeartBeatAdapter());
        heartbeatManager.setHeartBeatFailedListener(this);
        daemonTask = new DaemonTask(context, "socket_channel");
    }

    /**
     * The field is written before dispatch, so a listener calling getChannelState sees the new
     * value.
     */
    private void changeState(String state) {
        this.channelState = state;
        Logger.d(TAG, "channel change state" + state);
        synchronized (channelStateListeners) {
            for (ChannelStateListener stateListener : channelStateListeners) {
                listenersDispatcher.dispatch(stateListener, state);
            }
        }
    }

    /**
     * Returns at once unless open. The manager's own connection listener is removed before
     * disconnect, so the disconnect does not re-enter onConnectionStateChange. Setting
     * "channel_close" makes later retryConnectSocket calls return early, and quitting the looper
     * drops any queued retry task.
     */
    private synchronized void closeChannel() {
        Logger.d(TAG, "channel close begin");
        if (!isOpen) {
            return;
        }
        this.channelRegister.stop();
        this.heartbeatManager.stop();
        this.channelDataHandleProxy.stop();
        this.unregisterDaemonTasks();
        this.unRegisterNetworkChangeListener(context);
        this.connection.removeConnectionListener(this);
        this.connection.disconnect();
        this.changeState("channel_close");
        WakeLockHelper.getInstance().releaseAll();
        isOpen = false;
        if (asyncHandler != null) {
            asyncHandler.getLooper().quit();
            asyncHandler = null;
        }
        Logger.d(TAG, "channel close end");
    }

    private void prepareAsyncHandler() {
        // A new thread per call; closeChannel quits the old looper and nulls the handler, so a
        // reopened channel never reuses a dead one.
        HandlerThread handlerThread = new HandlerThread("socket_channel");
        handlerThread.start();
        asyncHandler = new Handler(handlerThread.getLooper());
    }

    private void registerChannel() {
        // The outcome arrives through onRegisterSuccess or onRegisterFailed.
        channelRegister.postRegister(-1);
    }

    private void registerDaemonTasks() {
        Logger.d(TAG, "registerDaemonTasks");
        daemonTask.startScreenOnDaemonTask(sendHeartbeatOnceTask);
    }

    private void registerNetworkChangeListener(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.setPriority(999);
        // The broadcast permission restricts which senders this receiver accepts.
        context.registerReceiver(netReceiver, filter, "com.cytavel.permission.INNER_RECEIVER", null);
        networkBroadcastRegister = true;
        firstRegister = true;
    }

    /**
     * delay -1 means "use the backoff time", any other value is milliseconds: onRegisterFailed
     * passes 0 for an immediate retry, onFailed passes -1 for connectionRetry.getRetryTime(). Data
     * is paused and the state set to "channel_suspended" before anything is posted, so nothing is
     * sent or received until registration succeeds again.
     */
    private void retryConnectSocket(long delay) {
        if ("channel_close".equals(channelState) || "channel_manager_close".equals(channelState)) {
            return;
        }
        if (asyncHandler == null) {
            prepareAsyncHandler();
        }
        channelDataHandleProxy.pauseSend();
        channelDataHandleProxy.pauseRev();
        changeState("channel_suspended");
        if (connectRetryTask != null) {
            asyncHandler.removeCallbacks(connectRetryTask);
        }
        final long retryTime = delay == -1 ? connectionRetry.getRetryTime() : delay;
        if (NetworkUtil.isNetworkConnected(context)) {
            Logger.d(TAG, "channel retry connect socket, retry time:" + retryTime);
            connectRetryTask = new Runnable() {
                @Override
                public void run() {
                    // An attempt already in flight is not interrupted; this task then ends without
                    // clearing connectRetryTask.
                    if (connection.isConnecting()) {//正在连接中,等待下次发送(可能下面connect就连接当前socket)
                        return;
                    }
                    // The network is checked again at run time because it may have dropped during
                    // the delay.
                    if (NetworkUtil.isNetworkConnected(context)) {
                        Logger.d(TAG, "channel retry connect socket reconnect");
                        connection.reconnect();
                        connectionRetry.recordRetry();
                    } else {
                        Logger.d(TAG, "channel retry connect socket disconnect");
                        connection.disconnect();
                    }
                    connectRetryTask = null;
                }
            };
            asyncHandler.postDelayed(connectRetryTask, retryTime);
        } else {
            // Without a network, an immediate disconnect is posted instead of a reconnect; the
            // connectivity receiver starts the next attempt when a network returns.
            connectRetryTask = new Runnable() {
                @Override
                public void run() {
                    Logger.d(TAG, "channel retry connect socket disconnect");
                    connection.disconnect();
                }
            };
            asyncHandler.post(connectRetryTask);
        }
    }

    private void unRegisterNetworkChangeListener(Context context) {
        if (networkBroadcastRegister) {
            context.unregisterReceiver(netReceiver);
            networkBroadcastRegister = false;
        }
    }

    private void unregisterDaemonTasks() {
        Logger.d(TAG, "unregisterDaemonTasks");
        daemonTask.stop();
    }

    /**
     * 添加channel状态监听，并且不发送当前状态
     *
     * @param listener
     */
    public void addChannelStateListener(ChannelStateListener listener) {
        addChannelStateListener(listener, false);
    }

    /**
     * Duplicates are ignored. With sendCurrentState the current state goes to this listener only,
     * not to the others.
     */
    public void addChannelStateListener(ChannelStateListener listener, boolean sendCurrentState) {
        if (listener == null) {
            return;
        }
        synchronized (channelStateListeners) {
            if (!channelStateListeners.contains(listener)) {
                channelStateListeners.add(listener);
            }
        }
        if (sendCurrentState) {
            listenersDispatcher.dispatch(listener, getChannelState());
        }
    }

    /**
     * 添加connection状态监听
     *
     * @param listener
     */
    public void addConnectionListener(ConnectionStateListener listener) {
        connection.addConnectionListener(listener);
    }

    /**
     * 添加Connection状态监听,并可以选择是否发送缓存状态
     *
     * @param listener
     * @param sendCurrentState
     */
    public void addConnectionListener(ConnectionStateListener listener, boolean sendCurrentState) {
        connection.addConnectionListener(listener, sendCurrentState);
    }

    @Override
    public void addDataReceiveListener(String key, SocketDataReceiveListener l) {
        channelDataHandleProxy.addDataReceiveListener(key, l);
    }

    @Override
    public void addRequest(Protocol request) {
        // A request on a closed socket restarts the backoff and triggers a retry when a network
        // exists; the request is queued either way and goes out once sending resumes after
        // registration.
        if (connection.isClose()) {
            if (NetworkUtil.isNetworkConnected(context)) {
                Logger.d(TAG, "add request and retry connect");
                connectionRetry.reset();
                retryConnectSocket(-1);
            }
        }
        channelDataHandleProxy.addRequest(request);
    }

    /**
     * 完全关闭channel
     */
    public synchronized void close() {
        // Listeners are cleared first, so neither "channel_close" nor "channel_manager_close"
        // reaches them. Unlike closeChannel, this runs even when not open and ends in the
        // manager-close state, which also blocks retries.
        channelStateListeners.clear();
        channelDataHandleProxy.clear();
        connection.clearConnectionListener();
        closeChannel();
        changeState("channel_manager_close");
    }

    public ChannelRegister getChannelRegister() {
        return channelRegister;
    }

    public String getChannelState() {
        return channelState;
    }

    public boolean isActive() {
        // Both are needed: the socket can be connected while registration is still pending.
        return "channel_running".equals(channelState) && "socket_connected".equals(connection.getConnectionState());
    }

    public boolean isNetworkConnect() {
        return NetworkUtil.isNetworkConnected(context);
    }

    /**
     * Channel是否已经打开
     *
     * @return channel be open
     */
    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public void onConnectionStateChange(String state) {
        // A wake lock is held only while connecting and is released on every later outcome.
        if ("socket_connecting".equals(state)) {
            Logger.d(TAG, "on connection connecting");
            WakeLockHelper.getInstance().acquire(context);
        } else if ("socket_connected".equals(state)) {
            Logger.d(TAG, "on connection connected");
            WakeLockHelper.getInstance().release();
            // Only receiving resumes here; sending stays paused until onRegisterSuccess.
            channelDataHandleProxy.startWithConnection(connection);
            channelDataHandleProxy.resumeRev();
            registerChannel();
        } else if ("socket_connect_err".equals(state)) {
            Logger.d(TAG, "on connection error");
            WakeLockHelper.getInstance().release();
            retryConnectSocket(-1);
        } else if ("socket_connect_close".equals(state)) {
            Logger.d(TAG, "on connection close");
            channelDataHandleProxy.pauseSend();
            channelDataHandleProxy.pauseRev();
            // No retry is scheduled from this branch; in the shown code reconnects come from the
            // connectivity receiver, addRequest, errors and failure callbacks.
            channelRegister.stop();
            heartbeatManager.stop();
            WakeLockHelper.getInstance().release();
        }
    }

    @Override
    public void onFailed() {
        Logger.d(TAG, "on heartbeat failed");
        //心跳失败,重连socket
        retryConnectSocket(-1);
    }

    @Override
    public void onRegisterFailed() {
        // Retries immediately without advancing or resetting the backoff.
        retryConnectSocket(0);
    }

    @Override
    public void onRegisterSuccess() {
        channelDataHandleProxy.resumeSend();
        heartbeatManager.start();
        changeState("channel_running");
        // Resetting after success makes the next failure start from the base retry time again.
        connectionRetry.reset();
        Logger.d(TAG, "on register success");
    }

    /**
     * 开启channel
     */
    public synchronized void open() {
        Logger.d(TAG, "channel open begin");
        if (isOpen) {
            return;
        }

        if (hostAddress == null) {
            Logger.d(TAG, "host address is null");
            return;
        }

        changeState("channel_start");
        connection.setHost(hostAddress.getIp()).setHostPort(hostAddress.getPort());
        /* add connection and net change*/
        this.connection.addConnectionListener(this);
        this.registerNetworkChangeListener(context);
        this.registerDaemonTasks();

        if (NetworkUtil.isNetworkConnected(context)) {
            Logger.d(TAG, "channel open connect");
            connection.connect();
        } else {
            Logger.d(TAG, "channel open suspended");
            changeState("channel_suspended");
        }
        // Prepared after connect() is issued, so callbacks that retry before this line use the
        // lazy creation in retryConnectSocket.
        prepareAsyncHandler();
        connectionRetry.reset();
        isOpen = true;
    }

    public void removeChannelStateListener(ChannelStateListener listener) {
        synchronized (channelStateListeners) {
            if (channelStateListeners.contains(listener)) {
                channelStateListeners.remove(listener);
            }
        }
    }

    /**
     * 删除connection状态监听
     *
     * @param listener
     */
    public void removeConnectionListener(ConnectionStateListener listener) {
        connection.removeConnectionListener(listener);
    }

    @Override
    public void removeDataReceiveListener(SocketDataReceiveListener l) {
        channelDataHandleProxy.removeDataReceiveListener(l);
    }

    @Override
    public void removeDataReceiveListenersByKey(String key) {
        channelDataHandleProxy.removeDataReceiveListenersByKey(key);
    }

    @Override
    public boolean removeRequest(Protocol request) {
        return channelDataHandleProxy.removeRequest(request);
    }

    /**
     * Unlike close(), this keeps all listeners and reuses the stored host address, so a new
     * address set since opening takes effect here.
     */
    public void restart() {
        Logger.d(TAG, "channel restart");
        closeChannel();
        open();
    }

    @Override
    public boolean sendRequestSync(Protocol request) throws Exception {
        return channelDataHandleProxy.sendRequestSync(request);
    }

    public void setHostAddress(HostAddress hostAddress) {
        // Read only by open(); an already open channel keeps its current host until restart.
        this.hostAddress = hostAddress;
    }
}
