/*
 * Manages one TCP socket to a set host and port through string-named states (close, connecting,
 * connected, closeing, err), and writes each payload as a length prefix followed by its bytes.
 * Every state change goes through changeState, which stores the state and hands it, with each
 * registered listener, to listenersDispatcher. connect, disconnect and reconnect move the state.
 * readData and writeData need the connected state; on any failure they call changeStateOnError and
 * then rethrow. setHost and setHostPort must be called before connect, because connect builds its
 * address from host and hostPort.
 */
package com.talrelia.cknetworking.tcp.channel;

import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.utils.AsyncDispatcher;
import com.talrelia.cknetworking.utils.ByteUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;

/**
 * Simple wrapper around a {@link Socket} which writes length-prefixed data
 * and dispatches connection state changes to listeners.
 */
public final class SocketConnection implements ISocketConnection {

    private static final String TAG = "SocketConnection";

    /**
     * Timeout in milliseconds passed to Socket.connect; a host that does not answer within 5 s
     * makes connect end in socket_connect_err.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    /**
     * 10 * 1024 * 1024 = 10485760 bytes; checkReadLengthAvailable rejects any length at or above
     * this value.
     */
    private static final int MAX_BODY_LENGTH = 10 * 1024 * 1024;

    /**
     * Add, remove and the dispatch loop each synchronize on this list, so a contains-then-add
     * check and the dispatch iteration are not interleaved with other changes.
     */
    private final List<ConnectionStateListener> listeners = Collections.synchronizedList(new ArrayList<ConnectionStateListener>());
    private Socket socket;
    //连接主机和端口
    private String host;
    private int hostPort;
    private String connectionState = "socket_connect_close";
    private AsyncDispatcher<String, ConnectionStateListener> listenersDispatcher = new AsyncDispatcher<String, ConnectionStateListener>("socket_connection") {
        // Called for each listener and state pair passed to dispatch; an exception from the
        // listener is logged here and does not propagate out of doDispatch.
        protected void doDispatch(ConnectionStateListener connectionStateListener, String connectionState) {
            try {
                connectionStateListener.onConnectionStateChange(connectionState);
            } catch (Exception e) {
                Logger.d(TAG, "error on socket connection state change", e);
            }
        }
    };

    /**
     * create socket connection instance
     */
    public SocketConnection() {
    }

    /**
     * change conn state and dispatcher state
     */
    private void changeState(String state) {
        // The field is set before any listener is handed the state, so isConnected and the similar
        // checks already reflect the new state.
        connectionState = state;
        Logger.d(TAG, "change connection state: " + state);
        synchronized (listeners) {
            //分发状态改变回调
            for (ConnectionStateListener listener : listeners) {
                listenersDispatcher.dispatch(listener, state);
            }
        }
    }

    /**
     * make state change when read or write data error
     */
    private void changeStateOnError() {
        //如果既不是正在关闭、已关闭、正在连接就切换到连接错误状态
        if (!"socket_connect_closeing".equals(connectionState)
                && !"socket_connect_close".equals(connectionState)
                && !"socket_connecting".equals(connectionState)) {
            // Only connected and err get past the three checks. From err this enters err again and
            // notifies listeners a second time, while a failure during connecting, closing or
            // after close leaves the state alone.
            changeState("socket_connect_err");
        }
    }

    /**
     * 检查是否是可用连接
     *
     * @throws IllegalStateException 抛出连接不可用异常
     */
    private void checkConnectState() throws IllegalStateException {
        // The socket is checked as well, because connect and disconnect set the state and the
        // socket field in separate steps.
        if (socket == null || !isConnected()) {
            throw new IllegalStateException("socket is not connected!");
        }
    }

    public void addConnectionListener(ConnectionStateListener connectionListener) {
        addConnectionListener(connectionListener, false);
    }

    public void addConnectionListener(ConnectionStateListener connectionListener, boolean immediate) {
        if (connectionListener == null) {
            return;
        }
        synchronized (listeners) {
            //没有就把它添加到连接监听者集合中
            if (!listeners.contains(connectionListener)) {
                listeners.add(connectionListener);
            }
        }

        // With immediate set, this listener alone receives the current state, even if it was
        // already registered and so was not added again.
        if (immediate) {
            listenersDispatcher.dispatch(connectionListener, getConnectionState());
        }
    }

    /**
     * check read data length when socket read data
     *
     * @param length read min length
     * @return true if length is avavaible,else false
     */
    public boolean checkReadLengthAvailable(long length) {
        boolean available = true;
        // Example: a length of 10485760 is rejected and moves a connected socket to err, while
        // 10485759 passes.
        if (length >= MAX_BODY_LENGTH) {
            Logger.e(TAG, "Tcp body length is more than 10m!!");
            changeStateOnError();
            available = false;
        }
        return available;
    }

    public void clearConnectionListener() {
        listeners.clear();
    }

