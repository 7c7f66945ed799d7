package com.talrelia.cknetworking.tcp.channel;

import com.talrelia.cknetworking.protocol.Protocol;

/**
 * Receives the protocols of the command it was added for, on the channel's dispatch thread.
 */
public interface SocketDataReceiveListener {

    void onDataReceive(Protocol protocol);
}
