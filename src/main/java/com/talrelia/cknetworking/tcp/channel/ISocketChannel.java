package com.talrelia.cknetworking.tcp.channel;

import com.talrelia.cknetworking.protocol.Protocol;

/**
 * Sends protocols over the long connection and hands the received ones to listeners by command.
 */
public interface ISocketChannel {

    void addDataReceiveListener(String key, SocketDataReceiveListener listener);

    void removeDataReceiveListener(SocketDataReceiveListener listener);

    void removeDataReceiveListenersByKey(String key);

    /**
     * Queues the request; it is sent once the channel can send.
     */
    void addRequest(Protocol request);

    boolean removeRequest(Protocol request);

    /**
     * Writes the request now; false when there is no connection.
     */
    boolean sendRequestSync(Protocol request) throws Exception;
}