    @Override
    public synchronized void connect() {
        //检查网络是否正在连接或已连接
        if ("socket_connecting".equals(connectionState)
                || "socket_connected".equals(connectionState)) {
            // Connecting and connected return here, so repeated calls do not open a second socket;
            // any other state, including err, goes on to create a new one.
            return;
        }
        changeState("socket_connecting");
        try {
            Logger.d(TAG, "connect begin");

            socket = SocketFactory.getDefault().createSocket();
            // Any failure here, such as an unresolved host, a refused connection or the timeout,
            // is caught below and ends in err instead of propagating to the caller.
            socket.connect(new InetSocketAddress(host, hostPort), CONNECT_TIMEOUT);

            Logger.d(TAG, "connect success");
        } catch (Exception e) {
            Logger.e(TAG, "connect error", e);
            changeState("socket_connect_err");
            return;
        }
        changeState("socket_connected");
    }

    @Override
    public synchronized void disconnect() {
        // Only a connected socket is torn down; from err, connecting or close this returns at
        // once, which is why reconnect after an error goes straight to connect.
        if (!"socket_connected".equals(connectionState)) {
            return;
        }
        //shutdown步骤不能忽略
        changeState("socket_connect_closeing");
        if (socket != null) {
            Logger.d(TAG, "disconnect begin");
            try {
                // Each shutdown and close step has its own try, so one failing step does not skip
                // the rest; shutting down output first signals end of stream to the peer before
                // the streams are closed.
                socket.shutdownOutput();
            } catch (Exception e) {
                //ingore
            }
            try {
                socket.shutdownInput();
            } catch (Exception e) {
                //ingore
            }
            try {
                socket.getOutputStream().close();
            } catch (Exception e) {
                //ingore
            }
            try {
                socket.getInputStream().close();
            } catch (Exception e) {
                //ingore
            }
            try {
                socket.close();
                // Cleared only when close succeeds; the state still becomes close below in either
                // case.
                socket = null;
                Logger.d(TAG, "disconnect success");
            } catch (IOException e) {
                Logger.e(TAG, "disconnect error" + e.getLocalizedMessage());
            }
        }
        changeState("socket_connect_close");
    }

    public String getConnectionState() {
        return connectionState;
    }

    public boolean isClose() {
        // An orderly close and an error both count as closed; connecting and closeing do not.
        return "socket_connect_close".equals(getConnectionState()) || "socket_connect_err".equals(getConnectionState());
    }

    public boolean isConnected() {
        return "socket_connected".equals(connectionState);
    }

    public boolean isConnecting() {
        return "socket_connecting".equals(connectionState);
    }

    @Override
    public int readData(byte[] data, int offset, int length) throws Exception {
        Logger.d(TAG, "read data begin");
        int result;
        try {
            //在读取数据之前，检测是否已经连接成功
            checkConnectState();
            //从InputStream中读取数据，读到末尾时，返回-1
            result = socket.getInputStream().read(data, offset, length);
        } catch (IOException e) {
            Logger.e(TAG, "read data error " + e.getLocalizedMessage());
            changeStateOnError();
            throw e;
        } catch (Exception e) {
            // The IllegalStateException from checkConnectState lands here, so a read while not
            // connected is rethrown to the caller; changeStateOnError leaves close and connecting
            // unchanged.
            Logger.e(TAG, "read data error " + e.getLocalizedMessage());
            changeStateOnError();
            throw e;
        }
        return result;
    }

    public synchronized void reconnect() {
        Logger.d(TAG, "connection reconnect");
        // Shares the object monitor with connect and disconnect, so no other synchronized method
        // runs between the two calls; from connected the sequence is closeing, close, connecting,
        // then connected or err.
        disconnect();
        connect();
    }

    public void removeConnectionListener(ConnectionStateListener connectionListener) {
        synchronized (listeners) {
            if (listeners.contains(connectionListener)) {
                listeners.remove(connectionListener);
            }
        }
    }

    /**
     * setting connection host
     *
     * @param host connection host
     * @return this instance
     */
    public SocketConnection setHost(String host) {
        this.host = host;
        return this;
    }

    /**
     * setting connection host port
     *
     * @param port connection host port
     * @return this instance
     */
    public SocketConnection setHostPort(int port) {
        this.hostPort = port;
        return this;
    }

    @Override
    public synchronized void writeData(byte[] data) throws Exception {
        Logger.d(TAG, "write begin");
        boolean writeDataResult;
        try {
            //在写入数据之前，检测是否已经连接成功
            checkConnectState();
            //将协议的内容长度转换为byte，写入OutputStream
            byte[] lengthBytes = ByteUtil.longToBytes(data.length);
            socket.getOutputStream().write(lengthBytes);
            socket.getOutputStream().write(data);
            socket.getOutputStream().flush();
            writeDataResult = true;
            Logger.d(TAG, "write end " + writeDataResult);
        } catch (IOException e) {
            Logger.e(TAG, "write error " + e.getLocalizedMessage());
            changeStateOnError();
            throw e;
        } catch (Exception e) {
            Logger.e(TAG, "write error " + e.getLocalizedMessage());
            changeStateOnError();
            throw e;
        }
    }
}
